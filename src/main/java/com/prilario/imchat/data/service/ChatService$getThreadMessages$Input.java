/*
 * Holds three ints, threadRootId, limit and offset, and serializes them with kotlinx.serialization
 * through the nested $serializer obtained from Companion.serializer(). The decoder reads elements
 * by index into locals, records each one in a bit mask, and passes mask and values to the
 * four-argument constructor. That constructor completes only when all three bits are set. The
 * encoder writes the same three fields at the same indexes, so the index-to-field mapping must
 * match in the decoder, the encoder and the descriptor.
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
public final class ChatService$getThreadMessages$Input {
   public static final ChatService$getThreadMessages$Input.Companion Companion = new ChatService$getThreadMessages$Input.Companion();
   public final int threadRootId;
   public final int limit;
   public final int offset;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ChatService$getThreadMessages$Input)) {
         return false;
      } else {
         ChatService$getThreadMessages$Input input = (ChatService$getThreadMessages$Input)o;
         // Fields are compared in declaration order and the first mismatch returns false, so
         // equality needs all three to match.
         if(this.threadRootId != input.threadRootId) {
            return false;
         } else if(this.limit != input.limit) {
            return false;
         } else {
            return this.offset == input.offset;
         }
      }
   }

   @Override
   public int hashCode() {
      // threadRootId contributes itself times 31, so 2 gives 62. HashStrings.combineHash then
      // folds limit in with multiplier 31, and the hash of offset is added last. Overflow wraps
      // silently, which affects only the hash value.
      int result = Integer.hashCode(this.threadRootId) * 31;
      int combined = HashStrings.combineHash(this.limit, result, 31);
      return Integer.hashCode(this.offset) + combined;
   }

   @Override
   public String toString() {
      // Appends the prefix, threadRootId, limit and the offset label; appendIntTo finishes with
      // offset and the closing parenthesis.
      StringBuilder builder = (new StringBuilder("Input(threadRootId=")).append(this.threadRootId).append(", limit=").append(this.limit).append(", offset=");
      return HashStrings.appendIntTo(builder, this.offset, ")");
   }

   // Used by the serializer; each bit of seen marks a field that was decoded.
   public ChatService$getThreadMessages$Input(int seen, int threadRootId, int limit, int offset) {
      // All three bits are required: threadRootId sets 1, limit sets 2 and offset sets 4, so a
      // full read gives 7. If offset is absent, seen is 3, and 3 & 7 = 3 differs from 7, so the
      // branch below throws instead of building the object.
      if(7 != (seen & 7)) {
         a_2.l1(seen, 7, ChatService$getThreadMessages$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.threadRootId = threadRootId;
         this.limit = limit;
         this.offset = offset;
      }
   }

   public static final class $serializer implements f0_2 {
      public static final ChatService$getThreadMessages$Input.$serializer INSTANCE = new ChatService$getThreadMessages$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         KSerializer intSerializer = m0_2.a;
         // The same entry three times, one for each element index from 0 to 2.
         return new KSerializer[]{intSerializer, intSerializer, intSerializer};
      }

      @Override
      public ChatService$getThreadMessages$Input deserialize(Decoder decoder) {
         r6.a_2.n(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         ra.a_2 compositeDecoder = decoder.a(descriptor);
         compositeDecoder.r();
         boolean reading = true;
         int seen = 0;
         // The zero starting values are placeholders only; the constructor rejects them unless the
         // matching bit was set.
         int threadRootId = 0;
         int limit = 0;
         int offset = 0;

         while(reading) {
            int index = compositeDecoder.q(descriptor);
            // Indexes map to fields by position: 0 is threadRootId, 1 is limit and 2 is offset.
            // Index -1 ends the loop, and any other index throws k_2. A repeated index overwrites
            // the earlier value without changing the mask.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               threadRootId = compositeDecoder.z(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               limit = compositeDecoder.z(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               offset = compositeDecoder.z(descriptor, 2);
               seen |= 4;
               break;
            default:
               throw new k_2(index);
            }
         }

         // Called once after the loop ends, before the constructor checks the mask.
         compositeDecoder.b(descriptor);
         return new ChatService$getThreadMessages$Input(seen, threadRootId, limit, offset);
      }

      public void serialize(Encoder encoder, ChatService$getThreadMessages$Input value) {
         r6.a_2.n(encoder, "encoder");
         r6.a_2.n(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 compositeEncoder = encoder.a(descriptor);
         // These indexes must stay aligned with the decoder cases and with the order of names in
         // the descriptor; reordering one without the others would swap values between fields.
         compositeEncoder.q(0, value.threadRootId, descriptor);
         compositeEncoder.q(1, value.limit, descriptor);
         compositeEncoder.q(2, value.offset, descriptor);
         compositeEncoder.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped method; passing another type fails at the cast.
         this.serialize(encoder, (ChatService$getThreadMessages$Input)value);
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
         // Created with an element count of 3, followed by the names in index order 0, 1 and 2.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.getThreadMessages.Input", INSTANCE, 3);
         pluginDescriptor.m("threadRootId", false);
         pluginDescriptor.m("limit", false);
         pluginDescriptor.m("offset", false);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$getThreadMessages$Input.$serializer.INSTANCE;
      }
   }
}
