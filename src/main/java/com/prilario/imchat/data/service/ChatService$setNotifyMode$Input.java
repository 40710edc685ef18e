/*
 * Carries a required int conversationId and a required String notifyMode, and converts both
 * through the nested $serializer singleton. Decoding records bit 1 for conversationId and bit 2
 * for notifyMode in seenMask, and the constructor rejects any mask missing either bit. Encoding
 * writes conversationId at index 0 and notifyMode at index 1. The descriptor built in the static
 * block fixes those indices, and childSerializers, deserialize and serialize all follow them.
 */
package com.prilario.imchat.data.service;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ChatService$setNotifyMode$Input {
   public final int conversationId;
   public final String notifyMode;
   public static final Companion Companion = new Companion();

   /**
    * The mask must hold both bits: seenMask 1 (notifyMode absent) gives 1 & 3 = 1 and throws.
    */
   public ChatService$setNotifyMode$Input(int seenMask, int conversationId, String notifyMode) {
      super();
      if(3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.conversationId = conversationId;
      this.notifyMode = notifyMode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatService$setNotifyMode$Input)) {
         return false;
      } else {
         ChatService$setNotifyMode$Input input = (ChatService$setNotifyMode$Input)other;
         // conversationId is checked first as a primitive; notifyMode is then compared with
         // areEqual, which handles null.
         if(this.conversationId != input.conversationId) {
            return false;
         } else if(!Intrinsics.areEqual(this.notifyMode, input.notifyMode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // notifyMode is dereferenced, so it must be non-null. For example, conversationId 1 with
      // notifyMode "a" (hash 97) gives 1 * 31 + 97 = 128.
      return Integer.hashCode(this.conversationId) * 31 + this.notifyMode.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Input(conversationId=");
      builder.append(this.conversationId);
      builder.append(", notifyMode=");
      // Produces text such as Input(conversationId=1, notifyMode=a).
      builder.append(this.notifyMode);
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
         // Index 0 uses the int serializer and index 1 the non-nullable String serializer, so a
         // null notifyMode is not accepted by this descriptor.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$setNotifyMode$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         boolean decoding = true;
         // notifyMode stays null only when index 1 never arrives, and in that case the constructor
         // throws before storing it.
         String notifyMode = null;
         int conversationId = 0;
         int seenMask = 0;
         // Continues until decodeElementIndex returns -1; a repeated key keeps its last value.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // Accepts whatever string the decoder returns; nothing here limits it to a fixed
               // set of modes.
               notifyMode = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
            } else {
               conversationId = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         return new ChatService$setNotifyMode$Input(seenMask, conversationId, notifyMode);
      }

      public void serialize(Encoder encoder, ChatService$setNotifyMode$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.conversationId);
         // Written at index 1, after conversationId, to match the descriptor order.
         output.encodeStringElement(descriptor, 1, value.notifyMode);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; another class fails the cast.
         serialize(encoder, (ChatService$setNotifyMode$Input)value);
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The count of 2 must equal the addElement calls, and the name string is the serial name
         // reported by the descriptor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.setNotifyMode.Input", serializer, 2);
         serialDescriptor.addElement("conversationId", false);
         // false marks notifyMode as required, so its absence reaches the constructor's mask
         // check.
         serialDescriptor.addElement("notifyMode", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
