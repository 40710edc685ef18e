/*
 * Holds the String code of a getGroupByInviteCode request and converts it to and from a structured
 * encoding through the nested $serializer. The serializer writes the code as string element 0.
 * Deserialization loops over element indices, stores the decoded string and sets mask bit 1, and
 * hands both to the constructor, which rejects the mask when the code never arrived. The
 * descriptor is built once in a static block and shared by the serializer and the constructor's
 * error path; Companion.serializer returns the one serializer instance.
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
import internal.StringSerializer;
import internal.TypeParamSerializers;

import runtime.Intrinsics;
import util.FlowUtils;

@Serializable
public final class GroupService$getGroupByInviteCode$Input {
    public static final Companion Companion = new Companion();
    public final String code;

    /**
     * An instance built directly needs seen=1. With seen=0, 0 & 1 = 0 and construction fails
     * before code is stored.
     */
    public GroupService$getGroupByInviteCode$Input(int seen, String code) {
        // The property is required; seen holds one bit per decoded property.
        if (1 != (seen & 1)) {
            FlowUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The call above always throws.
            throw null;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof GroupService$getGroupByInviteCode$Input)) {
            return false;
        }
        GroupService$getGroupByInviteCode$Input input = (GroupService$getGroupByInviteCode$Input) o;
        // Two instances are equal exactly when Intrinsics.areEqual reports their codes equal; no
        // other state takes part.
        if (!Intrinsics.areEqual(code, input.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode, so "ab" hashes to 97 * 31 + 98 = 3105.
        return code.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is built here; the code and the closing parenthesis are passed on to
        // HashStrings.buildWithString.
        return HashStrings.buildWithString(new StringBuilder("Input(code="), code, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block and read by deserialize, serialize and the
         * constructor's missing-field report.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 1 must match the single addElement call below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.getGroupByInviteCode.Input",
                    INSTANCE, 1);
            // false marks the code as required, which is what the constructor's bit check
            // enforces.
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        @Override
        public GroupService$getGroupByInviteCode$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int running = 1;
            // Stays null only when element 0 is absent, and in that case the mask stays 0 and the
            // constructor fails before the null is stored.
            String codeValue = null;
            int seenMask = 0;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 means no more elements and ends the loop.
                if (index != -1) {
                    // Only index 0 is defined; any other index aborts decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated element replaces the earlier string, and the mask bit stays set.
                    codeValue = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                running = 0;
            }
            // Reached only when the loop finishes without an exception.
            composite.endStructure(descriptor);
            return new GroupService$getGroupByInviteCode$Input(seenMask, codeValue);
        }

        public void serialize(Encoder encoder, GroupService$getGroupByInviteCode$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            ElementEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.code);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroupService$getGroupByInviteCode$Input) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // A string serializer for element 0, matching the descriptor's only entry.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
         * Returns the shared singleton, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
