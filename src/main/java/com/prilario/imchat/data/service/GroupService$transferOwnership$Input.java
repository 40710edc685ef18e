/*
 * Pairs a conversation id with a newOwnerId and converts both ints to and from a
 * kotlinx.serialization form through the nested $serializer singleton. Serialization writes the
 * two ints in index order. Deserialization reads entries in any order, sets bit 1 for
 * conversationId and bit 2 for newOwnerId, and passes that mask to the constructor. The
 * constructor does not finish unless both bits are present, so this path never yields a
 * half-filled value.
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

import r6.Intrinsics;
import x5.a_2;

@Serializable
public final class GroupService$transferOwnership$Input {
    public final int conversationId;
    public final int newOwnerId;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$transferOwnership$Input)) {
            return false;
        }
        GroupService$transferOwnership$Input input = (GroupService$transferOwnership$Input) other;
        // Both fields are primitive ints, so a direct comparison covers equality and no null case
        // arises.
        return this.conversationId == input.conversationId && this.newOwnerId == input.newOwnerId;
    }

    @Override
    public final int hashCode() {
        // For conversationId 4 and newOwnerId 9 the hash is 4*31+9 = 133.
        return (Integer.hashCode(this.conversationId) * 31) + Integer.hashCode(this.newOwnerId);
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", newOwnerId=" + this.newOwnerId + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one int serializer per element, in index order: 0, then 1.
            return new KSerializer[]{IntSerializer.a, IntSerializer.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public GroupService$transferOwnership$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean reading = true;
            // Mask bits: 1 is set for conversationId and 2 for newOwnerId.
            int seen = 0;
            int conversationId = 0;
            int newOwnerId = 0;
            while (reading) {
                // Index -1 ends the loop. Entries may come in any order, and a repeated index
                // simply overwrites the earlier value.
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        conversationId = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Indices other than 0 and 1 are rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        newOwnerId = compositeDecoder.z(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // If the input held only newOwnerId, seen is 2, and since 2 & 3 = 2 rather than 3,
            // construction fails.
            return new GroupService$transferOwnership$Input(seen, conversationId, newOwnerId);
        }

        public void serialize(Encoder encoder, GroupService$transferOwnership$Input value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Both fields are always written, in the same order in which the descriptor registers
            // their names.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            compositeEncoder.q(1, value.newOwnerId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$transferOwnership$Input) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor takes this serializer instance and an element count of 2, so INSTANCE
            // must already be set.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.transferOwnership.Input", serializer, 2);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("newOwnerId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public GroupService$transferOwnership$Input(int seen, int conversationId, int newOwnerId) {
        // every property is required
        if (3 != (seen & 3)) {
            // This runs only when a bit is missing: a_2.l1 receives the mask, the expected 3 and
            // the descriptor, and the throw null after it ensures the constructor does not return.
            a_2.l1(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.newOwnerId = newOwnerId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
