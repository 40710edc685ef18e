/*
 * Carries a send request made of a receiver id, an amount and a nullable note, and converts it to
 * and from a structured encoding with kotlinx.serialization. The nested $serializer singleton
 * holds a static descriptor with three required elements at indices 0, 1 and 2. serialize always
 * writes all three in that order. deserialize accepts them in any order, sets one presence bit per
 * element (1, 2, 4), and passes the mask with the values to the constructor. The constructor
 * requires all three bits, so a note present as null is accepted, but a note that is left out is
 * not.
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
import sa.StringSerializer;
import sa.DoubleSerializer;

import x5.a_2;

import r6.Intrinsics;

@Serializable
public final class TransferService$send$Input {
   /**
    * Static handle for reaching the serializer from callers.
    */
   public static final TransferService$send$Input.Companion Companion = new TransferService$send$Input.Companion();
   public final int receiverId;
   public final double amount;
   /**
    * May hold null, but only when the input carried the note explicitly as null.
    */
   public final String note;

   // All three elements are required; a missing one fails decoding.
   public TransferService$send$Input(int seen, int receiverId, double amount, String note) {
      // 7 is the three bits together: seen 7 stores the values, and seen 3 (receiverId and amount,
      // no note) gives 3 & 7 = 3, which fails.
      if (7 == (seen & 7)) {
         this.receiverId = receiverId;
         this.amount = amount;
         this.note = note;
      } else {
         a_2.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final String toString() {
      return "Input(receiverId=" + this.receiverId + ", amount=" + this.amount + ", note=" + this.note + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.receiverId);
      // Standard 31-multiplier fold over receiverId, amount and note, with a null note counting as
      // 0, so it agrees with equals.
      result = result * 31 + Double.hashCode(this.amount);
      result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferService$send$Input)) {
         return false;
      } else {
         TransferService$send$Input input = (TransferService$send$Input)other;
         if (this.receiverId != input.receiverId) {
            return false;
         } else if (Double.compare(this.amount, input.amount) != 0) {
            return false;
         } else {
            // The note comparison must cope with either side being null.
            return Intrinsics.areEqual(this.note, input.note);
         }
      }
   }

   /**
    * serializer() returns the one shared $serializer instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TransferService$send$Input.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton; the three-element descriptor is static and is built once at class load.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final TransferService$send$Input.$serializer INSTANCE;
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
         // Entries follow element indices 0, 1, 2: receiverId, amount, note.
         return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, a_2.getNullable(StringSerializer.INSTANCE)};
      }

      public void serialize(Encoder encoder, TransferService$send$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // int element at index 0
         output.q(0, value.receiverId, descriptor);
         // amount is written at index 1 right after receiverId, keeping the descriptor order.
         output.encodeDoubleElement(descriptor, 1, value.amount);
         // The nullable path lets a null note still be written as element 2, so every output holds
         // all three required elements.
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.note);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TransferService$send$Input) value);
      }

      @Override
      public TransferService$send$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen1 = 0;
         // These defaults survive only when an element is missing, and in that case the
         // constructor rejects the result.
         String note = null;
         double amount = 0.0;
         int receiverId = 0;
         input.decodeSequentially();

         while(reading) {
            int i;
            switch (i = input.decodeElementIndex(descriptor)) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Each case stores its value and sets its own bit: 1 for receiverId, 2 for
                  // amount, 4 for note.
                  receiverId = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  amount = input.decodeDoubleElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  // The current note is passed as the previous value; an explicit null here still
                  // sets bit 4.
                  note = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, note);
                  seen1 |= 4;
                  break;
               default:
                  // Any index beyond 2 is outside the descriptor and is reported as an unknown
                  // field.
                  throw new UnknownFieldException(i);
            }
         }

         input.endStructure(descriptor);
         // Complete input gives seen1 = 1 | 2 | 4 = 7, which passes the constructor's check.
         return new TransferService$send$Input(seen1, receiverId, amount, note);
      }

      static {
         INSTANCE = new $serializer();
         // Element count 3 has to match the indices handled in serialize and deserialize.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.TransferService.send.Input", INSTANCE, 3);
         // All three elements are declared non-optional (false), so the constructor insists on
         // every bit.
         generatedDescriptor.addElement("receiverId", false);
         generatedDescriptor.addElement("amount", false);
         generatedDescriptor.addElement("note", false);
         descriptor = generatedDescriptor;
      }
   }
}
