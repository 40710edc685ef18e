/*
 * Carries three int values, conversationId, expiresInHours and maxUses, and converts them through
 * kotlinx.serialization using a nested $serializer singleton. The singleton's three-element
 * descriptor assigns index 0 to conversationId, 1 to expiresInHours and 2 to maxUses.
 * childSerializers, deserialize and serialize all follow that order. deserialize tracks the
 * indexes it read in a bitmask, and the constructor rejects the result unless all three bits are
 * present. No range checks are applied, so zero or negative numbers pass through unchanged.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class GroupService$createInviteLink$Input {
    public static final GroupService$createInviteLink$Input.Companion Companion = new GroupService$createInviteLink$Input.Companion();
    public final int conversationId;
    public final int expiresInHours;
    public final int maxUses;

    // Deserialization constructor: seen is the bitmask of the fields that were read.
    public GroupService$createInviteLink$Input(int seen, int conversationId, int expiresInHours, int maxUses) {
        // Bits are 1, 2 and 4 in field order. For example, seen = 3 (maxUses absent) gives 3 & 7 =
        // 3, not 7, so a_2.l1 is called and the throw ends the constructor. Unread ints stay 0 in
        // deserialize, so only this mask separates a missing value from an explicit 0.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, GroupService$createInviteLink$Input.$serializer.INSTANCE.getDescriptor());
         throw null;} else {
            this.conversationId = conversationId;
            this.expiresInHours = expiresInHours;
            this.maxUses = maxUses;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$createInviteLink$Input)) {
            return false;
        }
        GroupService$createInviteLink$Input input = (GroupService$createInviteLink$Input) other;
        return this.conversationId == input.conversationId
                && this.expiresInHours == input.expiresInHours
                && this.maxUses == input.maxUses;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2, 3) folds as (1 * 31 + 2) * 31 + 3 = 1026. Each field gets a different
        // power of 31, so the same numbers in another order hash differently.
        int result = Integer.hashCode(this.conversationId) * 31;
        result = (Integer.hashCode(this.expiresInHours) + result) * 31;
        return Integer.hashCode(this.maxUses) + result;
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", expiresInHours=" + this.expiresInHours + ", maxUses=" + this.maxUses + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final GroupService$createInviteLink$Input.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // One entry per element, all m0_2.a, in descriptor index order; the length must match
            // the descriptor size of 3.
            KSerializer intSerializer = m0_2.a;
            return new KSerializer[]{intSerializer, m0_2.a, m0_2.a};
        }

        @Override
        public GroupService$createInviteLink$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            int conversationId = 0;
            int expiresInHours = 0;
            int maxUses = 0;
            int bitMask0 = 0;
            composite.r();
            boolean cont = true;

            while(cont) {
                // -1 ends the loop, indexes 0 to 2 store a value and set its bit, and any other
                // index throws k_2 with that index. A repeated index overwrites the earlier value.
                int index = composite.q(descriptor);
                switch(index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        conversationId = composite.z(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        expiresInHours = composite.z(descriptor, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        maxUses = composite.z(descriptor, 2);
                        bitMask0 |= 4;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            composite.b(descriptor);
            // The mask, not the default 0 in the locals, decides whether the constructor accepts
            // these values.
            return new GroupService$createInviteLink$Input(bitMask0, conversationId, expiresInHours, maxUses);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, GroupService$createInviteLink$Input value) {
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // All three ints are written in index order with no condition, so none is left out of
            // the output.
            composite.q(0, value.conversationId, descriptor);
            composite.q(1, value.expiresInHours, descriptor);
            composite.q(2, value.maxUses, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (GroupService$createInviteLink$Input) value);
        }

        private $serializer() {
        }

        static {
            // INSTANCE must be assigned first, since the descriptor is built with it. The order of
            // the names below maps each name to its case number in deserialize and its index in
            // serialize.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.createInviteLink.Input", instance, 3);
            serialDescriptor.m("conversationId", false);
            serialDescriptor.m("expiresInHours", false);
            serialDescriptor.m("maxUses", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)GroupService$createInviteLink$Input.$serializer.INSTANCE;
        }
    }
}
