/*
 * Holds two int ids, groupId and conversationId, and reads and writes them through
 * kotlinx.serialization. The nested $serializer singleton keeps a two-element descriptor with
 * groupId at index 0 and conversationId at index 1. deserialize collects both values plus a
 * bitmask of which indexes appeared. The constructor refuses the object unless both bits are set.
 * Both fields are primitives, so equals compares them directly and no serializers array is kept.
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
public final class GroupService$createGroup$Result {
    public static final GroupService$createGroup$Result.Companion Companion = new GroupService$createGroup$Result.Companion();
    public final int groupId;
    public final int conversationId;

    // Deserialization constructor: seen is the bitmask of the fields that were read.
    public GroupService$createGroup$Result(int seen, int groupId, int conversationId) {
        // Bits are 1 for groupId and 2 for conversationId, so 3 means both arrived; seen = 2 gives
        // 2 & 3 = 2 and leads to a_2.l1 and the throw. An unread int stays 0 in deserialize, so
        // this mask check, not the value, tells a missing id from a real 0.
        if (3 != (seen & 3)) {
            a_2.l1(seen, 3, GroupService$createGroup$Result.$serializer.INSTANCE.getDescriptor());
         throw null;} else {
            this.groupId = groupId;
            this.conversationId = conversationId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$createGroup$Result)) {
            return false;
        }
        GroupService$createGroup$Result result = (GroupService$createGroup$Result) other;
        return this.groupId == result.groupId && this.conversationId == result.conversationId;
    }

    @Override
    public final int hashCode() {
        // Example: groupId 2 and conversationId 5 give 2 * 31 + 5 = 67, while the swapped pair
        // gives 5 * 31 + 2 = 157, so the order of the ids affects the hash.
        int result = Integer.hashCode(this.groupId) * 31;
        return Integer.hashCode(this.conversationId) + result;
    }

    @Override
    public final String toString() {
        return "Result(groupId=" + this.groupId + ", conversationId=" + this.conversationId + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final GroupService$createGroup$Result.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer intSerializer = m0_2.a;
            // Both elements use m0_2.a, listed in descriptor index order; the length must stay
            // equal to the descriptor size of 2.
            return new KSerializer[]{intSerializer, m0_2.a};
        }

        @Override
        public GroupService$createGroup$Result deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            int groupId = 0;
            int conversationId = 0;
            int bitMask0 = 0;
            composite.r();
            boolean cont = true;

            while(cont) {
                // -1 ends the loop, 0 and 1 store an id and set its bit, and any other index
                // throws k_2 with that index. A repeated index overwrites the earlier id.
                int index = composite.q(descriptor);
                switch(index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        groupId = composite.z(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        conversationId = composite.z(descriptor, 1);
                        bitMask0 |= 2;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            // Runs only after the loop has seen -1, so it follows every field read.
            composite.b(descriptor);
            return new GroupService$createGroup$Result(bitMask0, groupId, conversationId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, GroupService$createGroup$Result value) {
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Both ids are written unconditionally in index order, so the output always carries
            // indexes 0 and 1.
            composite.q(0, value.groupId, descriptor);
            composite.q(1, value.conversationId, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$createGroup$Result) value);
        }

        private $serializer() {
        }

        static {
            // The descriptor is created with size 2 and gets the names in index order, which ties
            // groupId to case 0 and conversationId to case 1 in deserialize.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.createGroup.Result", instance, 2);
            serialDescriptor.m("groupId", false);
            serialDescriptor.m("conversationId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)GroupService$createGroup$Result.$serializer.INSTANCE;
        }
    }
}
