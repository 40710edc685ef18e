/*
 * Carries the single id of a scheduled message to cancel, plus the kotlinx.serialization
 * serializer that moves it to and from an encoded form. deserialize loops over element indices,
 * accepts only index 0, records it in bit 0 and passes the mask to the two-argument constructor,
 * which finishes only if that bit is set. serialize writes the id back at index 0. equals,
 * hashCode and toString all depend on id alone.
 */
package com.prilario.imchat.data.service;

import helpers.HashStrings;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$cancelScheduledMessage$Input {
   public static final ChatService$cancelScheduledMessage$Input.Companion Companion = new ChatService$cancelScheduledMessage$Input.Companion();
   public final int id;

   /**
    * Example: an empty encoded object leaves the mask at 0, and 0 & 1 is 0, so id is never
    * assigned.
    */
   public ChatService$cancelScheduledMessage$Input(int seenFields, int id) {
      // The single element is required; bit 0 marks that it was read.
      if (1 == (seenFields & 1)) {
         this.id = id;
      } else {
         // If a_2.l1 returns, the throw null that follows raises a NullPointerException, so
         // construction never succeeds without the id.
         a_2.l1(seenFields, 1, ChatService$cancelScheduledMessage$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatService$cancelScheduledMessage$Input)) {
         return false;
      } else {
         ChatService$cancelScheduledMessage$Input input = (ChatService$cancelScheduledMessage$Input)other;
         return this.id == input.id;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode yields the int unchanged, so id 42 hashes to 42, consistent with the
      // equals check on id alone.
      return Integer.hashCode(this.id);
   }

   @Override
   public final String toString() {
      // The suffix ")" is appended by HashStrings.appendIntAndBuild after the id, giving text of
      // the form Input(id=…).
      StringBuilder builder = (new StringBuilder()).append("Input(id=");
      return HashStrings.appendIntAndBuild(builder, this.id, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$cancelScheduledMessage$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatService$cancelScheduledMessage$Input.$serializer INSTANCE = new ChatService$cancelScheduledMessage$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The element count of 1 and the single name id must match childSerializers and the index
         // 0 used by deserialize, serialize and the mask; false marks it as not optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.cancelScheduledMessage.Input", INSTANCE, 1);
         serialDescriptor.addElement("id", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public ChatService$cancelScheduledMessage$Input deserialize(Decoder decoder) {
         Intrinsics.n(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(serialDescriptor);
         composite.r();
         boolean reading = true;
         int seenFields = 0;
         // Stays 0 if index 0 never arrives; the constructor then rejects the mask, so this
         // default never reaches a built object.
         int id = 0;

         while(reading) {
            // Dispatches on the returned index: -1 ends the loop, 0 stores the id and sets bit 0,
            // and any other index raises UnknownFieldException. A repeated index 0 simply
            // overwrites id, and the mask stays 1.
            int index = composite.q(serialDescriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               id = composite.z(serialDescriptor, 0);
               seenFields |= 1;
            }
         }

         // Runs after the loop; whether id arrived is checked only by the constructor call that
         // follows.
         composite.b(serialDescriptor);
         return new ChatService$cancelScheduledMessage$Input(seenFields, id);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ChatService$cancelScheduledMessage$Input value) {
         Intrinsics.n(encoder, "encoder");
         Intrinsics.n(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(serialDescriptor);
         // Writes id at index 0, the only index in the descriptor.
         composite.q(0, value.id, serialDescriptor);
         composite.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (ChatService$cancelScheduledMessage$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Returns the same g1_2.b constant as the other serializers in these files.
         return g1_2.b;
      }
   }
}
