/*
 * Holds the one integer transferId that an accept request carries, and converts it to and from a
 * structured encoding with kotlinx.serialization. The nested $serializer singleton owns a
 * descriptor built once in its static block, with transferId as its single required element.
 * serialize writes that element between beginStructure and endStructure. deserialize reads element
 * indices until the decoder reports the end, records each element it sees in a bit mask, and hands
 * the mask and value to the two-argument constructor, which refuses a mask without transferId.
 * Companion.serializer returns that same singleton.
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
public final class TransferService$accept$Input {
   /**
    * Static entry point that callers use to reach the serializer without naming the nested class.
    */
   public static final TransferService$accept$Input.Companion Companion = new TransferService$accept$Input.Companion();
   public final int transferId;

   // Fails when the required transferId was not present in the decoded input.
   public TransferService$accept$Input(int seen, int transferId) {
      // Bit 0 (value 1) of seen stands for transferId: seen 1 keeps the decoded value, and seen 0
      // takes the failure branch instead of storing a default id.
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
      // The hash depends only on transferId, so it agrees with equals.
      return Integer.hashCode(this.transferId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferService$accept$Input)) {
         return false;
      } else {
         TransferService$accept$Input input = (TransferService$accept$Input)other;
         // Two inputs with the same transferId compare equal; no other state takes part.
         return this.transferId == input.transferId;
      }
   }

   /**
    * Companion.serializer returns the shared $serializer instance, not a new object each call.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TransferService$accept$Input.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton whose descriptor is static and is set once when the class loads, so every
    * caller shares one descriptor.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final TransferService$accept$Input.$serializer INSTANCE;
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
         // One serializer per element in descriptor index order; index 0 is the int transferId.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, TransferService$accept$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         // The element write must sit between beginStructure and endStructure on the same
         // descriptor, or the encoder's structure is left open.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // int element at index 0
         output.q(0, value.transferId, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TransferService$accept$Input) value);
      }

      @Override
      public TransferService$accept$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         // index holds the decoded transferId and stays 0 until element 0 arrives; seen1 collects
         // presence bits for the constructor.
         int index = 0;
         int seen1 = 0;
         input.decodeSequentially();

         while(reading) {
            int i;
            // decodeElementIndex yields the next element index, or -1 when the structure ends; a
            // repeated index 0 just overwrites the earlier value.
            switch (i = input.decodeElementIndex(descriptor)) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  index = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               default:
                  // The descriptor has only element 0, so any other index is reported as an
                  // unknown field.
                  throw new UnknownFieldException(i);
            }
         }

         input.endStructure(descriptor);
         // With no transferId in the input, seen1 is still 0 and the constructor fails rather than
         // producing an id of 0.
         return new TransferService$accept$Input(seen1, index);
      }

      static {
         INSTANCE = new $serializer();
         // The serial name and the element count of 1 must stay in step with the indices used by
         // serialize and deserialize.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.TransferService.accept.Input", INSTANCE, 1);
         // false marks transferId as required, which matches the mask check in the constructor.
         generatedDescriptor.addElement("transferId", false);
         descriptor = generatedDescriptor;
      }
   }
}
