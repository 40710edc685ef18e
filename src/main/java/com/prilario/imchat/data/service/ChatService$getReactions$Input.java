/*
 * Carries one int, messageId, and converts it to and from a kotlinx.serialization stream through
 * the nested $serializer. Companion.serializer() hands out that serializer as a single shared
 * instance. Decoding collects the field into a local variable and a bit mask, then builds the
 * object through the (seen, messageId) constructor, which does not finish unless bit 0 is set.
 * Encoding writes messageId as element 0.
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
public final class ChatService$getReactions$Input {
   /**
    * Shared holder whose serializer() returns $serializer.INSTANCE, so callers can get the
    * serializer without an instance of this class.
    */
   public static final ChatService$getReactions$Input.Companion Companion = new ChatService$getReactions$Input.Companion();
   public final int messageId;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ChatService$getReactions$Input)) {
         return false;
      } else {
         ChatService$getReactions$Input input = (ChatService$getReactions$Input)o;
         // Two inputs are equal only when their messageId values match, since the class holds no
         // other state.
         return this.messageId == input.messageId;
      }
   }

   @Override
   public int hashCode() {
      // Agrees with equals: the same messageId always gives the same hash, and for an int this
      // hash is the value itself.
      return Integer.hashCode(this.messageId);
   }

   @Override
   public String toString() {
      // The text starts with the literal prefix, and HashStrings.appendIntTo receives the number
      // and the closing parenthesis.
      return HashStrings.appendIntTo(new StringBuilder("Input(messageId="), this.messageId, ")");
   }

   // Used by the serializer; each bit of seen marks a field that was decoded.
   public ChatService$getReactions$Input(int seen, int messageId) {
      // Bit 0 is the only required bit. With seen = 1 the field is assigned; with seen = 0 the
      // branch below ends in a throw, so no instance with an unassigned messageId is returned.
      if(1 != (seen & 1)) {
         a_2.l1(seen, 1, ChatService$getReactions$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.messageId = messageId;
      }
   }

   public static final class $serializer implements f0_2 {
      public static final ChatService$getReactions$Input.$serializer INSTANCE = new ChatService$getReactions$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // A single entry, for element 0, in the same index order the descriptor uses.
         return new KSerializer[]{m0_2.a};
      }

      @Override
      public ChatService$getReactions$Input deserialize(Decoder decoder) {
         r6.a_2.n(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         ra.a_2 compositeDecoder = decoder.a(descriptor);
         compositeDecoder.r();
         boolean reading = true;
         int seen = 0;
         int messageId = 0;

         // Loops until the returned index is -1. Index 0 stores messageId and sets bit 0, and a
         // repeated index 0 overwrites the earlier value. Any other index throws k_2 carrying that
         // index.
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

         // Called once after the loop and before construction, so the constructor's bit check sees
         // the final mask.
         compositeDecoder.b(descriptor);
         return new ChatService$getReactions$Input(seen, messageId);
      }

      public void serialize(Encoder encoder, ChatService$getReactions$Input value) {
         r6.a_2.n(encoder, "encoder");
         r6.a_2.n(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 compositeEncoder = encoder.a(descriptor);
         // messageId is always written as element 0, the index the decoder's case 0 reads.
         compositeEncoder.q(0, value.messageId, descriptor);
         compositeEncoder.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge: a value of any other type fails with ClassCastException at this cast.
         this.serialize(encoder, (ChatService$getReactions$Input)value);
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
         // Built with the serial name and an element count of 1, one for the single name added
         // below.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.getReactions.Input", INSTANCE, 1);
         pluginDescriptor.m("messageId", false);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$getReactions$Input.$serializer.INSTANCE;
      }
   }
}
