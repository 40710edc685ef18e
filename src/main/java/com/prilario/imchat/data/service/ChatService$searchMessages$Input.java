/*
 * Carries a required String keyword and a nullable Integer conversationId, and moves both through
 * kotlinx.serialization via the nested $serializer singleton. Deserialization walks element
 * indices and stores each decoded value in a local. It sets bit 1 of seenMask for keyword and bit
 * 2 for conversationId, and the constructor then requires both bits. Serialization writes keyword
 * at index 0 and conversationId at index 1, using a nullable Int serializer for the second. These
 * indices are fixed by the order of the addElement calls in the static block, and childSerializers
 * lists its entries in the same order.
 */
package com.prilario.imchat.data.service;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ChatService$searchMessages$Input {
   public final String keyword;
   public final Integer conversationId;
   public static final Companion Companion = new Companion();

   /**
    * The mask must contain both bits (3). An object that carried only keyword gives seenMask 1,
    * and 1 & 3 = 1 fails the check. conversationId therefore has to be present even when its value
    * is null.
    */
   public ChatService$searchMessages$Input(int seenMask, String keyword, Integer conversationId) {
      super();
      if(3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.keyword = keyword;
      this.conversationId = conversationId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatService$searchMessages$Input)) {
         return false;
      } else {
         ChatService$searchMessages$Input input = (ChatService$searchMessages$Input)other;
         // Intrinsics.areEqual compares with null handled, so two inputs with null conversationId
         // are equal when their keywords match.
         if(!Intrinsics.areEqual(this.keyword, input.keyword)) {
            return false;
         } else if(!Intrinsics.areEqual(this.conversationId, input.conversationId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // keyword is dereferenced directly, so it must be non-null here; the serializer fills it
      // through decodeStringElement.
      int keywordHash = this.keyword.hashCode();
      int conversationIdHash = 0;
      // Combines the parts as 31 * keyword hash + conversationId hash, counting null as 0. For
      // example, keyword "a" (hash 97) with a null id gives 97 * 31 + 0 = 3007.
      int result = keywordHash * 31;
      Integer conversationId = this.conversationId;
      if(conversationId != null) {
         conversationIdHash = conversationId.hashCode();
      }

      return result + conversationIdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Input(keyword=");
      builder.append(this.keyword);
      builder.append(", conversationId=");
      builder.append(this.conversationId);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The nullable wrapper lets index 1 carry an explicit null, while index 0 takes a plain
         // String.
         return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$searchMessages$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         // keyword is still null only if index 0 never arrives, and in that case the constructor
         // throws before the value is stored.
         String keyword = null;
         boolean decoding = true;
         int seenMask = 0;
         Integer conversationId = null;
         // Ends on -1 from decodeElementIndex; a repeated key overwrites the value decoded before
         // it.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // Passes the value decoded so far as the previous value, which is what the decoder
               // receives if the key repeats.
               conversationId = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, conversationId);
               seenMask |= 2;
            } else {
               keyword = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         return new ChatService$searchMessages$Input(seenMask, keyword, conversationId);
      }

      public void serialize(Encoder encoder, ChatService$searchMessages$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.keyword);
         // Hands a null conversationId to the encoder through the nullable Int serializer rather
         // than skipping the element.
         output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.conversationId);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; any other class fails the cast.
         serialize(encoder, (ChatService$searchMessages$Input)value);
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The count of 2 must equal the two addElement calls below. The name string is the serial
         // name that formats see.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.searchMessages.Input", serializer, 2);
         serialDescriptor.addElement("keyword", false);
         // Marked not optional even though the value is nullable: the key must appear, though its
         // value may be null.
         serialDescriptor.addElement("conversationId", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
