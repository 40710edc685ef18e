/*
 * Wraps the integer session id passed to a session-revoke call and serializes it with
 * kotlinx.serialization. The nested $serializer writes sessionId as element 0. When decoding, it
 * tracks in a bit mask whether that element was read, and the mask-taking constructor checks the
 * mask before storing the value. Equality, hashing and the text form use the int directly, and
 * Companion.serializer returns the single $serializer instance.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class AuthService$revokeSession$Input {
public static final Companion Companion = new Companion();

public final int sessionId;

/**
 * sessionId is a primitive, and deserialize passes 0 when the element never arrived. The check on
 * bit 1 makes a missing key stop construction instead of yielding a session id of 0.
 */
public AuthService$revokeSession$Input(int seenFields, int sessionId) {
  // the sessionId field is required
  if (1 != (seenFields & 1)) {
    a_2.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    throw null;
  }
  this.sessionId = sessionId;
}

/**
 * Plain int comparison, so two inputs are equal exactly when their session ids match.
 */
@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$revokeSession$Input)) return false;
  AuthService$revokeSession$Input input1 = (AuthService$revokeSession$Input) o;
    return sessionId == input1.sessionId;
}

@Override public int hashCode() {
    // Boxed-free int hash, so equal ids always hash alike, as equals requires.
    return Integer.hashCode(sessionId);
}

@Override public String toString() {
    return "Input(sessionId=" + sessionId + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$revokeSession$Input> {
  public static final $serializer INSTANCE = new $serializer();

  public static final int $stable = 0;

  private static final PluginGeneratedSerialDescriptor descriptor;

  private $serializer() {
  }

  @Override public KSerializer<?>[] childSerializers() {
    return new KSerializer[] {
        IntSerializer.INSTANCE
    };
  }

  @Override public KSerializer<?>[] typeParametersSerializers() {
    return g1_2.b;
  }

  @Override public AuthService$revokeSession$Input deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    // Zero is only a placeholder. Whether the id was actually read is judged by seenFields, not by
    // this value.
    int tmpSessionId = 0;
    while (leave) {
      // Index -1 exits, index 0 reads an int and sets bit 1, and any other index raises
      // UnknownFieldException.
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpSessionId = decoder0.decodeIntElement(descriptor, index);
          seenFields |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$revokeSession$Input(seenFields, tmpSessionId);
  }

  @Override public void serialize(Encoder encoder, AuthService$revokeSession$Input value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    encoder0.q(0, value.sessionId, descriptor);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // A single element, sessionId, whose false optional flag agrees with the required check in the
    // constructor.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.revokeSession.Input", INSTANCE, 1);
    generatedSerialDescriptor.addElement("sessionId", false);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$revokeSession$Input> serializer() {
    return AuthService$revokeSession$Input.$serializer.INSTANCE;
  }
}
}
