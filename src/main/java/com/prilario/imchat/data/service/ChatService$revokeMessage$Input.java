/*
 * Holds one required int, messageId, and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton. Decoding reads elements by index and records each one
 * it sees as a bit in seenMask. It then passes that mask to the constructor, which refuses to
 * build the object unless bit 0 is set. Encoding writes the same value at index 0.
 * Companion.serializer() and the static initializer both lead to the one shared $serializer and
 * its descriptor, so index 0 means messageId on both paths.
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
public final class ChatService$revokeMessage$Input {
   public final int messageId;
   public static final Companion Companion = new Companion();

   /**
    * Bit 0 of seenMask records that messageId was decoded. An empty input object gives mask 0,
    * which fails the check and throws, while mask 1 passes.
    */
   public ChatService$revokeMessage$Input(int seenMask, int messageId) {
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
      } else if(!(other instanceof ChatService$revokeMessage$Input)) {
         return false;
      } else {
         ChatService$revokeMessage$Input input = (ChatService$revokeMessage$Input)other;
         if(this.messageId != input.messageId) {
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
      // Produces text such as Input(messageId=42).
      builder.append("Input(messageId=");
      builder.append(this.messageId);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      /**
       * Returns the shared singleton instead of a new serializer, so every caller of this method
       * uses the descriptor built in the static block.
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
         // Holds one entry per element in descriptor index order; the only element, index 0, is
         // the int messageId.
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$revokeMessage$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         boolean decoding = true;
         int seenMask = 0;
         int messageId = 0;
         // Stops when decodeElementIndex returns -1 for end of structure. If the same key appears
         // twice, the later value overwrites the earlier one and the mask bit is set again with no
         // effect.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else {
               if(index != 0) {
                  // A one-element descriptor has no index other than 0, so any other index is
                  // rejected here.
                  throw new UnknownFieldException(index);
               }

               messageId = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         // The constructor, not this loop, enforces that messageId was present.
         return new ChatService$revokeMessage$Input(seenMask, messageId);
      }

      public void serialize(Encoder encoder, ChatService$revokeMessage$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.messageId);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; a value of any other class fails the cast with
         // ClassCastException.
         serialize(encoder, (ChatService$revokeMessage$Input)value);
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // INSTANCE is assigned before the descriptor is created because the descriptor takes the
         // serializer as an argument. The element count of 1 must match the number of addElement
         // calls that follow.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.revokeMessage.Input", serializer, 1);
         // Passing false marks the element as not optional, which is why an absent messageId
         // reaches the constructor check.
         serialDescriptor.addElement("messageId", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
