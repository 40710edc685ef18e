/*
 * Carries a required int conversationId and a nullable Integer ttl, and serializes them through
 * the nested $serializer singleton. Decoding loops over element indices and sets seenMask bit 1
 * for conversationId and bit 2 for ttl. The constructor throws unless both bits are set, so ttl
 * must appear in the source even though its value may be null. Encoding writes conversationId at
 * index 0 and ttl at index 1 through a nullable Int serializer. The element order in the static
 * block defines these indices and must stay in step with childSerializers, deserialize and
 * serialize.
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

@Serializable
public final class ChatService$setDisappearingTimer$Input {
   public final int conversationId;
   public final Integer ttl;
   public static final Companion Companion = new Companion();

   /**
    * The mask must equal 3 after masking. For example, seenMask 1 (only conversationId seen) gives
    * 1 & 3 = 1, which throws; mask 3 passes even when ttl is null.
    */
   public ChatService$setDisappearingTimer$Input(int seenMask, int conversationId, Integer ttl) {
      super();
      if(3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.conversationId = conversationId;
      this.ttl = ttl;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatService$setDisappearingTimer$Input)) {
         return false;
      } else {
         ChatService$setDisappearingTimer$Input input = (ChatService$setDisappearingTimer$Input)other;
         // The primitive int is compared with !=, while the boxed ttl goes through the
         // null-handling areEqual below.
         if(this.conversationId != input.conversationId) {
            return false;
         } else if(!Intrinsics.areEqual(this.ttl, input.ttl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, conversationId 5 with ttl null gives 5 * 31 + 0 = 155, and with ttl 60 it
      // gives 155 + 60 = 215.
      int result = Integer.hashCode(this.conversationId) * 31;
      Integer ttl = this.ttl;
      int ttlHash;
      if(ttl == null) {
         ttlHash = 0;
      } else {
         ttlHash = ttl.hashCode();
      }

      return result + ttlHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Input(conversationId=");
      builder.append(this.conversationId);
      builder.append(", ttl=");
      builder.append(this.ttl);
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
         // The same IntSerializer serves index 0 directly and index 1 in nullable form, matching
         // the int and Integer fields.
         KSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public ChatService$setDisappearingTimer$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // result unused: elements are always read by index below
         input.decodeSequentially();
         // These starting values (null ttl, conversationId 0) only reach an object if the matching
         // mask bit is set, because the constructor checks the mask first.
         Integer ttl = null;
         boolean decoding = true;
         int seenMask = 0;
         int conversationId = 0;
         // Ends on -1 from decodeElementIndex; indices beyond 1 throw UnknownFieldException.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // Passes the ttl decoded so far as the previous value, so a repeated key is decoded
               // with that value available.
               ttl = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, ttl);
               seenMask |= 2;
            } else {
               // Reads index 0 as a primitive int, with no boxing.
               conversationId = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         input.endStructure(descriptor);
         return new ChatService$setDisappearingTimer$Input(seenMask, conversationId, ttl);
      }

      public void serialize(Encoder encoder, ChatService$setDisappearingTimer$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.conversationId);
         // Hands a null ttl to the encoder through the nullable serializer instead of omitting the
         // element.
         output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.ttl);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; a value of another class fails the cast.
         serialize(encoder, (ChatService$setDisappearingTimer$Input)value);
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The count of 2 must match the addElement calls; their order sets conversationId to
         // index 0 and ttl to index 1.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.setDisappearingTimer.Input", serializer, 2);
         serialDescriptor.addElement("conversationId", false);
         // Not optional even though nullable, which is why a missing ttl key fails the
         // constructor's mask check.
         serialDescriptor.addElement("ttl", false);
         descriptor = serialDescriptor;
         $stable = 0;
      }
   }
}
