/*
 * Carries the avatar string for an avatar update and serializes it with kotlinx.serialization. The
 * nested $serializer encodes avatar as string element 0. Decoding gathers that element plus a
 * presence bit and forwards both to the mask-taking constructor, which stores avatar only when bit
 * 1 is present. Equality and hashing use avatar alone, and Companion.serializer exposes the shared
 * $serializer from the class.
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
public final class AuthService$updateAvatar$Input {
public static final Companion Companion = new Companion();

public final String avatar;

/**
 * Reached from deserialize with the mask of elements read, where bit value 1 is avatar. A mask of
 * 0, from an object with no avatar key, leaves the field unset and construction does not complete.
 */
public AuthService$updateAvatar$Input(int seenFields, String avatar) {
  // the avatar field is required
  if (1 != (seenFields & 1)) {
    a_2.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    throw null;
  }
  this.avatar = avatar;
}

@Override public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof AuthService$updateAvatar$Input)) return false;
  AuthService$updateAvatar$Input input1 = (AuthService$updateAvatar$Input) o;
  if (!Intrinsics.areEqual(avatar, input1.avatar)) return false;
  return true;
}

/**
 * The hash comes from avatar alone, matching equals.
 */
@Override public int hashCode() {
  return avatar.hashCode();
}

@Override public String toString() {
  return "Input(avatar=" + avatar + ")";
}

public static final class $serializer implements GeneratedSerializer<AuthService$updateAvatar$Input> {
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
   * The loop ends on index -1, index 0 reads avatar as a string and sets bit 1, and any other
   * index throws UnknownFieldException. The required-field check is left to the constructor rather
   * than done here.
   */
  @Override public AuthService$updateAvatar$Input deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
    decoder0.r();
    boolean leave = true;
    int index = 0;
    int seenFields = 0;
    String tmpAvatar = null;
    while (leave) {
      switch (index = decoder0.q(descriptor)) {
        case -1:
          leave = false;
          break;
        case 0:
          tmpAvatar = decoder0.decodeStringElement(descriptor, index);
          seenFields |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    decoder0.endStructure(descriptor);
    return new AuthService$updateAvatar$Input(seenFields, tmpAvatar);
  }

  @Override public void serialize(Encoder encoder, AuthService$updateAvatar$Input value) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
    encoder0.w(0, value.avatar, descriptor);
    encoder0.endStructure(descriptor);
  }

  @Override public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // One element named avatar, flagged non-optional, so decoding input without it cannot produce
    // an instance.
    PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.AuthService.updateAvatar.Input", INSTANCE, 1);
    generatedSerialDescriptor.addElement("avatar", false);
    descriptor = generatedSerialDescriptor;
  }
}

public static final class Companion {
  public Companion() {
  }

  public final KSerializer<AuthService$updateAvatar$Input> serializer() {
    return AuthService$updateAvatar$Input.$serializer.INSTANCE;
  }
}
}
