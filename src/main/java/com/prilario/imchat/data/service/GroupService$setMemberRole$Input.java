/*
 * Holds a conversation id, a user id and a role string, and converts them to and from a
 * kotlinx.serialization form through the nested $serializer singleton. Serialization writes the
 * three fields in element order 0, 1, 2. Deserialization accepts them in any order and records
 * each index it meets as a bit in a mask. That mask goes to the constructor, which does not finish
 * unless all three bits are set, so a decoded value never lacks a field. Companion.serializer
 * hands out the same singleton.
 */
package com.prilario.imchat.data.service;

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
import sa.StringSerializer;
import sa.g1_2;

import r6.Intrinsics;
import x5.a_2;

@Serializable
public final class GroupService$setMemberRole$Input {
    public final int conversationId;
    public final int userId;
    public final String role;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$setMemberRole$Input)) {
            return false;
        }
        GroupService$setMemberRole$Input input = (GroupService$setMemberRole$Input) other;
        // The ids are compared first, and the role strings go to Intrinsics.e only when both ids
        // match.
        return this.conversationId == input.conversationId ? this.userId == input.userId ? Intrinsics.e(this.role, input.role) : false : false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so conversationId 5 and userId 7 give
        // (5*31+7)*31 = 5022, plus role.hashCode(). The role is hashed without a null check.
        return (((Integer.hashCode(this.conversationId) * 31) + Integer.hashCode(this.userId)) * 31) + this.role.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with the bare name Input, so it reads like the other Input types in this
        // package, for example Input(conversationId=5, userId=7, role=...).
        return "Input(conversationId=" + this.conversationId + ", userId=" + this.userId + ", role=" + this.role + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order follows the element indices: two int serializers for conversationId and
            // userId, then a string serializer for role.
            return new KSerializer[]{IntSerializer.a, IntSerializer.a, StringSerializer.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public GroupService$setMemberRole$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            String role = null;
            // Bit 1 marks conversationId, bit 2 marks userId and bit 4 marks role.
            int seen = 0;
            int conversationId = 0;
            int userId = 0;
            boolean reading = true;
            while (reading) {
                // Entries arrive by index in whatever order the input holds them, and -1 ends the
                // loop. A repeated index overwrites the earlier value and leaves its bit set.
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        conversationId = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        userId = compositeDecoder.z(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Any index outside the three declared elements stops decoding.
                            throw new UnknownFieldException(index);
                        }
                        role = compositeDecoder.l(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // If role is absent the mask is 1|2 = 3, and since 3 & 7 != 7 the constructor rejects
            // it.
            return new GroupService$setMemberRole$Input(seen, conversationId, userId, role);
        }

        public void serialize(Encoder encoder, GroupService$setMemberRole$Input value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // All three fields are written in index order, matching the names registered in the
            // static block.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            compositeEncoder.q(1, value.userId, serialDescriptor);
            compositeEncoder.w(2, value.role, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // An argument of another type fails here at the cast with ClassCastException.
            serialize(encoder, (GroupService$setMemberRole$Input) value);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives this serializer. The 3 is the element count.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.setMemberRole.Input", serializer, 3);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("userId", false);
            pluginGeneratedSerialDescriptor.m("role", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public GroupService$setMemberRole$Input(int seen, int conversationId, int userId, String role) {
        // every property is required
        if (7 != (seen & 7)) {
            // This runs only when a required bit is missing: a_2.l1 gets the mask, the expected 7
            // and the descriptor, and the throw null after it keeps the constructor from
            // returning.
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.userId = userId;
        this.role = role;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
