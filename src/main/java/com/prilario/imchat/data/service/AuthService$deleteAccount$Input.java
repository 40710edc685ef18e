/*
 * Holds the single password string sent for account deletion and converts it to and from a
 * serialized structure with kotlinx.serialization. Decoding runs through the nested $serializer:
 * deserialize collects the one element into a local, records that it was read in a bit mask, and
 * hands both to the mask-taking constructor, which accepts the value only when bit 1 is set.
 * Encoding writes the password as element 0 of the same descriptor. Companion.serializer hands out
 * the shared $serializer instance so callers can reach it from the class.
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
public final class AuthService$deleteAccount$Input {
public static final Companion Companion = new Companion();

public final String password;

/**
 * seenFields is the mask built by deserialize, where bit value 1 stands for element 0, password. A
 * mask of 0, from input with no password key, fails the test and the object is never built.
 */
public AuthService$deleteAccount$Input(int seenFields, String password) {
  // the password field is required
  if (1 != (seenFields & 1)) {
    a_2.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    throw null;
  }
  this.password = password;
}

/**
 * Equality depends on password alone, so two inputs holding the same password compare equal.
 */
@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$deleteAccount$Input)) return false;
  AuthService$deleteAccount$Input input1 = (AuthService$deleteAccount$Input) o;
  if (!Intrinsics.areEqual(password, input1.password)) return false;
  return true;
}

@Override public int hashCode() {
  return password.hashCode();
}

@Override public String toString() {
  return "Input(password=" + password + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$deleteAccount$Input> {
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
   * Reads element indices in a loop until the index -1 ends it. Index 0 is decoded as a string and
   * sets bit 1, and any other index throws UnknownFieldException. A repeated index just overwrites
   * tmpPassword. Presence is not checked here; the mask goes to the constructor, which enforces
   * it.
   */
  @Override public AuthService$deleteAccount$Input deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    String tmpPassword = null;
    while (leave) {
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpPassword = decoder0.decodeStringElement(descriptor, index);
          seenFields |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$deleteAccount$Input(seenFields, tmpPassword);
  }

  @Override public void serialize(Encoder encoder, AuthService$deleteAccount$Input value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    encoder0.w(0, value.password, descriptor);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // One element named password, marked not optional by the false flag, matching the presence
    // check in the constructor.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.deleteAccount.Input", INSTANCE, 1);
    generatedSerialDescriptor.addElement("password", false);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$deleteAccount$Input> serializer() {
    return AuthService$deleteAccount$Input.$serializer.INSTANCE;
  }
}
}
