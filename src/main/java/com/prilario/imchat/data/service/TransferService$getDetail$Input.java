/*
 * Carries the integer transferId for a detail lookup and converts it to and from a structured
 * encoding with kotlinx.serialization. The nested $serializer singleton holds a static descriptor
 * with one required element. serialize emits transferId inside a structure. deserialize loops over
 * decoded element indices, sets a presence bit when transferId appears, and passes the bit mask
 * with the value to the constructor. The constructor rejects any mask that lacks the transferId
 * bit, so a decoded instance always holds an id taken from the input. Companion.serializer exposes
 * the singleton.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeEncoder;
import ra.CompositeDecoder;

import sa.GeneratedSerializer;
import sa.g1_2;
import sa.IntSerializer;

import x5.a_2;

@Serializable
public final class TransferService$getDetail$Input {
   /**
    * Shared static handle through which callers obtain the serializer.
    */
   public static final TransferService$getDetail$Input.Companion Companion = new TransferService$getDetail$Input.Companion();
   public final int transferId;

   // Fails when the required transferId was not present in the decoded input.
   public TransferService$getDetail$Input(int seen, int transferId) {
      // Masking with 1 isolates the transferId bit: seen 1 (or any odd value) stores the id, and
      // an even value fails.
      if (1 == (seen & 1)) {
         this.transferId = transferId;
      } else {
         a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final String toString() {
      return "Input(transferId=" + this.transferId + ")";
   }

   @Override
   public final int hashCode() {
      // Hash built from transferId alone, the same field equals compares.
      return Integer.hashCode(this.transferId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferService$getDetail$Input)) {
         return false;
      } else {
         TransferService$getDetail$Input input = (TransferService$getDetail$Input)other;
         // Equality rests solely on transferId, so instances for the same transfer are
         // interchangeable.
         return this.transferId == input.transferId;
      }
   }

   /**
    * serializer() hands back the single $serializer instance every time.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TransferService$getDetail$Input.$serializer.INSTANCE;
      }
   }

   /**
    * Singleton serializer with no per-instance state; its descriptor is created once in the static
    * block and reused by every call.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final TransferService$getDetail$Input.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return g1_2.b;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Serializer list in element index order, with index 0 being the int transferId.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, TransferService$getDetail$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         // Opening the structure with this descriptor must be paired with the endStructure call
         // below for the output to be complete.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // int element at index 0
         output.q(0, value.transferId, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TransferService$getDetail$Input) value);
      }

      @Override
      public TransferService$getDetail$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         // index keeps the decoded id (0 until read), and seen1 records which elements actually
         // appeared.
         int index = 0;
         int seen1 = 0;
         input.decodeSequentially();

         while(reading) {
            int i;
            // The loop runs until decodeElementIndex returns -1; if index 0 shows up twice, the
            // later value wins.
            switch (i = input.decodeElementIndex(descriptor)) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  index = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               default:
                  // Only element 0 exists, so every other index ends decoding with an
                  // unknown-field error.
                  throw new UnknownFieldException(i);
            }
         }

         input.endStructure(descriptor);
         // A structure without transferId leaves seen1 at 0, so the constructor fails instead of
         // returning id 0.
         return new TransferService$getDetail$Input(seen1, index);
      }

      static {
         INSTANCE = new $serializer();
         // Serial name plus an element count of 1; indices used elsewhere in this serializer must
         // fit this count.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.TransferService.getDetail.Input", INSTANCE, 1);
         // false makes transferId mandatory, in line with the constructor's mask test.
         generatedDescriptor.addElement("transferId", false);
         descriptor = generatedDescriptor;
      }
   }
}
