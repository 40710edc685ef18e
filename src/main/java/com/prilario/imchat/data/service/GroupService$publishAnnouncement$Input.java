/*
 * Carries a conversation id and announcement text as a serializable value, with a nested
 * kotlinx.serialization serializer. Decoding reads elements by index into locals, marks each one
 * in a bit mask, and builds the value through a constructor that requires both bits. Encoding
 * emits the integer at index 0 and the string at index 1, in the same order the descriptor
 * registers them. The Companion and the $serializer singleton share one serializer instance.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.StringSerializer;
import sa.g1_2;

import x5.FlowUtils;
import r6.Intrinsics;

@Serializable
public final class GroupService$publishAnnouncement$Input {
   public static final GroupService$publishAnnouncement$Input.Companion Companion = new GroupService$publishAnnouncement$Input.Companion();
   public final int conversationId;
   public final String content;

   @Override
   public final String toString() {
      return "Input(conversationId=" + this.conversationId + ", content=" + this.content + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.conversationId);
      // The string's own hash joins the id's. For conversationId 2 and content "a" the result is 2
      // * 31 + 97 = 159.
      result = result * 31 + this.content.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupService$publishAnnouncement$Input)) {
         return false;
      } else {
         GroupService$publishAnnouncement$Input input = (GroupService$publishAnnouncement$Input)other;
         if (this.conversationId != input.conversationId) {
            return false;
         } else {
            // Reached only when the ids are equal; the text is then compared through Intrinsics.e.
            return Intrinsics.e(this.content, input.content);
         }
      }
   }

   /**
    * Fed by deserialize: bit 0 means conversationId was read and bit 1 means content was read. A
    * mask of 1, 2 or 0 fails the check below.
    */
   public GroupService$publishAnnouncement$Input(int seenFields, int conversationId, String content) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         // Example: a payload with only content gives seenFields 2, and 2 & 3 = 2, which differs
         // from 3, so construction stops here.
         FlowUtils.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         // throw null raises a NullPointerException if the call above returns, so the assignments
         // below are never reached with a missing element.
         throw null;
      }

      this.conversationId = conversationId;
      this.content = content;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GroupService$publishAnnouncement$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Declared ahead of descriptor so that static initialization, which runs top to bottom,
       * passes a non-null singleton into it.
       */
      public static final GroupService$publishAnnouncement$Input.$serializer INSTANCE = new GroupService$publishAnnouncement$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.publishAnnouncement.Input", INSTANCE, 2);

      private $serializer() {
      }

      static {
         // Registration order fixes the indices: conversationId is 0 and content is 1, matching
         // deserialize's switch and serialize's writes.
         descriptor.m("conversationId", false);
         descriptor.m("content", false);
      }

      @Override
      public KSerializer[] childSerializers() {
         // Kept in the same index order as the registered element names.
         return new KSerializer[]{IntSerializer.a, StringSerializer.a};
      }

      @Override
      public GroupService$publishAnnouncement$Input deserialize(Decoder decoder) {
         int conversationId = 0;
         // A null placeholder; if index 1 never arrives, the mask check stops construction before
         // this value is stored.
         String content = null;
         // bit mask of the fields read so far
         int seenFields = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(descriptor);
         composite.r();

         while(true) {
            // Reads indices until -1. A duplicated index replaces the earlier value, and the mask
            // bit stays set.
            int index = composite.q(descriptor);
            if (index == -1) {
               composite.b(descriptor);
               return new GroupService$publishAnnouncement$Input(seenFields, conversationId, content);
            }

            switch (index) {
               case 0:
                  seenFields |= 1;
                  conversationId = composite.z(descriptor, 0);
                  break;
               case 1:
                  content = composite.l(descriptor, 1);
                  seenFields |= 2;
                  break;
               default:
                  // Any index beyond the two registered elements ends decoding with the offending
                  // index.
                  throw new UnknownFieldException(index);
            }
         }
      }

      public void serialize(Encoder encoder, GroupService$publishAnnouncement$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(descriptor);
         // Writes both elements in index order before the final call on composite.
         composite.q(0, value.conversationId, descriptor);
         composite.w(1, value.content, descriptor);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroupService$publishAnnouncement$Input) value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return g1_2.b;
      }
   }
}
