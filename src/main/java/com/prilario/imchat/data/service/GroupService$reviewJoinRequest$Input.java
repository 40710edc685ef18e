/*
 * Carries a join-request id and an approval flag as a serializable value, with a nested
 * kotlinx.serialization serializer. The $serializer reads the two elements by index into locals
 * and records each read as a bit. It then passes the mask to the constructor, which rejects the
 * value unless both bits are present. Serialize writes requestId then approved, in the
 * descriptor's order, and Companion.serializer returns that same singleton.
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
public final class GroupService$reviewJoinRequest$Input {
   public static final GroupService$reviewJoinRequest$Input.Companion Companion = new GroupService$reviewJoinRequest$Input.Companion();
   public final int requestId;
   public final boolean approved;

   @Override
   public final String toString() {
      return "Input(requestId=" + this.requestId + ", approved=" + this.approved + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.requestId);
      // For requestId 10 and approved false the result is 10 * 31 + Boolean.hashCode(false) = 310
      // + 1237 = 1547. With approved true it is 310 + 1231 = 1541.
      result = result * 31 + Boolean.hashCode(this.approved);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupService$reviewJoinRequest$Input)) {
         return false;
      } else {
         GroupService$reviewJoinRequest$Input input = (GroupService$reviewJoinRequest$Input)other;
         if (this.requestId != input.requestId) {
            return false;
         } else {
            // Checked only once the request ids match.
            return this.approved == input.approved;
         }
      }
   }

   /**
    * Deserialize sets bit 0 for requestId and bit 1 for approved. Only a mask that includes both
    * bits passes.
    */
   public GroupService$reviewJoinRequest$Input(int seenFields, int requestId, boolean approved) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         // Example: a payload with just approved sets seenFields to 2, and 2 & 3 = 2, not 3, so
         // this branch runs.
         FlowUtils.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         // throw null raises a NullPointerException if the call above returns, so neither field is
         // assigned from incomplete input.
         throw null;
      }

      this.requestId = requestId;
      this.approved = approved;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GroupService$reviewJoinRequest$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Created before descriptor, because Java initializes static fields in textual order and the
       * descriptor needs this instance.
       */
      public static final GroupService$reviewJoinRequest$Input.$serializer INSTANCE = new GroupService$reviewJoinRequest$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.reviewJoinRequest.Input", INSTANCE, 2);

      private $serializer() {
      }

      static {
         // Indices come from this order, 0 for requestId and 1 for approved, and must agree with
         // deserialize and serialize.
         descriptor.m("requestId", false);
         descriptor.m("approved", false);
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.a, BooleanSerializer.a};
      }

      @Override
      public GroupService$reviewJoinRequest$Input deserialize(Decoder decoder) {
         // Defaults never reach an instance on their own; the mask check requires each element to
         // have been decoded.
         int requestId = 0;
         boolean approved = false;
         // bit mask of the fields read so far
         int seenFields = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(descriptor);
         composite.r();

         while(true) {
            // Indices arrive in any order until -1. A duplicate index overwrites the earlier
            // value, and the bit stays set.
            int index = composite.q(descriptor);
            if (index == -1) {
               composite.b(descriptor);
               return new GroupService$reviewJoinRequest$Input(seenFields, requestId, approved);
            }

            switch (index) {
               case 0:
                  seenFields |= 1;
                  requestId = composite.z(descriptor, 0);
                  break;
               case 1:
                  approved = composite.g(descriptor, 1);
                  seenFields |= 2;
                  break;
               default:
                  // Any index outside 0 and 1 stops decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }

      public void serialize(Encoder encoder, GroupService$reviewJoinRequest$Input value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(descriptor);
         composite.q(0, value.requestId, descriptor);
         composite.D(descriptor, 1, value.approved);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // An argument of another class fails this cast with ClassCastException.
         serialize(encoder, (GroupService$reviewJoinRequest$Input) value);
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
