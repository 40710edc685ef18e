/*
 * Holds the online flag sent when updating online status and converts it with
 * kotlinx.serialization. The nested $serializer writes the flag with encodeBooleanElement at index
 * 0. deserialize reads it back with decodeBooleanElement and marks bit 1 in a presence mask. The
 * mask-taking constructor stores the flag only if that bit is set, and Companion.serializer
 * returns the shared $serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class AuthService$updateOnlineStatus$Input {
public static final Companion Companion = new Companion();

public final boolean online;

/**
 * online is a primitive that deserialize starts at false, so this bit check is what separates an
 * explicit false from a missing key. A mask of 0 stops construction.
 */
public AuthService$updateOnlineStatus$Input(int seenFields, boolean online) {
  // the online field is required
  if (1 != (seenFields & 1)) {
    a_2.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    throw null;
  }
  this.online = online;
}

@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$updateOnlineStatus$Input)) return false;
  AuthService$updateOnlineStatus$Input input1 = (AuthService$updateOnlineStatus$Input) o;
    return online == input1.online;
}

/**
 * Boolean.hashCode gives one fixed value for true and another for false, so equal inputs hash
 * alike, as equals requires.
 */
@Override public int hashCode() {
    return Boolean.hashCode(online);
}

@Override public String toString() {
    return "Input(online=" + online + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$updateOnlineStatus$Input> {
  public static final $serializer INSTANCE = new $serializer();

  public static final int $stable = 0;

  private static final PluginGeneratedSerialDescriptor descriptor;

  private $serializer() {
  }

  @Override public KSerializer<?>[] childSerializers() {
    return new KSerializer[] {
        BooleanSerializer.INSTANCE
    };
  }

  @Override public KSerializer<?>[] typeParametersSerializers() {
    return g1_2.b;
  }

  @Override public AuthService$updateOnlineStatus$Input deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    // False is only a placeholder; seenFields, not this value, records whether the flag was read.
    boolean tmpOnline = false;
    while (leave) {
      // Index -1 exits, index 0 reads the boolean and sets bit 1, and anything else raises
      // UnknownFieldException.
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpOnline = decoder0.decodeBooleanElement(descriptor, index);
          seenFields |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$updateOnlineStatus$Input(seenFields, tmpOnline);
  }

  @Override public void serialize(Encoder encoder, AuthService$updateOnlineStatus$Input value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    encoder0.encodeBooleanElement(descriptor, 0, value.online);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The element online is declared not optional, matching the constructor's requirement that bit
    // 1 be set.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.updateOnlineStatus.Input", INSTANCE, 1);
    generatedSerialDescriptor.addElement("online", false);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$updateOnlineStatus$Input> serializer() {
    return AuthService$updateOnlineStatus$Input.$serializer.INSTANCE;
  }
}
}
