/*
 * Wraps a single required int, redPacketId, in an immutable serializable value. The nested
 * $serializer singleton owns a descriptor with one element. Its deserialize loop reads whatever
 * elements the decoder offers, records each in a bitmask and gives the mask to the public
 * constructor, which throws when the id was never read. serialize emits the id at element index 0,
 * and Companion.serializer() hands out the one shared serializer.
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
public final class RedPacketService$getDetail$Input {
    /**
     * Gives callers the serializer through a static field instead of the nested class name.
     */
    public static final Companion Companion = new Companion();
    public final int redPacketId;

    public static final class $serializer implements GeneratedSerializer<RedPacketService$getDetail$Input> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Built before the descriptor, which needs the serializer reference in its
            // constructor.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The declared element count 1 has to agree with the one addElement call that follows.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.RedPacketService.getDetail.Input", $serializer, 1);
            // false means the element is required; a missing redPacketId therefore reaches the
            // constructor's missing-field check.
            pluginGeneratedSerialDescriptor.addElement("redPacketId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Child serializers are listed in descriptor order; the only one is for the int id.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RedPacketService$getDetail$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bit 0 records that redPacketId was decoded, since the default 0 below cannot show
            // that on its own.
            int seen = 0;
            int redPacketId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The decoder returns -1 when every element has been read.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    redPacketId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Index 0 is the only valid element, so any other index fails.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new RedPacketService$getDetail$Input(seen, redPacketId);
        }

        @Override
        public void serialize(Encoder encoder, RedPacketService$getDetail$Input value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes redPacketId at index 0, the slot the descriptor assigns it.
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
        // Instances compare equal exactly when their ids match, e.g. 15 and 15.
        return (other instanceof RedPacketService$getDetail$Input) && this.redPacketId == ((RedPacketService$getDetail$Input) other).redPacketId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash equals the id itself, e.g. 15 hashes to 15, which keeps it consistent with
        // equals.
        return Integer.hashCode(this.redPacketId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashStrings.concat(new StringBuilder("Input(redPacketId="), this.redPacketId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RedPacketService$getDetail$Input(int seen, int redPacketId) {
        // seen = 1 stores the id; seen = 0, for input with no fields, goes to the missing-field
        // branch.
        if (1 == (seen & 1)) {
            this.redPacketId = redPacketId;
        } else {
            a_2.throwMissingFieldException(seen, 1, RedPacketService$getDetail$Input.$serializer.INSTANCE.getDescriptor());
            // Executes only if the call above returns, so the constructor never completes without
            // redPacketId.
            throw null;
        }
    }
}
