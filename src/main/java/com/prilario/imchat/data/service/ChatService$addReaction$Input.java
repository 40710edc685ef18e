/*
 * Holds the arguments for adding a reaction, a message id and an emoji string, with the
 * kotlinx.serialization serializer that reads and writes it. deserialize collects both elements by
 * index into locals, tracks which ones arrived in a two-bit mask and hands everything to the
 * three-argument constructor, which completes only when both bits are set. serialize writes the
 * two fields back under the same indices, and the static descriptor ties element names to those
 * indices for every path.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$addReaction$Input {
   public static final ChatService$addReaction$Input.Companion Companion = new ChatService$addReaction$Input.Companion();
   public final String emoji;
   public final int messageId;

   /**
    * Example: a message id without an emoji gives mask 1, and 1 & 3 is 1, so neither field is
    * assigned.
    */
   public ChatService$addReaction$Input(int seenFields, int messageId, String emoji) {
      // Both elements are required; bits 0..1 mark the ones that were read.
      if (3 == (seenFields & 3)) {
         this.messageId = messageId;
         this.emoji = emoji;
      } else {
         // If a_2.l1 returns, the following throw null raises a NullPointerException, so no
         // instance is built with a missing element.
         a_2.l1(seenFields, 3, ChatService$addReaction$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatService$addReaction$Input)) {
         return false;
      } else {
         ChatService$addReaction$Input input = (ChatService$addReaction$Input)other;
         if (this.messageId != input.messageId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.emoji, input.emoji);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so for messageId 5 and an emoji whose hash is 97
      // the result is 97 + 5 * 31 = 252; equals compares the same two fields, keeping both
      // consistent.
      int result = Integer.hashCode(this.messageId);
      return this.emoji.hashCode() + result * 31;
   }

   @Override
   public final String toString() {
      return "Input(messageId=" + this.messageId + ", emoji=" + this.emoji + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$addReaction$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatService$addReaction$Input.$serializer INSTANCE = new ChatService$addReaction$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Element order fixes index 0 for messageId and 1 for emoji, which childSerializers,
         // deserialize, serialize and the constructor's mask all rely on; false marks both as not
         // optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.addReaction.Input", INSTANCE, 2);
         serialDescriptor.addElement("messageId", false);
         serialDescriptor.addElement("emoji", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Entries line up with element indices; unlike the note in the favorite input, the emoji
         // slot uses StringSerializer unwrapped.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public ChatService$addReaction$Input deserialize(Decoder decoder) {
         Intrinsics.n(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(serialDescriptor);
         composite.r();
         boolean reading = true;
         String emoji = null;
         int messageId = 0;
         int seenFields = 0;

         int updated;
         while(reading) {
            // Dispatches on the returned index: -1 stops the loop, 0 and 1 fill messageId or emoji
            // and set bit 1 or 2, and any other index raises UnknownFieldException. Reading emoji
            // then messageId moves the mask through 2 and 3.
            int index = composite.q(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  emoji = composite.l(serialDescriptor, 1);
                  updated = seenFields | 2;
               } else {
                  messageId = composite.z(serialDescriptor, 0);
                  updated = seenFields | 1;
               }

               seenFields = updated;
            } else {
               reading = false;
            }
         }

         // Runs once reading stops; only the constructor call after it checks that both elements
         // arrived.
         composite.b(serialDescriptor);
         return new ChatService$addReaction$Input(seenFields, messageId, emoji);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ChatService$addReaction$Input value) {
         Intrinsics.n(encoder, "encoder");
         Intrinsics.n(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(serialDescriptor);
         // Writes messageId at index 0 and emoji at index 1, matching the descriptor, using the
         // plain string call for emoji rather than one that takes a serializer.
         composite.q(0, value.messageId, serialDescriptor);
         composite.w(1, value.emoji, serialDescriptor);
         composite.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; any other type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (ChatService$addReaction$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Returns the same g1_2.b constant as the other serializers in these files.
         return g1_2.b;
      }
   }
}
