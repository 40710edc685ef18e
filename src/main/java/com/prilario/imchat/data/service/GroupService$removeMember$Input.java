/*
 * Pairs a conversation id with a user id as a serializable value, with a nested
 * kotlinx.serialization serializer. Both elements are integers, so the serializer lists
 * IntSerializer twice and reads and writes each slot by its index. Deserialize keeps a two-bit
 * mask of the slots it has seen and hands it to the constructor, which accepts only a full mask.
 * equals, hashCode and toString all cover the two ids.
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
import sa.g1_2;

import x5.FlowUtils;

@Serializable
public final class GroupService$removeMember$Input {
   public static final GroupService$removeMember$Input.Companion Companion = new GroupService$removeMember$Input.Companion();
   public final int conversationId;
   public final int userId;

   @Override
   public final String toString() {
      return "Input(conversationId=" + this.conversationId + ", userId=" + this.userId + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.conversationId);
      // For conversationId 3 and userId 4 the result is 3 * 31 + 4 = 97. Swapping the ids gives 4
      // * 31 + 3 = 127, so order matters.
      result = result * 31 + Integer.hashCode(this.userId);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupService$removeMember$Input)) {
         return false;
      } else {
         GroupService$removeMember$Input input = (GroupService$removeMember$Input)other;
         if (this.conversationId != input.conversationId) {
            return false;
         } else {
            // Only reached when conversation ids match; both ids must be equal for a true result.
            return this.userId == input.userId;
         }
      }
   }

   /**
    * Built from deserialize's mask: bit 0 is conversationId and bit 1 is userId. Bits above the
    * two are dropped by & 3.
    */
   public GroupService$removeMember$Input(int seenFields, int conversationId, int userId) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         // Example: only userId present leaves seenFields at 2, and 2 & 3 = 2, so the check fails
         // with the expected mask 3.
         FlowUtils.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         // If the call above returns, throw null raises a NullPointerException, so a partial input
         // never yields an instance.
         throw null;
      }

      this.conversationId = conversationId;
      this.userId = userId;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GroupService$removeMember$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Must stay above descriptor, since static fields initialize in textual order and descriptor
       * takes INSTANCE as an argument.
       */
      public static final GroupService$removeMember$Input.$serializer INSTANCE = new GroupService$removeMember$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.removeMember.Input", INSTANCE, 2);

      private $serializer() {
      }

      static {
         // The order here sets the indices, 0 then 1, that deserialize switches on and serialize
         // writes. Swapping the names would swap the two ids on the wire.
         descriptor.m("conversationId", false);
         descriptor.m("userId", false);
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.a, IntSerializer.a};
      }

      @Override
      public GroupService$removeMember$Input deserialize(Decoder decoder) {
         // Zero is only a placeholder; the constructor rejects the input if the matching bit was
         // never set.
         int conversationId = 0;
         int userId = 0;
         // bit mask of the fields read so far
         int seenFields = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(descriptor);
         composite.r();

         while(true) {
            // Loops until the index is -1, then finishes the composite and builds the value.
            // Repeated indices overwrite earlier reads.
            int index = composite.q(descriptor);
            if (index == -1) {
               composite.b(descriptor);
               return new GroupService$removeMember$Input(seenFields, conversationId, userId);
            }

            switch (index) {
               case 0:
                  seenFields |= 1;
                  conversationId = composite.z(descriptor, 0);
                  break;
               case 1:
                  userId = composite.z(descriptor, 1);
                  seenFields |= 2;
                  break;
               default:
                  // Indices other than 0 and 1 abort decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }

      public void serialize(Encoder encoder, GroupService$removeMember$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(descriptor);
         // Both ids are written in index order, which matches the descriptor.
         composite.q(0, value.conversationId, descriptor);
         composite.q(1, value.userId, descriptor);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroupService$removeMember$Input) value);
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
