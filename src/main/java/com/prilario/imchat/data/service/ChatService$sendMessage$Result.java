/*
 * Wraps one required int, messageId, and maps it to and from kotlinx.serialization formats through
 * the nested $serializer singleton. On decoding, the serializer collects the value and a seen-bit
 * mask, and the constructor rejects the result when bit 0 is missing. On encoding, messageId is
 * written as element 0. The static block builds the singleton and its one-element descriptor
 * together, and Companion.serializer() returns that same instance.
 */
package com.prilario.imchat.data.service;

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

@Serializable
public final class ChatService$sendMessage$Result {
   public final int messageId;
   public static final Companion Companion = new Companion();

   /**
    * seenMask must have bit 0 set. A source with no messageId leaves the mask at 0, so 0 & 1 = 0
    * fails the check and the missing-field exception is thrown.
    */
   public ChatService$sendMessage$Result(int seenMask, int messageId) {
      super();
      if(1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.messageId = messageId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatService$sendMessage$Result)) {
         return false;
      } else {
         ChatService$sendMessage$Result result = (ChatService$sendMessage$Result)other;
         // Equality depends only on messageId, which keeps it consistent with hashCode below.
         if(this.messageId != result.messageId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.messageId);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text such as Result(messageId=7).
      builder.append("Result(messageId=");
      builder.append(this.messageId);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      /**
       * Both this method and direct use of $serializer.INSTANCE reach the same object.
       */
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
         // Index 0 is decoded and encoded as a plain int, matching the primitive field.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$sendMessage$Result deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         boolean decoding = true;
         int seenMask = 0;
         int messageId = 0;
         // Reads until decodeElementIndex reports -1. A duplicated key keeps the last value,
         // because the assignment overwrites and the OR sets a bit that is already set.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else {
               if(index != 0) {
                  // Any index other than 0 falls outside this one-element descriptor.
                  throw new UnknownFieldException(index);
               }

               messageId = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         // A missing messageId is detected in the constructor through the mask, not in this loop.
         return new ChatService$sendMessage$Result(seenMask, messageId);
      }

      public void serialize(Encoder encoder, ChatService$sendMessage$Result value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.messageId);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; passing another class raises ClassCastException.
         serialize(encoder, (ChatService$sendMessage$Result)value);
      }

      static {
         $serializer serializer = new $serializer();
         // INSTANCE must exist before the descriptor because the descriptor constructor receives
         // the serializer.
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.sendMessage.Result", serializer, 1);
         // false makes messageId a required element, so the mask check applies to it.
         serialDescriptor.addElement("messageId", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
