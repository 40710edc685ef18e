/*
 * Carries one required int, conversationId, as an immutable value readable and writable through
 * kotlinx.serialization. The nested $serializer singleton keeps a one-element descriptor.
 * deserialize loops over the element indexes the decoder returns, stores the value and sets a bit
 * for each one read, then calls the public constructor with that mask, which fails if
 * conversationId never appeared. serialize writes the id at element index 0;
 * Companion.serializer() exposes the shared serializer.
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
public final class RedPacketService$getHistory$Input {
    /**
     * Lets callers reach the serializer through a static field.
     */
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer<RedPacketService$getHistory$Input> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serializer exists before the descriptor because the descriptor's constructor is
            // handed this instance.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element count 1 matches the single addElement call on the next line.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.RedPacketService.getHistory.Input", $serializer, 1);
            // Marked non-optional by false, so data lacking conversationId is rejected by the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("conversationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // A single child serializer, the int one, matching element 0.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RedPacketService$getHistory$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bit 0 is set when conversationId is read; the default 0 on the next line cannot tell
            // absence from a real 0.
            int seen = 0;
            int conversationId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 tells the loop that the decoder has no further elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Only index 0 belongs to this descriptor; anything else is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure opened above is closed before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new RedPacketService$getHistory$Input(seen, conversationId);
        }

        @Override
        public void serialize(Encoder encoder, RedPacketService$getHistory$Input value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // conversationId goes out at index 0, its descriptor position.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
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
        // Equality compares conversationId only, so two instances holding 3 are equal.
        return (other instanceof RedPacketService$getHistory$Input) && this.conversationId == ((RedPacketService$getHistory$Input) other).conversationId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode yields the value unchanged, e.g. 3 hashes to 3, matching equals.
        return Integer.hashCode(this.conversationId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashStrings.concat(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RedPacketService$getHistory$Input(int seen, int conversationId) {
        // seen = 1 keeps the id; seen = 0, from input with no fields, takes the missing-field
        // branch.
        if (1 == (seen & 1)) {
            this.conversationId = conversationId;
        } else {
            a_2.throwMissingFieldException(seen, 1, RedPacketService$getHistory$Input.$serializer.INSTANCE.getDescriptor());
            // Runs only if the call above returns, ensuring the constructor never ends with
            // conversationId unset.
            throw null;
        }
    }
}
