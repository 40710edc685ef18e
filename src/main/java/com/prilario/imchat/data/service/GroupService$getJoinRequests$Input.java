/*
 * Holds the single conversationId argument of a join-requests call and moves it to and from
 * kotlinx.serialization structures. The nested $serializer singleton owns a one-element
 * descriptor. deserialize gathers that element plus a bit mask of what it read, then passes both
 * to the two-argument constructor, which rejects the object when the bit is absent. serialize
 * writes the field back at the same index, and Companion.serializer hands out the singleton.
 * Equality, hashing and printing depend on conversationId alone.
 */
package com.prilario.imchat.data.service;

import a.HashStrings;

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

import x5.a_2;

@Serializable
public final class GroupService$getJoinRequests$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared above the static block, so it is already assigned when the block hands it to
         * the descriptor. Static initializers run in text order, and moving this line below the
         * block would give the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.getJoinRequests.Input",
                    INSTANCE, 1);
            // The false flag marks the element as required, the same rule the constructor enforces
            // through bit 1 of the seen mask.
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$getJoinRequests$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int conversationId = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    // Records that conversationId arrived. If the input ends at once, seen stays 0
                    // and the placeholder 0 in conversationId is never used, because the
                    // constructor rejects it.
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$getJoinRequests$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, GroupService$getJoinRequests$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.q(0, value.conversationId, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$getJoinRequests$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$getJoinRequests$Input)) {
            return false;
        }
        GroupService$getJoinRequests$Input input = (GroupService$getJoinRequests$Input) other;
        return this.conversationId == input.conversationId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$getJoinRequests$Input(int seen, int conversationId) {
        // Masking with 1 tests only the required bit: seen 1 passes, and seen 0 goes to the
        // missing-field report.
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Makes sure the assignment below is never reached for a missing field, even if the
            // reporting call returned instead of throwing.
            throw null;
        }
        this.conversationId = conversationId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
