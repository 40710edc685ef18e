/*
 * Carries the single conversation id for clearing history, with the kotlinx.serialization
 * serializer that reads and writes it. deserialize collects index 0 into a local, marks bit 0 of a
 * mask and passes both to the two-argument constructor, which completes only when that bit is set.
 * serialize writes the id back at the same index. equals, hashCode and toString each use
 * conversationId alone, so two inputs with the same id are interchangeable.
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
public final class ChatService$clearHistory$Input {
   public static final ChatService$clearHistory$Input.Companion Companion = new ChatService$clearHistory$Input.Companion();
   public final int conversationId;

   /**
    * Example: an encoded object without conversationId leaves the mask at 0, and 0 & 1 is 0, so
    * the field is never assigned.
    */
   public ChatService$clearHistory$Input(int seenFields, int conversationId) {
      // The single element is required; bit 0 marks that it was read.
      if (1 == (seenFields & 1)) {
         this.conversationId = conversationId;
      } else {
         // If a_2.l1 returns, the following throw null raises a NullPointerException, so no
         // instance exists without the conversation id.
         a_2.l1(seenFields, 1, ChatService$clearHistory$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatService$clearHistory$Input)) {
         return false;
      } else {
         ChatService$clearHistory$Input input = (ChatService$clearHistory$Input)other;
         return this.conversationId == input.conversationId;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int unchanged, so conversationId 7 hashes to 7, matching the
      // equals check on that field alone.
      return Integer.hashCode(this.conversationId);
   }

   @Override
   public final String toString() {
      // HashStrings.appendIntAndBuild is passed the id and the ")" suffix, giving text of the form
      // Input(conversationId=…).
      StringBuilder builder = (new StringBuilder()).append("Input(conversationId=");
      return HashStrings.appendIntAndBuild(builder, this.conversationId, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$clearHistory$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatService$clearHistory$Input.$serializer INSTANCE = new ChatService$clearHistory$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // One element named conversationId at index 0; that index must agree with
         // childSerializers, deserialize, serialize and the constructor's mask, and false marks it
         // as not optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.clearHistory.Input", INSTANCE, 1);
         serialDescriptor.addElement("conversationId", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public ChatService$clearHistory$Input deserialize(Decoder decoder) {
         Intrinsics.n(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(serialDescriptor);
         composite.r();
         boolean reading = true;
         int seenFields = 0;
         // Keeps 0 if index 0 never arrives; the constructor then rejects the mask, so this
         // default is never kept.
         int conversationId = 0;

         while(reading) {
            // Dispatches on the returned index: -1 ends the loop, 0 stores conversationId and sets
            // bit 0, and any other index raises UnknownFieldException. Reading index 0 twice keeps
            // the later value with the mask still 1.
            int index = composite.q(serialDescriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               conversationId = composite.z(serialDescriptor, 0);
               seenFields |= 1;
            }
         }

         // Runs after the loop; the presence check happens only in the constructor call that
         // follows.
         composite.b(serialDescriptor);
         return new ChatService$clearHistory$Input(seenFields, conversationId);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ChatService$clearHistory$Input value) {
         Intrinsics.n(encoder, "encoder");
         Intrinsics.n(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(serialDescriptor);
         // Writes conversationId at index 0, the only element in the descriptor.
         composite.q(0, value.conversationId, serialDescriptor);
         composite.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; any other type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (ChatService$clearHistory$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Returns the same g1_2.b constant as the other serializers in these files.
         return g1_2.b;
      }
   }
}
