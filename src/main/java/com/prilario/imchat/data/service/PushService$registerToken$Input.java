/*
 * Immutable pair of strings, token and platform, serialized by kotlinx.serialization as elements 0
 * and 1. Deserialization reads each string element into a local in whatever order the input holds
 * it and records it in seen1. The seen1 constructor throws unless both were read, and serialize
 * writes token, then platform. Equality and hashing compare both strings by value.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PushService$registerToken$Input {
   public static final Companion Companion = new Companion();
   public final String token;
   public final String platform;

   public PushService$registerToken$Input(int seen1, String token, String platform) {
      // seen1 holds one bit per decoded property; both are required
      if ((3 & seen1) != 3) {
         // Example: if only token arrives, seen1 is 1, and 3 & 1 is 1, not 3, so a missing-field
         // exception is thrown and no instance ends up with a null platform.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
      }

      this.token = token;
      this.platform = platform;
   }

   @Override
   public String toString() {
      // The token value appears as-is in the returned text, so anything that logs this object also
      // records the token.
      return "Input(token=" + this.token + ", platform=" + this.platform + ")";
   }

   @Override
   public int hashCode() {
      int result = this.token.hashCode();
      // Combines the string hashes with the multiplier 31 in field order. Both fields are non-null
      // after a successful decode, since decodeStringElement returns a String and the constructor
      // checks both bits.
      return result * 31 + this.platform.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PushService$registerToken$Input)) {
         return false;
      } else {
         PushService$registerToken$Input input = (PushService$registerToken$Input)other;
         if (!Intrinsics.areEqual(this.token, input.token)) {
            return false;
         } else {
            // Intrinsics.areEqual compares by value and tolerates null.
            return Intrinsics.areEqual(this.platform, input.platform);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer<PushService$registerToken$Input> {
      public static final int $stable = 0;
      /**
       * Set by the field initializer before the static block, which passes INSTANCE to the
       * descriptor.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      public PushService$registerToken$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder output = decoder.beginStructure(descriptor);
         int seen1 = 0;
         String token = null;
         String platform = null;
         output.decodeSequentially();
         int decoding = 1;

         while (decoding != 0) {
            // Loops until -1; a repeated element overwrites the earlier string.
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = 0;
                  break;
               case 0:
                  token = output.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  platform = output.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  // Indices other than 0 and 1 cannot belong to this descriptor, so decoding fails
                  // instead of skipping them.
                  throw new UnknownFieldException(index);
            }
         }

         output.endStructure(descriptor);
         // The null placeholders reach the constructor only together with a seen1 that makes it
         // throw.
         return new PushService$registerToken$Input(seen1, token, platform);
      }

      public void serialize(Encoder encoder, PushService$registerToken$Input value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.token);
         output.encodeStringElement(desc, 1, value.platform);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // Both entries are String serializers, in descriptor index order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The count 2 must match the two addElement calls; false makes both token and platform
         // required.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.PushService.registerToken.Input", INSTANCE, 2);
         serialDescriptor.addElement("token", false);
         serialDescriptor.addElement("platform", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PushService$registerToken$Input> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
