/*
 * Pairs a nullable Integer id with a nullable Message and serializes both through the nested
 * $serializer, which Companion.serializer() returns. Unlike the Input classes, its serializer-side
 * constructor accepts absent fields by leaving them null. When encoding, a null field may be
 * skipped depending on what compositeEncoder.C reports. The message element is delegated to
 * Message.$serializer.INSTANCE, so the encoded shape of that part follows the Message class.
 */
package com.prilario.imchat.data.service;

import com.prilario.imchat.data.model.Message;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import r6.a_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

@e_2
public final class ChatService$listFavorites$FavoriteRecord {
   public static final ChatService$listFavorites$FavoriteRecord.Companion Companion = new ChatService$listFavorites$FavoriteRecord.Companion();
   public final Integer id;
   public final Message message;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ChatService$listFavorites$FavoriteRecord)) {
         return false;
      } else {
         ChatService$listFavorites$FavoriteRecord record = (ChatService$listFavorites$FavoriteRecord)o;
         // Both fields are compared with a_2.e, id first; if id fails, the method returns without
         // looking at message.
         if(!a_2.e(this.id, record.id)) {
            return false;
         } else {
            return a_2.e(this.message, record.message);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer id = this.id;
      // A null field counts as 0, so id 7 with a null message gives 7 * 31 = 217.
      int result = (id == null?0:id.hashCode()) * 31;
      Message message = this.message;
      if(message != null) {
         result += message.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      // String concatenation prints a null field as the word null.
      return "FavoriteRecord(id=" + this.id + ", message=" + this.message + ")";
   }

   // Used by the serializer; fields whose bit is not set in seen stay null.
   public ChatService$listFavorites$FavoriteRecord(int seen, Integer id, Message message) {
      // Each field is copied only when its bit is set, and an unset bit forces null even if a
      // non-null argument was passed. No combination of bits is rejected here, so seen = 0 yields
      // a record with both fields null.
      if((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if((seen & 2) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }

   }

   public static final class $serializer implements f0_2 {
      public static final ChatService$listFavorites$FavoriteRecord.$serializer INSTANCE = new ChatService$listFavorites$FavoriteRecord.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Each child serializer is x5.a_2.u0 applied to the field's own serializer, in element
         // order: id, then message.
         KSerializer idSerializer = x5.a_2.u0(m0_2.a);
         KSerializer messageSerializer = x5.a_2.u0(Message.$serializer.INSTANCE);
         return new KSerializer[]{idSerializer, messageSerializer};
      }

      @Override
      public ChatService$listFavorites$FavoriteRecord deserialize(Decoder decoder) {
         a_2.n(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         ra.a_2 compositeDecoder = decoder.a(descriptor);
         compositeDecoder.r();
         boolean reading = true;
         int seen = 0;
         // Kept as Object and cast to Integer and Message only when the record is built.
         Object id = null;
         Object message = null;

         while(reading) {
            int index = compositeDecoder.q(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current id is passed back into u together with index 0 and the serializer;
               // the result replaces it and bit 0 is set. Case 1 does the same for message with
               // bit 1.
               id = compositeDecoder.u(descriptor, 0, m0_2.a, id);
               seen |= 1;
               break;
            case 1:
               message = compositeDecoder.u(descriptor, 1, Message.$serializer.INSTANCE, message);
               seen |= 2;
               break;
            default:
               throw new k_2(index);
            }
         }

         compositeDecoder.b(descriptor);
         // A field never seen stays null here, and the constructor also sets it to null because
         // its bit is unset.
         return new ChatService$listFavorites$FavoriteRecord(seen, (Integer)id, (Message)message);
      }

      public void serialize(Encoder encoder, ChatService$listFavorites$FavoriteRecord value) {
         a_2.n(encoder, "encoder");
         a_2.n(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 compositeEncoder = encoder.a(descriptor);
         // A field is written when C(descriptor) is true or the field is non-null. With C false, a
         // null id is left out entirely, and on decoding the unset bit restores it as null.
         boolean encodeId = compositeEncoder.C(descriptor);
         Integer id = value.id;
         if(encodeId || id != null) {
            compositeEncoder.F(descriptor, 0, m0_2.a, id);
         }

         boolean encodeMessage = compositeEncoder.C(descriptor);
         Message message = value.message;
         if(encodeMessage || message != null) {
            // Follows the same rule as id, at element 1, using the Message serializer.
            compositeEncoder.F(descriptor, 1, Message.$serializer.INSTANCE, message);
         }

         compositeEncoder.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped method; the cast fails for any other type.
         this.serialize(encoder, (ChatService$listFavorites$FavoriteRecord)value);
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
         // Created with an element count of 2, one for each name added below in index order.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listFavorites.FavoriteRecord", INSTANCE, 2);
         // Both names are passed with true, where the Input classes pass false; this class's
         // constructor accepts either field being absent.
         pluginDescriptor.m("id", true);
         pluginDescriptor.m("message", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$listFavorites$FavoriteRecord.$serializer.INSTANCE;
      }
   }
}
