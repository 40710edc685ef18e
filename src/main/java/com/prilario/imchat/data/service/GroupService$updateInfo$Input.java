/*
 * Carries a conversation id and three strings (name, description, avatar), and converts them to
 * and from a kotlinx.serialization form through the nested $serializer singleton. The strings may
 * be null, as hashCode maps a null field to 0, while the id is a plain int. Deserialization walks
 * the entries by index and builds a four-bit mask. The constructor demands all four bits, so each
 * of the four keys has to appear in the input even when a string's value is null.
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
public final class GroupService$updateInfo$Input {
    public final int conversationId;
    public final String name;
    public final String description;
    public final String avatar;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$updateInfo$Input)) {
            return false;
        }
        GroupService$updateInfo$Input input = (GroupService$updateInfo$Input) other;
        // The id is compared first, then name, description and avatar in turn, and the chain stops
        // at the first difference.
        return this.conversationId == input.conversationId ? Intrinsics.e(this.name, input.name) ? Intrinsics.e(this.description, input.description) ? Intrinsics.e(this.avatar, input.avatar) : false : false : false;
    }

    @Override
    public final int hashCode() {
        // Each null string contributes 0, so id 2 with all strings null hashes to ((2*31)*31)*31 =
        // 59582.
        int hash = ((((Integer.hashCode(this.conversationId) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        String avatar = this.avatar;
        return hash + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", name=" + this.name + ", description=" + this.description + ", avatar=" + this.avatar + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 is a plain int. Indices 1 to 3 each use StringSerializer wrapped by a_2.u0,
            // the same wrapping for all three strings.
            return new KSerializer[]{IntSerializer.a, a_2.u0(StringSerializer.a), a_2.u0(StringSerializer.a), a_2.u0(StringSerializer.a)};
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
        public GroupService$updateInfo$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            String name = null;
            String description = null;
            String avatar = null;
            // Bits 1, 2, 4 and 8 mark conversationId, name, description and avatar.
            int seen = 0;
            int conversationId = 0;
            boolean reading = true;
            while (reading) {
                // The loop runs until index -1 and handles entries in whatever order they appear.
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        conversationId = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current value of name is passed in along with the serializer, and
                        // the result replaces it, so a repeated index keeps the last one read.
                        name = (String) compositeDecoder.u(serialDescriptor, 1, StringSerializer.a, name);
                        seen |= 2;
                    } else if (index == 2) {
                        description = (String) compositeDecoder.u(serialDescriptor, 2, StringSerializer.a, description);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Only indices 0 to 3 are declared, and any other index stops
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                        avatar = (String) compositeDecoder.u(serialDescriptor, 3, StringSerializer.a, avatar);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A missing avatar leaves the mask at 1|2|4 = 7, and since 7 & 15 != 15 the
            // constructor fails.
            return new GroupService$updateInfo$Input(seen, conversationId, name, description, avatar);
        }

        public void serialize(Encoder encoder, GroupService$updateInfo$Input value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.a;
            // Unlike index 0, the strings are written through a call that also takes the string
            // serializer, in index order 1, 2, 3, and one serializer object serves all three.
            compositeEncoder.F(serialDescriptor, 1, stringSerializer, value.name);
            compositeEncoder.F(serialDescriptor, 2, stringSerializer, value.description);
            compositeEncoder.F(serialDescriptor, 3, stringSerializer, value.avatar);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$updateInfo$Input) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements are registered, in the same order as the indices used by deserialize
            // and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.updateInfo.Input", serializer, 4);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("description", false);
            pluginGeneratedSerialDescriptor.m("avatar", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public GroupService$updateInfo$Input(int seen, int conversationId, String name, String description, String avatar) {
        // every property is required
        if (15 != (seen & 15)) {
            // This runs only when any of the four bits is missing: a_2.l1 gets the mask, 15 and
            // the descriptor, and the throw null after it keeps the constructor from returning.
            a_2.l1(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
    }

    public static final class Companion {
        /**
         * Every caller gets the one shared serializer, and with it the one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
