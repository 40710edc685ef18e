/*
 * Models the response to an access-token refresh: an app session id, a new refresh token and an
 * error text, any of which may be absent. The nested $serializer maps them to the serialized keys
 * app_session_id, refresh_token and error, all marked optional. deserialize records which keys
 * appeared in a three-bit mask, and the mask-taking constructor sets each unseen field to null, so
 * no combination of present keys is rejected. serialize writes a field when it is non-null or when
 * encoder0.C(descriptor) is true. equals and hashCode cover all three fields and treat null as a
 * value.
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
public final class AuthService$refreshAccessToken$Res {
public static final Companion Companion = new Companion();

public final String appSessionId;

public final String refreshToken;

public final String error;

/**
 * Bits 1, 2 and 4 of seenFields stand for appSessionId, refreshToken and error. For a mask of 5
 * (binary 101), the first and third arguments are kept and refreshToken becomes null, even if a
 * non-null value was passed for it.
 */
public AuthService$refreshAccessToken$Res(int seenFields, String appSessionId, String refreshToken, String error) {
  // fields missing from the input default to null
  if ((seenFields & 1) == 0) {
    this.appSessionId = null;
  } else {
    this.appSessionId = appSessionId;
  }
  if ((seenFields & 2) == 0) {
    this.refreshToken = null;
  } else {
    this.refreshToken = refreshToken;
  }
  if ((seenFields & 4) == 0) {
    this.error = null;
  } else {
    this.error = error;
  }
}

@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$refreshAccessToken$Res)) return false;
  AuthService$refreshAccessToken$Res res = (AuthService$refreshAccessToken$Res) o;
  String appSessionId =  res.appSessionId;
  if (!Intrinsics.areEqual(this.appSessionId, appSessionId)) return false;
  if (!Intrinsics.areEqual(refreshToken, res.refreshToken)) return false;
  if (!Intrinsics.areEqual(error, res.error)) return false;
  return true;
}

/**
 * Combines the three field hashes with the multiply-by-31 scheme, using 0 for null. With only
 * error set, the result is error.hashCode(), because the first two steps give 0 and 31 * 0 adds
 * nothing.
 */
@Override public int hashCode() {
  int result = appSessionId == null ? 0 : appSessionId.hashCode();
  result = 31 * result + (refreshToken == null ? 0 : refreshToken.hashCode());
  result = 31 * result + (error == null ? 0 : error.hashCode());
  return result;
}

@Override public String toString() {
  return "Res(appSessionId=" + appSessionId + ", refreshToken=" + refreshToken + ", error=" + error + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$refreshAccessToken$Res> {
  public static final $serializer INSTANCE = new $serializer();

  public static final int $stable = 0;

  private static final PluginGeneratedSerialDescriptor descriptor;

  private $serializer() {
  }

  @Override public KSerializer<?>[] childSerializers() {
    return new KSerializer[] {
        a_2.u0(StringSerializer.INSTANCE),
        a_2.u0(StringSerializer.INSTANCE),
        a_2.u0(StringSerializer.INSTANCE)
    };
  }

  @Override public KSerializer<?>[] typeParametersSerializers() {
    return g1_2.b;
  }

  /**
   * Each index from 0 to 2 decodes into its own local and ORs in its bit (1, 2 or 4). The index -1
   * ends the loop, and any other index throws UnknownFieldException. The local's current value is
   * passed into decoder0.u along with the index. Input holding only refresh_token maps to index 1
   * through the descriptor and gives a mask of 2.
   */
  @Override public AuthService$refreshAccessToken$Res deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    String tmpAppSessionId = null;
    String tmpRefreshToken = null;
    String tmpError = null;
    while (leave) {
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpAppSessionId = (String) decoder0.u(descriptor, index, StringSerializer.INSTANCE, tmpAppSessionId);
          seenFields |= 1;
          break;
        case 1:
          tmpRefreshToken = (String) decoder0.u(descriptor, index, StringSerializer.INSTANCE, tmpRefreshToken);
          seenFields |= 2;
          break;
        case 2:
          tmpError = (String) decoder0.u(descriptor, index, StringSerializer.INSTANCE, tmpError);
          seenFields |= 4;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$refreshAccessToken$Res(seenFields, tmpAppSessionId, tmpRefreshToken, tmpError);
  }

  /**
   * When encoder0.C(descriptor) returns false, each null field is left out. An object with only
   * error set then writes just the error key, and on decoding the missing fields come back as null
   * through the mask.
   */
  @Override public void serialize(Encoder encoder, AuthService$refreshAccessToken$Res value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    if (encoder0.C(descriptor) || value.appSessionId != null) encoder0.F(descriptor, 0, StringSerializer.INSTANCE, value.appSessionId);
    if (encoder0.C(descriptor) || value.refreshToken != null) encoder0.F(descriptor, 1, StringSerializer.INSTANCE, value.refreshToken);
    if (encoder0.C(descriptor) || value.error != null) encoder0.F(descriptor, 2, StringSerializer.INSTANCE, value.error);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized names here are snake case and differ from the Java field names. The true flag
    // marks each element optional, which is why the constructor defaults absent fields instead of
    // failing.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.refreshAccessToken.Res", INSTANCE, 3);
    generatedSerialDescriptor.addElement("app_session_id", true);
    generatedSerialDescriptor.addElement("refresh_token", true);
    generatedSerialDescriptor.addElement("error", true);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$refreshAccessToken$Res> serializer() {
    return AuthService$refreshAccessToken$Res.$serializer.INSTANCE;
  }
}
}
