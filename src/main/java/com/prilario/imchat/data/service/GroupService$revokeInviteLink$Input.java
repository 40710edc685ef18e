/*
 * Wraps a single conversation id as a serializable value, with a nested kotlinx.serialization
 * serializer. Decoding loops over element indices, sets bit 0 when the id is read and builds the
 * value through a constructor that needs that bit. Encoding writes the id at index 0.
 * Companion.serializer returns the shared $serializer singleton.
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
public final class GroupService$revokeInviteLink$Input {
   public static final GroupService$revokeInviteLink$Input.Companion Companion = new GroupService$revokeInviteLink$Input.Companion();
   public final int conversationId;

   @Override
   public final String toString() {
      return "Input(conversationId=" + this.conversationId + ")";
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so conversationId 42 hashes to 42.
      return Integer.hashCode(this.conversationId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupService$revokeInviteLink$Input)) {
         return false;
      } else {
         GroupService$revokeInviteLink$Input input = (GroupService$revokeInviteLink$Input)other;
         return this.conversationId == input.conversationId;
      }
   }

   /**
    * The single constructor, driven by deserialize's mask. Only bit 0 matters, and higher bits are
    * masked away.
    */
   public GroupService$revokeInviteLink$Input(int seenFields, int conversationId) {
      // the field is required
      if (1 != (seenFields & 1)) {
         // Example: an empty payload leaves seenFields at 0, and 0 & 1 = 0, not 1, so this branch
         // runs with expected mask 1.
         FlowUtils.l1(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         // If the call above returns, throw null raises a NullPointerException, so an instance
         // never holds an id that was not decoded.
         throw null;
      }

      this.conversationId = conversationId;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GroupService$revokeInviteLink$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Declared before descriptor so the singleton is already assigned when static initialization
       * reaches the next line.
       */
      public static final GroupService$revokeInviteLink$Input.$serializer INSTANCE = new GroupService$revokeInviteLink$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.revokeInviteLink.Input", INSTANCE, 1);

      private $serializer() {
      }

      static {
         // This single registration makes conversationId index 0, the only case deserialize
         // accepts.
         descriptor.m("conversationId", false);
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.a};
      }

      @Override
      public GroupService$revokeInviteLink$Input deserialize(Decoder decoder) {
         // A placeholder that the constructor's mask check keeps from reaching an instance when
         // the id is absent.
         int conversationId = 0;
         // bit mask of the fields read so far
         int seenFields = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(descriptor);
         composite.r();

         while(true) {
            // Ends at -1. A repeated index 0 overwrites the id, and bit 0 stays set.
            int index = composite.q(descriptor);
            if (index == -1) {
               composite.b(descriptor);
               return new GroupService$revokeInviteLink$Input(seenFields, conversationId);
            }

            switch (index) {
               case 0:
                  seenFields |= 1;
                  conversationId = composite.z(descriptor, 0);
                  break;
               default:
                  // Any index other than 0 ends decoding with that index.
                  throw new UnknownFieldException(index);
            }
         }
      }

      public void serialize(Encoder encoder, GroupService$revokeInviteLink$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(descriptor);
         // The only element, written at index 0 before the final call on composite.
         composite.q(0, value.conversationId, descriptor);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // A value of another class fails this cast with ClassCastException.
         serialize(encoder, (GroupService$revokeInviteLink$Input) value);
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
