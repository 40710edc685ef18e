/*
 * Holds the int conversationId of a getGroupInfo request and converts it to and from a structured
 * encoding through the nested $serializer. Serialization emits the value as element 0.
 * Deserialization reads elements until the decoder signals the end, sets bit 1 when element 0
 * arrives, and passes that mask to the constructor, which rejects input without the id. The
 * descriptor is created once in a static block and shared by both directions and the constructor's
 * error path, and Companion.serializer returns the single serializer instance.
 */
package com.prilario.imchat.data.service;

import text.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.ElementEncoder;

import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.TypeParamSerializers;

import runtime.Intrinsics;
import util.FlowUtils;

@Serializable
public final class GroupService$getGroupInfo$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    /**
     * A direct caller should pass seen=1; seen=0 gives 0 & 1 = 0 and construction fails, and bits
     * above bit 0 have no effect.
     */
    public GroupService$getGroupInfo$Input(int seen, int conversationId) {
        // The property is required; seen holds one bit per decoded property.
        if (1 != (seen & 1)) {
            FlowUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The call above always throws.
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null, so equals(null) returns false.
        if (!(o instanceof GroupService$getGroupInfo$Input)) {
            return false;
        }
        GroupService$getGroupInfo$Input input = (GroupService$getGroupInfo$Input) o;
        return conversationId == input.conversationId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, for example 15 gives 15, consistent with equals using only
        // this field.
        return Integer.hashCode(conversationId);
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId="), conversationId, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block; read by deserialize, serialize and the constructor's
         * missing-field report.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 1 has to agree with the single addElement call below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.getGroupInfo.Input",
                    INSTANCE, 1);
            // false declares the element required, matching the constructor's check of bit 0.
            serialDescriptor.addElement("conversationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public GroupService$getGroupInfo$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int running = 1;
            int seenMask = 0;
            // Only a placeholder: if element 0 is absent the mask stays 0 and the constructor
            // rejects it, so this 0 is never returned as an id.
            int conversationIdValue = 0;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 means the decoder has no more elements, which ends the loop.
                if (index != -1) {
                    // Index 0 is the only valid element; others abort with UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated element overwrites the earlier value.
                    conversationIdValue = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                running = 0;
            }
            // Only reached when the loop exits normally.
            composite.endStructure(descriptor);
            return new GroupService$getGroupInfo$Input(seenMask, conversationIdValue);
        }

        public void serialize(Encoder encoder, GroupService$getGroupInfo$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            ElementEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeIntElement(descriptor, 0, value.conversationId);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroupService$getGroupInfo$Input) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One int serializer, at the index of the descriptor's only element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton so the descriptor exists once.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
