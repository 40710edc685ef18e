/*
 * Holds one required int, redPacketId, as an immutable value that kotlinx.serialization can read
 * and write. The nested $serializer singleton owns a one-element descriptor. deserialize walks the
 * elements the decoder reports, marks each one it sees in a bitmask, and passes that mask to the
 * public constructor, which refuses to build the object unless the id arrived. serialize writes
 * the id back at element index 0, and Companion.serializer() returns the shared serializer.
 */
package com.prilario.imchat.data.service;

import helpers.HashStrings;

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

import sa.g1_2;

import x5.a_2;

@Serializable
public final class RedPacketService$claim$Input {
    /**
     * Static entry point, so callers can get the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final int redPacketId;

    public static final class $serializer implements GeneratedSerializer<RedPacketService$claim$Input> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 1 must match the single addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.RedPacketService.claim.Input", $serializer, 1);
            // Passing false marks the element as not optional, so input without redPacketId ends
            // in the constructor's missing-field check.
            pluginGeneratedSerialDescriptor.addElement("redPacketId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // One entry per descriptor element, in element order; index 0 is the int id.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RedPacketService$claim$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bit 0 is set once redPacketId has been decoded; the constructor uses it to tell a
            // real value from the default 0 below.
            int seen = 0;
            int redPacketId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    redPacketId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // No index other than 0 exists in this one-element descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new RedPacketService$claim$Input(seen, redPacketId);
        }

        @Override
        public void serialize(Encoder encoder, RedPacketService$claim$Input value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Index 0 is the position the descriptor gives to redPacketId.
            compositeEncoder.q(0, value.redPacketId, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the id, so two instances built with 7 are equal.
        return (other instanceof RedPacketService$claim$Input) && this.redPacketId == ((RedPacketService$claim$Input) other).redPacketId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42 and equal ids give
        // equal hashes.
        return Integer.hashCode(this.redPacketId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashStrings.concat(new StringBuilder("Input(redPacketId="), this.redPacketId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RedPacketService$claim$Input(int seen, int redPacketId) {
        // With seen = 1 the id is stored; with seen = 0, as when the input had no fields, the
        // missing-field path runs.
        if (1 == (seen & 1)) {
            this.redPacketId = redPacketId;
        } else {
            a_2.throwMissingFieldException(seen, 1, RedPacketService$claim$Input.$serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing here keeps the constructor from
            // finishing with redPacketId unset.
            throw null;
        }
    }
}
