/*
 * Holds the arguments for adding a favorite (a message id, a conversation id and a note that may
 * be null) together with its kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which reads elements by index into locals, records each one read in a
 * bit mask and passes mask and values to the four-argument constructor, which refuses to finish
 * unless bits 0..2 are all set. Encoding writes the three fields back in the same index order. The
 * descriptor built once in the static block is shared by decoding, encoding and the constructor's
 * failure path.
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
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$addFavorite$Input {
   public static final ChatService$addFavorite$Input.Companion Companion = new ChatService$addFavorite$Input.Companion();
   public final int conversationId;
   public final String note;
   public final int messageId;

   /**
    * The mask comes from deserialize: for example, if note was never read the mask is 3, and 3 & 7
    * is 3, not 7, so the fields are never assigned.
    */
   public ChatService$addFavorite$Input(int seenFields, int messageId, int conversationId, String note) {
      // All three elements are required; bits 0..2 mark the ones that were read.
      if (7 == (seenFields & 7)) {
         this.messageId = messageId;
         this.conversationId = conversationId;
         this.note = note;
      } else {
         // If a_2.l1 returns, the throw null that follows raises a NullPointerException, so
         // construction never completes with a missing element.
         a_2.l1(seenFields, 7, ChatService$addFavorite$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatService$addFavorite$Input)) {
         return false;
      } else {
         ChatService$addFavorite$Input input = (ChatService$addFavorite$Input)other;
         // Compares the same three fields that hashCode mixes, so equal inputs always hash
         // equally; keep both methods in step when fields change.
         if (this.messageId != input.messageId) {
            return false;
         } else if (this.conversationId != input.conversationId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.note, input.note);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes messageId first, then conversationId through HashStrings.combineHash, then adds the
      // note's hash; a null note adds 0 instead of throwing.
      int result = Integer.hashCode(this.messageId) * 31;
      int combined = HashStrings.combineHash(this.conversationId, result, 31);
      int noteHash;
      if (this.note == null) {
         noteHash = 0;
      } else {
         noteHash = this.note.hashCode();
      }

      return combined + noteHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Input(messageId=").append(this.messageId).append(", conversationId=").append(this.conversationId).append(", note=");
      return HashStrings.appendStringAndBuild(builder, this.note, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$addFavorite$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatService$addFavorite$Input.$serializer INSTANCE = new ChatService$addFavorite$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The element names, in this order, fix indices 0..2, which childSerializers,
         // deserialize, serialize and the constructor's bit mask all rely on, so reordering one
         // means reordering all; false marks each element as not optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.addFavorite.Input", INSTANCE, 3);
         serialDescriptor.addElement("messageId", false);
         serialDescriptor.addElement("conversationId", false);
         serialDescriptor.addElement("note", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Entries line up with element indices; only the note slot is wrapped with a_2.u0,
         // matching a field that hashCode and deserialize allow to be null.
         return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE)};
      }

      @Override
      public ChatService$addFavorite$Input deserialize(Decoder decoder) {
         Intrinsics.n(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(serialDescriptor);
         composite.r();
         boolean reading = true;
         // Defaults kept if an element never arrives; the constructor then rejects the mask, so
         // they never end up in a built object.
         String note = null;
         int messageId = 0;
         int conversationId = 0;
         int seenFields = 0;

         int updated;
         while(reading) {
            // Dispatches on the returned index: -1 ends the loop, 0, 1 and 2 fill the matching
            // local and set bit 1, 2 or 4, and anything else raises UnknownFieldException.
            // Elements may come in any order: 2, then 0, then 1 moves the mask through 4, 5 and 7.
            int index = composite.q(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     note = (String)composite.u(serialDescriptor, 2, StringSerializer.INSTANCE, note);
                     updated = seenFields | 4;
                  } else {
                     conversationId = composite.z(serialDescriptor, 1);
                     updated = seenFields | 2;
                  }
               } else {
                  messageId = composite.z(serialDescriptor, 0);
                  updated = seenFields | 1;
               }

               seenFields = updated;
            } else {
               reading = false;
            }
         }

         // Runs after the whole structure is read, so a missing element is reported only by the
         // constructor call that follows.
         composite.b(serialDescriptor);
         return new ChatService$addFavorite$Input(seenFields, messageId, conversationId, note);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ChatService$addFavorite$Input value) {
         Intrinsics.n(encoder, "encoder");
         Intrinsics.n(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(serialDescriptor);
         // Writes indices 0, 1 and 2 in descriptor order; the note goes through the call that
         // takes StringSerializer, unlike the two ints.
         composite.q(0, value.messageId, serialDescriptor);
         composite.q(1, value.conversationId, serialDescriptor);
         composite.F(serialDescriptor, 2, StringSerializer.INSTANCE, value.note);
         composite.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of any other type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (ChatService$addFavorite$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Returns the same g1_2.b constant that every serializer in these files returns.
         return g1_2.b;
      }
   }
}
