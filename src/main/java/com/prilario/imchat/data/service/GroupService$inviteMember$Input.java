/*
 * Carries a conversationId and a userId for an invite-member call and converts the pair to and
 * from kotlinx.serialization structures. The nested $serializer builds a two-element descriptor
 * once. deserialize reads elements in whatever order the decoder reports them, setting bit 1 for
 * conversationId and bit 2 for userId. The constructor accepts the result only when both bits are
 * set. serialize writes conversationId then userId at indexes 0 and 1, and equals, hashCode and
 * toString use both fields.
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
public final class GroupService$inviteMember$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final int userId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.inviteMember.Input",
                    INSTANCE, 2);
            generatedDescriptor.addElement("conversationId", false);
            // Added second, so userId gets index 1. The order of these calls fixes the indexes
            // used by the decoder branches and by serialize.
            generatedDescriptor.addElement("userId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$inviteMember$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int conversationId = 0;
            int userId = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 falls through to the conversationId branch below, 1 is handled
                        // here, and anything else, such as 2, stops decoding with
                        // UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        userId = composite.decodeIntElement(descriptor, 1);
                        // Bit 2 stands for userId, so a payload holding both fields ends with seen
                        // equal to 3.
                        seen |= 2;
                        continue;
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$inviteMember$Input(seen, conversationId, userId);
        }

        public void serialize(Encoder encoder, GroupService$inviteMember$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.q(0, value.conversationId, descriptor);
            // Writes at index 1 to match the descriptor, after conversationId at index 0.
            composite.q(1, value.userId, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$inviteMember$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        if (!(other instanceof GroupService$inviteMember$Input)) {
            return false;
        }
        GroupService$inviteMember$Input input = (GroupService$inviteMember$Input) other;
        return this.conversationId == input.conversationId && this.userId == input.userId;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the conversationId hash plus the userId hash.
        // conversationId 2 and userId 5 give 62 + 5 = 67, while swapping them gives 155 + 2 = 157,
        // so field order matters.
        return Integer.hashCode(this.userId) + (Integer.hashCode(this.conversationId) * 31);
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId=").append(this.conversationId).append(", userId="), this.userId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$inviteMember$Input(int seen, int conversationId, int userId) {
        // Both bits are required: seen 3 passes. Seen 1 (userId absent) gives 1 & 3 = 1, which
        // differs from 3 and leads to the missing-field report.
        if (3 != (seen & 3)) {
            a_2.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the field assignments unreachable when a field is missing, even if the
            // reporting call returned.
            throw null;
        }
        this.conversationId = conversationId;
        this.userId = userId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
