/*
 * Holds a conversation id and a mute flag as a serializable value, and nests its own
 * kotlinx.serialization serializer. The $serializer singleton declares two elements. It decodes
 * them into locals while setting one mask bit per element, then passes the mask to the
 * constructor, which builds nothing unless both bits are set. Encoding writes element 0 and then
 * element 1 in descriptor order. Companion.serializer returns the same singleton, and equals and
 * hashCode both use the two fields.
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

import sa.BooleanSerializer;
import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.g1_2;

import x5.FlowUtils;

@Serializable
public final class GroupService$muteAll$Input {
   public static final GroupService$muteAll$Input.Companion Companion = new GroupService$muteAll$Input.Companion();
   public final int conversationId;
   public final boolean muted;

   @Override
   public final String toString() {
      return "Input(conversationId=" + this.conversationId + ", muted=" + this.muted + ")";
   }

   @Override
   public final int hashCode() {
      // Uses a 31 multiplier. For conversationId 5 and muted true the result is 5 * 31 +
      // Boolean.hashCode(true) = 155 + 1231 = 1386. With muted false it is 155 + 1237 = 1392.
      int result = Integer.hashCode(this.conversationId);
      result = result * 31 + Boolean.hashCode(this.muted);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupService$muteAll$Input)) {
         return false;
      } else {
         GroupService$muteAll$Input input = (GroupService$muteAll$Input)other;
         // The flag is checked only when the ids match, and equal objects give equal hash codes
         // above.
         if (this.conversationId != input.conversationId) {
            return false;
         } else {
            return this.muted == input.muted;
         }
      }
   }

   /**
    * The only constructor, called from deserialize. Bit 0 of seenFields stands for conversationId
    * and bit 1 for muted; any higher bits are ignored by the mask.
    */
   public GroupService$muteAll$Input(int seenFields, int conversationId, boolean muted) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         // Worked case: input carrying only conversationId leaves seenFields at 1, and 1 & 3 = 1,
         // so this branch runs with the expected mask 3.
         FlowUtils.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         // If the call above returns normally, throw null raises a NullPointerException, so no
         // instance is built with a field still at its default.
         throw null;
      }

      this.conversationId = conversationId;
      this.muted = muted;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GroupService$muteAll$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * INSTANCE is declared before descriptor, and Java runs static initializers in textual
       * order, so the singleton exists when it is passed into the descriptor below.
       */
      public static final GroupService$muteAll$Input.$serializer INSTANCE = new GroupService$muteAll$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.muteAll.Input", INSTANCE, 2);

      private $serializer() {
      }

      static {
         // Names are registered in index order, 0 for conversationId and 1 for muted, which must
         // match the switch cases in deserialize and the writes in serialize.
         descriptor.m("conversationId", false);
         descriptor.m("muted", false);
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.a, BooleanSerializer.a};
      }

      @Override
      public GroupService$muteAll$Input deserialize(Decoder decoder) {
         // Placeholders only; the constructor's mask check keeps them out of an instance when the
         // matching element never arrives.
         int conversationId = 0;
         boolean muted = false;
         // bit mask of the fields read so far
         int seenFields = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(descriptor);
         composite.r();

         while(true) {
            // Indices may come in any order, and -1 ends the loop. A repeated index just
            // overwrites the earlier value, because setting the same bit again changes nothing.
            int index = composite.q(descriptor);
            if (index == -1) {
               composite.b(descriptor);
               return new GroupService$muteAll$Input(seenFields, conversationId, muted);
            }

            switch (index) {
               case 0:
                  seenFields |= 1;
                  conversationId = composite.z(descriptor, 0);
                  break;
               case 1:
                  muted = composite.g(descriptor, 1);
                  seenFields |= 2;
                  break;
               default:
                  // Any index other than 0 or 1 stops decoding and reports that index.
                  throw new UnknownFieldException(index);
            }
         }
      }

      public void serialize(Encoder encoder, GroupService$muteAll$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(descriptor);
         composite.q(0, value.conversationId, descriptor);
         composite.D(descriptor, 1, value.muted);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; an object of another class fails the cast with
         // ClassCastException.
         serialize(encoder, (GroupService$muteAll$Input) value);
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
