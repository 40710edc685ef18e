/*
 * Single-int value, pollId, with a kotlinx.serialization serializer. deserialize loops over
 * element indices, accepts only index 0, and passes a one-bit seen1 to the constructor, which
 * throws if pollId never appeared; serialize writes pollId as element 0.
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
public final class PollService$getResults$Input {
   public static final Companion Companion = new Companion();
   public final int pollId;

   public PollService$getResults$Input(int seen1, int pollId) {
      // seen1 holds one bit per decoded property; pollId is required
      if ((seen1 & 1) != 1) {
         // Example: an empty structure leaves seen1 at 0, and 0 & 1 is 0, not 1, so decoding fails
         // here instead of yielding a pollId of 0.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
      }

      this.pollId = pollId;
   }

   @Override
   public String toString() {
      return "Input(pollId=" + this.pollId + ")";
   }

   @Override
   public int hashCode() {
      // equals compares only pollId, so hashing the id alone keeps equal inputs at equal hashes.
      return Integer.hashCode(this.pollId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollService$getResults$Input)) {
         return false;
      } else {
         PollService$getResults$Input input = (PollService$getResults$Input)other;
         return this.pollId == input.pollId;
      }
   }

   public static final class $serializer implements GeneratedSerializer<PollService$getResults$Input> {
      public static final int $stable = 0;
      /**
       * The field initializer runs before the static block, so INSTANCE is already set when the
       * descriptor is built with it as owner.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      public PollService$getResults$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder output = decoder.beginStructure(descriptor);
         int pollId = 0;
         int seen1 = 0;
         output.decodeSequentially();
         int decoding = 1;

         while (decoding != 0) {
            int index = output.decodeElementIndex(descriptor);
            // -1 signals the end of the structure; an if/else takes the place of a switch because
            // only one element index is valid.
            if (index == -1) {
               decoding = 0;
            } else {
               // Any index other than 0 does not fit this one-element descriptor, so decoding
               // stops with an exception.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // If pollId appears twice, the later value wins and the bit is simply set again.
               pollId = output.decodeIntElement(descriptor, 0);
               seen1 |= 1;
            }
         }

         output.endStructure(descriptor);
         // pollId is 0 here when absent, but the seen1 check in the constructor throws first.
         return new PollService$getResults$Input(seen1, pollId);
      }

      public void serialize(Encoder encoder, PollService$getResults$Input value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeIntElement(desc, 0, value.pollId);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // One entry, matching element 0 in the descriptor.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The count of 1 must match the single addElement call; false marks pollId as required.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.PollService.getResults.Input", INSTANCE, 1);
         serialDescriptor.addElement("pollId", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PollService$getResults$Input> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
