/*
 * Carries a required int conversationId and a required boolean isMuted, and serializes them
 * through the nested $serializer singleton. deserialize reads each element by index into locals
 * and marks bit 1 for conversationId and bit 2 for isMuted in seenMask. It then passes everything
 * to the constructor, which throws unless both bits are present. serialize writes the two
 * primitives at indices 0 and 1, the same order in which the static block registers them.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ChatService$setMuted$Input {
   public final int conversationId;
   public final boolean isMuted;
   public static final Companion Companion = new Companion();

   /**
    * Both elements are required: seenMask 2 (only isMuted seen) gives 2 & 3 = 2, not 3, and
    * throws.
    */
   public ChatService$setMuted$Input(int seenMask, int conversationId, boolean isMuted) {
      super();
      if(3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.conversationId = conversationId;
      this.isMuted = isMuted;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatService$setMuted$Input)) {
         return false;
      } else {
         ChatService$setMuted$Input input = (ChatService$setMuted$Input)other;
         // Compares both primitives directly, with no boxing or null handling needed.
         if(this.conversationId != input.conversationId) {
            return false;
         } else if(this.isMuted != input.isMuted) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int conversationIdHash = Integer.hashCode(this.conversationId);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so conversationId 2 with isMuted
      // true hashes to 2 * 31 + 1231 = 1293.
      return conversationIdHash * 31 + Boolean.hashCode(this.isMuted);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Input(conversationId=");
      builder.append(this.conversationId);
      builder.append(", isMuted=");
      builder.append(this.isMuted);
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
         // Entries follow descriptor index order: int at index 0, boolean at index 1.
         return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$setMuted$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         boolean decoding = true;
         // The starting values false and 0 never become field values unless the matching mask bit
         // is set, so an absent isMuted throws instead of defaulting to false.
         boolean isMuted = false;
         int conversationId = 0;
         int seenMask = 0;
         // Loops until decodeElementIndex returns -1; a repeated key overwrites its earlier value.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  // Only indices 0 and 1 exist in this two-element descriptor.
                  throw new UnknownFieldException(index);
               }

               // isMuted is read as a primitive boolean, and bit 2 is recorded for the constructor
               // check.
               isMuted = input.decodeBooleanElement(descriptor, 1);
               seenMask |= 2;
            } else {
               conversationId = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         return new ChatService$setMuted$Input(seenMask, conversationId, isMuted);
      }

      public void serialize(Encoder encoder, ChatService$setMuted$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.conversationId);
         // Written after conversationId so that index order matches the descriptor.
         output.encodeBooleanElement(descriptor, 1, value.isMuted);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; passing another class raises ClassCastException.
         serialize(encoder, (ChatService$setMuted$Input)value);
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The count of 2 must match the two addElement calls below.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.setMuted.Input", serializer, 2);
         serialDescriptor.addElement("conversationId", false);
         // false makes isMuted required, so it cannot fall back to a default during decoding.
         serialDescriptor.addElement("isMuted", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
