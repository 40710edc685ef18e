/*
 * Holds two ints, limit and offset, and supports kotlinx.serialization through the nested
 * $serializer obtained from Companion.serializer(). Unlike the other Input types, it has a plain
 * (limit, offset) constructor for direct use, alongside the (seen, limit, offset) constructor that
 * deserialize calls. Decoding requires both fields and rejects input missing either. Encoding
 * always writes both, limit first.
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
public final class ChatService$listFavorites$Input {
   public static final ChatService$listFavorites$Input.Companion Companion = new ChatService$listFavorites$Input.Companion();
   public final int limit;
   public final int offset;

   /**
    * Stores the values as given, with no range checks, so zero or negative values pass through.
    * Two int arguments resolve to this constructor and three to the serializer one, so the
    * argument count decides which constructor runs.
    */
   public ChatService$listFavorites$Input(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ChatService$listFavorites$Input)) {
         return false;
      } else {
         ChatService$listFavorites$Input input = (ChatService$listFavorites$Input)o;
         // limit is checked first, and equality needs both fields to match.
         if(this.limit != input.limit) {
            return false;
         } else {
            return this.offset == input.offset;
         }
      }
   }

   @Override
   public int hashCode() {
      // limit times 31 plus offset, so limit 20 and offset 40 give 620 + 40 = 660. Large limits
      // wrap on overflow, which affects only the hash value.
      return this.limit * 31 + Integer.hashCode(this.offset);
   }

   @Override
   public String toString() {
      // The prefix, limit and offset label are appended here; appendIntTo receives offset and the
      // closing parenthesis.
      StringBuilder builder = (new StringBuilder("Input(limit=")).append(this.limit).append(", offset=");
      return HashStrings.appendIntTo(builder, this.offset, ")");
   }

   // Used by the serializer; each bit of seen marks a field that was decoded.
   public ChatService$listFavorites$Input(int seen, int limit, int offset) {
      // Requires bit 1 for limit and bit 2 for offset, a mask of 3. Reading only limit leaves seen
      // = 1, and 1 & 3 = 1 differs from 3, so the branch below throws and no object is built.
      if(3 != (seen & 3)) {
         a_2.l1(seen, 3, ChatService$listFavorites$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.limit = limit;
         this.offset = offset;
      }
   }

   public static final class $serializer implements f0_2 {
      public static final ChatService$listFavorites$Input.$serializer INSTANCE = new ChatService$listFavorites$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         KSerializer intSerializer = m0_2.a;
         // One entry per element: limit at index 0 and offset at index 1.
         return new KSerializer[]{intSerializer, intSerializer};
      }

      @Override
      public ChatService$listFavorites$Input deserialize(Decoder decoder) {
         r6.a_2.n(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         ra.a_2 compositeDecoder = decoder.a(descriptor);
         compositeDecoder.r();
         boolean reading = true;
         int seen = 0;
         int limit = 0;
         int offset = 0;

         while(reading) {
            int index = compositeDecoder.q(descriptor);
            // Index 0 sets limit and bit 1, and index 1 sets offset and bit 2. Index -1 stops
            // reading, and any other index throws k_2.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               limit = compositeDecoder.z(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               offset = compositeDecoder.z(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new k_2(index);
            }
         }

         // Called once after the loop, before the constructor applies the mask check.
         compositeDecoder.b(descriptor);
         return new ChatService$listFavorites$Input(seen, limit, offset);
      }

      public void serialize(Encoder encoder, ChatService$listFavorites$Input value) {
         r6.a_2.n(encoder, "encoder");
         r6.a_2.n(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 compositeEncoder = encoder.a(descriptor);
         // Both fields are always written, in the same index order the decoder and descriptor use.
         compositeEncoder.q(0, value.limit, descriptor);
         compositeEncoder.q(1, value.offset, descriptor);
         compositeEncoder.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped interface method; a wrong type fails at the cast.
         this.serialize(encoder, (ChatService$listFavorites$Input)value);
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
         // Created with an element count of 2, followed by the names in index order with false as
         // the second argument, as in the other Input types.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listFavorites.Input", INSTANCE, 2);
         pluginDescriptor.m("limit", false);
         pluginDescriptor.m("offset", false);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$listFavorites$Input.$serializer.INSTANCE;
      }
   }
}
