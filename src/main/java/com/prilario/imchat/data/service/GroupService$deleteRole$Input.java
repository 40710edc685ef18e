/*
 * Holds the two int properties of a deleteRole request, roleId and groupId, and converts them to
 * and from a structured encoding through the nested $serializer. Serialization writes them as
 * elements 0 and 1. Deserialization reads elements in whatever order the decoder reports them and
 * sets one mask bit per element. It then hands that mask to the constructor, which rejects input
 * lacking either element. The descriptor is built once when $serializer loads and is shared by
 * both directions and by the constructor's error path; Companion.serializer returns the one
 * serializer instance.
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
public final class GroupService$deleteRole$Input {
    public static final Companion Companion = new Companion();
    public final int roleId;
    public final int groupId;

    /**
     * The deserializer calls this constructor, and so can code that builds an instance by hand,
     * which should pass seen=3. For example seen=1 (only roleId decoded) gives 1 & 3 = 1, which is
     * not 3, so construction fails; bits above the low two are ignored.
     */
    public GroupService$deleteRole$Input(int seen, int roleId, int groupId) {
        // Both properties are required; seen holds one bit per decoded property.
        if (3 != (seen & 3)) {
            FlowUtils.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above always throws.
            throw null;
        }
        this.roleId = roleId;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without
        // reaching the field comparisons.
        if (!(o instanceof GroupService$deleteRole$Input)) {
            return false;
        }
        GroupService$deleteRole$Input input = (GroupService$deleteRole$Input) o;
        int otherRoleId = input.roleId;
        if (this.roleId != otherRoleId) {
            return false;
        }
        return groupId == input.groupId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * roleId + groupId; for roleId=2 and groupId=5 that is 62 + 5 = 67. Large
        // ids wrap in int arithmetic without error, and both fields compared in equals feed the
        // hash, so equal objects hash alike.
        int result = Integer.hashCode(roleId) * 31;
        return Integer.hashCode(groupId) + result;
    }

    @Override
    public final String toString() {
        // roleId is appended to the builder here; groupId and the closing parenthesis are passed
        // on to HashStrings.buildWithInt to finish the text.
        return HashStrings.buildWithInt(new StringBuilder("Input(roleId=").append(roleId).append(", groupId="), groupId, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below and then read by deserialize, serialize and the
         * constructor's missing-field report.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 2 must equal the number of addElement calls, and the order of
            // those calls fixes the indices 0 and 1 used by serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.deleteRole.Input",
                    INSTANCE, 2);
            // false marks the element as required, which matches the constructor demanding its
            // bit.
            serialDescriptor.addElement("roleId", false);
            serialDescriptor.addElement("groupId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public GroupService$deleteRole$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Loop flag: it drops to 0 once decodeElementIndex returns -1, meaning the input has
            // no more elements.
            int running = 1;
            int seenMask = 0;
            // These zeros are only placeholders; an element that never arrives leaves its mask bit
            // clear, and the constructor rejects it rather than returning 0.
            int roleIdValue = 0;
            int groupIdValue = 0;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Only indices 0 and 1 exist in the descriptor; any other index aborts
                    // decoding with UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // If an index repeats, the later value overwrites the earlier one and the
                        // mask bit simply stays set.
                        groupIdValue = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    roleIdValue = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                running = 0;
            }
            // Runs only after the loop exits normally; an exception inside the loop skips it.
            composite.endStructure(descriptor);
            // seenMask reaches 3 only when both indices were read at least once.
            return new GroupService$deleteRole$Input(seenMask, roleIdValue, groupIdValue);
        }

        public void serialize(Encoder encoder, GroupService$deleteRole$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            ElementEncoder composite = encoder.beginStructure(descriptor);
            // Elements go out in index order, 0 then 1, matching the descriptor.
            composite.encodeIntElement(descriptor, 0, value.roleId);
            composite.encodeIntElement(descriptor, 1, value.groupId);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroupService$deleteRole$Input) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots get the int serializer, in descriptor index order.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared singleton rather than a new serializer, so every user sees the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
