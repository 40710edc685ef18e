/*
 * Carries the groupId argument of a role-listing call and converts it to and from
 * kotlinx.serialization structures. The nested $serializer owns a one-element descriptor built
 * once at class load. deserialize collects groupId together with a seen mask, and the two-argument
 * constructor refuses to finish unless the mask has bit 1. serialize writes groupId at index 0,
 * and equality, hashing and printing use groupId only.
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
public final class GroupService$listRoles$Input {
    public static final Companion Companion = new Companion();
    public final int groupId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name joins the nested names with dots, and the element count 1 has to
            // match the single addElement call.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.listRoles.Input",
                    INSTANCE, 1);
            // The element is read and written under the name groupId and marked required by the
            // false flag, the same rule the constructor enforces.
            generatedDescriptor.addElement("groupId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$listRoles$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int groupId = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Sets the value from index 0 and then sets bit 1. An empty structure leaves
                    // seen at 0 and groupId at 0, which the constructor rejects instead of
                    // treating 0 as a real id.
                    groupId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$listRoles$Input(seen, groupId);
        }

        public void serialize(Encoder encoder, GroupService$listRoles$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Index 0 matches the position groupId took in the descriptor.
            composite.q(0, value.groupId, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$listRoles$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One int serializer, in the same order as the descriptor's single element.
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
        if (!(other instanceof GroupService$listRoles$Input)) {
            return false;
        }
        GroupService$listRoles$Input input = (GroupService$listRoles$Input) other;
        return this.groupId == input.groupId;
    }

    @Override
    public final int hashCode() {
        // Equal groupId values hash alike, as equals requires; groupId 12 hashes to 12.
        return Integer.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithInt(new StringBuilder("Input(groupId="), this.groupId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$listRoles$Input(int seen, int groupId) {
        // Tests only bit 1 of seen: 1 stores groupId, while 0 reaches the missing-field report and
        // the throw below stops construction.
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
