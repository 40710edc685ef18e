/*
 * Immutable pair of int ids, pollId and messageId, with a kotlinx.serialization serializer that
 * reads and writes them as elements 0 and 1. Deserialization collects each element into a local
 * and records it in seen1. The seen1 constructor then throws unless both bits are present, and
 * serialize always writes both ids in index order.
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
public final class PollService$create$Result {
   /**
    * Gives callers the $serializer singleton through serializer().
    */
   public static final Companion Companion = new Companion();
   public final int pollId;
   public final int messageId;

   public PollService$create$Result(int seen1, int pollId, int messageId) {
      // seen1 holds one bit per decoded property; both are required
      if ((3 & seen1) != 3) {
         // Example: input with only pollId gives seen1 = 1, and 3 & 1 is 1, not 3, so a
         // missing-field exception built from the descriptor is thrown.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
      }

      this.pollId = pollId;
      this.messageId = messageId;
   }

   @Override
   public String toString() {
      return "Result(pollId=" + this.pollId + ", messageId=" + this.messageId + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.pollId);
      // Combines both ids with the multiplier 31 in field order; equals compares the same two ids,
      // which keeps the two consistent.
      return result * 31 + Integer.hashCode(this.messageId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollService$create$Result)) {
         return false;
      } else {
         PollService$create$Result result = (PollService$create$Result)other;
         if (this.pollId != result.pollId) {
            return false;
         } else {
            return this.messageId == result.messageId;
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer<PollService$create$Result> {
      public static final int $stable = 0;
      /**
       * Created by its field initializer, which runs before the static block below, so the
       * descriptor can take INSTANCE as its owner.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      public PollService$create$Result deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         // Despite its name, this is the decoder-side structure being read.
         CompositeDecoder output = decoder.beginStructure(descriptor);
         int pollId = 0;
         int messageId = 0;
         int seen1 = 0;
         output.decodeSequentially();
         int decoding = 1;

         while (decoding != 0) {
            // Reads indices until -1, in whatever order the input stores the ids; a repeated id
            // overwrites the earlier value.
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
                  messageId = output.decodeIntElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  // Any index other than 0, 1 or -1 is rejected instead of skipped.
                  throw new UnknownFieldException(index);
            }
         }

         output.endStructure(descriptor);
         // Unset ids are still 0 here, but the constructor rejects them through seen1, so a 0 is
         // never taken for a real id.
         return new PollService$create$Result(seen1, pollId, messageId);
      }

      public void serialize(Encoder encoder, PollService$create$Result value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeIntElement(desc, 0, value.pollId);
         output.encodeIntElement(desc, 1, value.messageId);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // Order must follow the descriptor indices: pollId, then messageId.
         return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // 2 is the element count and must match the addElement calls; false marks each element as
         // required.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.PollService.create.Result", INSTANCE, 2);
         serialDescriptor.addElement("pollId", false);
         serialDescriptor.addElement("messageId", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PollService$create$Result> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
