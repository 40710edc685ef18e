/*
 * Wraps a single int, limit, as a serializable value whose equality, hash and text form depend
 * only on that int. The nested serializer writes limit as element 0 of a one-element structure. To
 * read it back, the serializer loops over element indices and records in a bitmask which fields
 * arrived, then passes that mask to the two-argument constructor, which rejects input lacking
 * limit. Companion hands out the one shared serializer instance.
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

import x5.FlowUtils;

@Serializable
public final class CallService$getCallHistory$Input {
    public static final Companion Companion = new Companion();
    /**
     * The only state; it cannot change after construction.
     */
    public final int limit;

    public CallService$getCallHistory$Input(int limit) {
        this.limit = limit;
    }

    // Used by the generated serializer; bit 0 of seen0 is set once "limit" has been decoded.
    public CallService$getCallHistory$Input(int seen0, int limit) {
        // Example: a payload carrying limit 20 arrives as seen0 1 and limit 20 and is kept; an
        // empty payload gives seen0 0 and takes the else branch.
        if (1 == (seen0 & 1)) {
            this.limit = limit;
        } else {
            FlowUtils.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallService$getCallHistory$Input)) {
            return false;
        }
        return this.limit == ((CallService$getCallHistory$Input) obj).limit;
    }

    @Override
    public final int hashCode() {
        // Matches equals because both read only limit, so two inputs with limit 50 share a hash.
        return Integer.hashCode(this.limit);
    }

    @Override
    public final String toString() {
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(limit="), this.limit, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 1 must match the single addElement call below; false there marks
            // limit as required, with no default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.CallService.getCallHistory.Input", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public CallService$getCallHistory$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Its result is ignored, so decoding always runs through the index loop, which accepts
            // fields in any order.
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int limit = 0;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 marks the end of the structure and stops the loop.
                if (index == -1) {
                    decoding = false;
                } else {
                    // Index 0 is the only element in the descriptor; any other index throws
                    // UnknownFieldException instead of being skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    limit = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // If limit appears twice, the later value wins and the bit simply stays set.
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing-field checking is left to the constructor, which tests bit 0 of seen.
            return new CallService$getCallHistory$Input(seen, limit);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, CallService$getCallHistory$Input value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes limit at index 0, the same index the decoder expects.
            compositeEncoder.q(0, value.limit, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // A non-Input argument fails here with ClassCastException.
            serialize(encoder, (CallService$getCallHistory$Input) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element, matching the descriptor's single int field.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
