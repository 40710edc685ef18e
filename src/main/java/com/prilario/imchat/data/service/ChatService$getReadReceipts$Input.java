/*
 * Holds a single int, messageId, and moves it in and out of kotlinx.serialization through the
 * nested $serializer, which Companion.serializer() exposes as one shared instance. The decoder
 * fills a local value and a bit mask and passes both to the (seen, messageId) constructor. That
 * constructor completes only when bit 0 shows the field was read. The encoder writes the field as
 * element 0.
 */
package com.prilario.imchat.data.service;

import util.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class ChatService$getReadReceipts$Input {
   /**
    * Gives access to $serializer.INSTANCE through serializer() without needing an instance of this
    * class.
    */
   public static final ChatService$getReadReceipts$Input.Companion Companion = new ChatService$getReadReceipts$Input.Companion();
   public final int messageId;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ChatService$getReadReceipts$Input)) {
         return false;
      } else {
         ChatService$getReadReceipts$Input input = (ChatService$getReadReceipts$Input)o;
         // Equality depends on messageId alone, because it is the only field.
         return this.messageId == input.messageId;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals; an int's hash is the int itself, so messageId 42 hashes to 42.
      return Integer.hashCode(this.messageId);
   }

   @Override
   public String toString() {
      // The literal prefix is built here, and the value and ")" are passed on to
      // HashStrings.appendIntTo.
      return HashStrings.appendIntTo(new StringBuilder("Input(messageId="), this.messageId, ")");
   }

   // Used by the serializer; each bit of seen marks a field that was decoded.
   public ChatService$getReadReceipts$Input(int seen, int messageId) {
      // The mask 1 must be fully present in seen. If messageId was never read, seen is 0, 0 & 1 =
      // 0 differs from 1, and the branch below throws instead of assigning the field.
      if(1 != (seen & 1)) {
         a_2.l1(seen, 1, ChatService$getReadReceipts$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.messageId = messageId;
      }
   }

   public static final class $serializer implements f0_2 {
      public static final ChatService$getReadReceipts$Input.$serializer INSTANCE = new ChatService$getReadReceipts$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // One child entry, matching element index 0.
         return new KSerializer[]{m0_2.a};
      }

      @Override
      public ChatService$getReadReceipts$Input deserialize(Decoder decoder) {
         r6.a_2.n(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         ra.a_2 compositeDecoder = decoder.a(descriptor);
         compositeDecoder.r();
         boolean reading = true;
         int seen = 0;
         int messageId = 0;

         // Reads until index -1. Index 0 assigns messageId and marks bit 0, with a later duplicate
         // replacing the value. An unknown index throws k_2 with that index.
         while(reading) {
            int index = compositeDecoder.q(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               messageId = compositeDecoder.z(descriptor, 0);
               seen |= 1;
               break;
            default:
               throw new k_2(index);
            }
         }

         // Runs after every element has been consumed and before the object is built, so
         // construction sees the complete mask.
         compositeDecoder.b(descriptor);
         return new ChatService$getReadReceipts$Input(seen, messageId);
      }

      public void serialize(Encoder encoder, ChatService$getReadReceipts$Input value) {
         r6.a_2.n(encoder, "encoder");
         r6.a_2.n(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 compositeEncoder = encoder.a(descriptor);
         // Written unconditionally at element 0, which must stay aligned with the decoder case and
         // the descriptor name.
         compositeEncoder.q(0, value.messageId, descriptor);
         compositeEncoder.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped interface method; a wrong argument type fails at the cast.
         this.serialize(encoder, (ChatService$getReadReceipts$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return g1_2.b;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The element count of 1 matches the one name added on the next line.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.getReadReceipts.Input", INSTANCE, 1);
         pluginDescriptor.m("messageId", false);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$getReadReceipts$Input.$serializer.INSTANCE;
      }
   }
}
