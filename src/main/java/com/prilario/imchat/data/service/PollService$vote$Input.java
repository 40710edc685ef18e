/*
 * Immutable pair of int ids, pollId and optionId, serialized by kotlinx.serialization as elements
 * 0 and 1. The nested $serializer reads the elements in any order into locals, flags each one in
 * seen1, and passes the mask to the constructor, which throws unless both were read. serialize
 * writes both back in index order through the same descriptor.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PollService$vote$Input {
   /**
    * serializer() returns the same $serializer singleton whose descriptor the constructor check
    * uses.
    */
   public static final Companion Companion = new Companion();
   public final int pollId;
   public final int optionId;

   public PollService$vote$Input(int seen1, int pollId, int optionId) {
      // seen1 holds one bit per decoded property; both are required
      if ((3 & seen1) != 3) {
         // Example: an input with only optionId sets seen1 to 2, and 3 & 2 is 2, not 3, so the
         // missing pollId is reported using the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
      }

      this.pollId = pollId;
      this.optionId = optionId;
   }

   @Override
   public String toString() {
      return "Input(pollId=" + this.pollId + ", optionId=" + this.optionId + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.pollId);
      // Combines both ids with the multiplier 31 in field order, so swapping pollId and optionId
      // normally changes the hash; equals compares the same two fields.
      return result * 31 + Integer.hashCode(this.optionId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollService$vote$Input)) {
         return false;
      } else {
         PollService$vote$Input input = (PollService$vote$Input)other;
         if (this.pollId != input.pollId) {
            return false;
         } else {
            return this.optionId == input.optionId;
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer<PollService$vote$Input> {
      public static final int $stable = 0;
      /**
       * Initialized before the static block runs, which needs INSTANCE as the descriptor owner.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      public PollService$vote$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder output = decoder.beginStructure(descriptor);
         int pollId = 0;
         int seen1 = 0;
         int optionId = 0;
         output.decodeSequentially();
         int decoding = 1;

         while (decoding != 0) {
            // Indices come in input order; -1 marks the end of the structure and stops the loop.
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = 0;
                  break;
               case 0:
                  pollId = output.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  // A repeated optionId overwrites the earlier one; only its bit matters for the
                  // required-field check.
                  optionId = output.decodeIntElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  // Indices beyond 1 cannot match the descriptor, so they raise an exception
                  // instead of being skipped.
                  throw new UnknownFieldException(index);
            }
         }

         output.endStructure(descriptor);
         // Both ids default to 0 in the locals; the constructor's seen1 test keeps a default from
         // passing as a value that was read.
         return new PollService$vote$Input(seen1, pollId, optionId);
      }

      public void serialize(Encoder encoder, PollService$vote$Input value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeIntElement(desc, 0, value.pollId);
         output.encodeIntElement(desc, 1, value.optionId);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // Serializers must be listed in descriptor index order, pollId then optionId.
         return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The count 2 must equal the addElement calls below; false marks both elements as
         // required.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.PollService.vote.Input", INSTANCE, 2);
         serialDescriptor.addElement("pollId", false);
         serialDescriptor.addElement("optionId", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PollService$vote$Input> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
