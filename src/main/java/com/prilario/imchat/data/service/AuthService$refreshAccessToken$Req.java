/*
 * Carries a refresh token string as the body of an access-token refresh request, with a
 * kotlinx.serialization serializer for it. Callers build it directly through the single-string
 * constructor, and the nested $serializer encodes refreshToken as element 0. On the reverse path,
 * deserialize gathers the element and a presence mask and passes both to the mask-taking
 * constructor, which refuses a mask without bit 1. Companion.serializer returns the one shared
 * $serializer.
 */
package com.prilario.imchat.data.service;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class AuthService$refreshAccessToken$Req {
public static final Companion Companion = new Companion();

public final String refreshToken;

/**
 * Used by deserialize, where bit value 1 of seenFields marks refreshToken as read. A mask lacking
 * it, such as 0 for an empty object, ends construction before the field is set.
 */
public AuthService$refreshAccessToken$Req(int seenFields, String refreshToken) {
  // the refreshToken field is required
  if (1 != (seenFields & 1)) {
    a_2.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    throw null;
  }
  this.refreshToken = refreshToken;
}

/**
 * Builds a request directly in code. It has no presence check because the caller passes the value
 * in.
 */
public AuthService$refreshAccessToken$Req(String refreshToken) {
  this.refreshToken = refreshToken;
}

@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$refreshAccessToken$Req)) return false;
  AuthService$refreshAccessToken$Req req = (AuthService$refreshAccessToken$Req) o;
  if (!Intrinsics.areEqual(refreshToken, req.refreshToken)) return false;
  return true;
}

/**
 * The hash comes from refreshToken only, consistent with equals comparing just that field.
 */
@Override public int hashCode() {
  return refreshToken.hashCode();
}

@Override public String toString() {
  return "Req(refreshToken=" + refreshToken + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$refreshAccessToken$Req> {
  public static final $serializer INSTANCE = new $serializer();

  public static final int $stable = 0;

  private static final PluginGeneratedSerialDescriptor descriptor;

  private $serializer() {
  }

  @Override public KSerializer<?>[] childSerializers() {
    return new KSerializer[] {
        StringSerializer.INSTANCE
    };
  }

  @Override public KSerializer<?>[] typeParametersSerializers() {
    return g1_2.b;
  }

  /**
   * Loops over decoded indices until -1. Index 0 reads the string and sets bit 1, and any other
   * index throws UnknownFieldException. Whether the required field arrived is decided afterwards
   * by the constructor, not inside this loop.
   */
  @Override public AuthService$refreshAccessToken$Req deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    String tmpRefreshToken = null;
    while (leave) {
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpRefreshToken = decoder0.decodeStringElement(descriptor, index);
          seenFields |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$refreshAccessToken$Req(seenFields, tmpRefreshToken);
  }

  @Override public void serialize(Encoder encoder, AuthService$refreshAccessToken$Req value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    encoder0.w(0, value.refreshToken, descriptor);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // One element, refreshToken, declared not optional. The serialized key is the field name
    // exactly as written, with no renaming.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.refreshAccessToken.Req", INSTANCE, 1);
    generatedSerialDescriptor.addElement("refreshToken", false);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$refreshAccessToken$Req> serializer() {
    return AuthService$refreshAccessToken$Req.$serializer.INSTANCE;
  }
}
}
