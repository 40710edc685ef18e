/*
 * Holds the three required request values, conversationId, type and limit, for listing media
 * messages, and converts them to and from a kotlinx.serialization stream. The nested $serializer
 * singleton owns one descriptor with the fields at indices 0, 1 and 2. deserialize reads indices
 * in whatever order the decoder yields them and sets one bit of seen for each. It then hands
 * everything to the bitmask constructor, which refuses any missing field. serialize writes the
 * fields back under the same indices, Companion.serializer returns that singleton, and equals,
 * hashCode and toString all use every field.
 */
package com.prilario.imchat.data.service;

import support.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import r6.Intrinsics;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.StringSerializer;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$listMediaMessages$Input {

    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final String type;
    public final int limit;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as an argument.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Array order follows the field indices: an int serializer for conversationId (0), a
            // String serializer for type (1) and an int serializer for limit (2).
            return new KSerializer[]{IntSerializer.a, StringSerializer.a, IntSerializer.a};
        }

        @Override
        public ChatService$listMediaMessages$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            input.r();
            String type = null;
            // One bit per index: 1 for conversationId, 2 for type, 4 for limit. If a field arrives
            // twice, its local is overwritten and the bit simply stays set.
            int seen = 0;
            int limit = 0;
            int conversationId = 0;
            boolean reading = true;
            while (reading) {
                int index = input.q(descriptor);
                // -1 ends the loop, and any index other than 0, 1 or 2 throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = input.z(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    type = input.l(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    limit = input.z(descriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // Arguments follow the constructor's order (seen, conversationId, limit, type), which
            // puts limit before type, unlike the index order. Locals never read keep 0 or null,
            // but their bit is then clear and the constructor rejects them.
            return new ChatService$listMediaMessages$Input(seen, conversationId, limit, type);
        }

        public void serialize(Encoder encoder, ChatService$listMediaMessages$Input self) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.a(descriptor);
            output.q(0, self.conversationId, descriptor);
            output.w(1, self.type, descriptor);
            output.q(2, self.limit, descriptor);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (ChatService$listMediaMessages$Input) value);
        }

        static {
            // The count 3 and the three names below must line up with indices 0 to 2 used by
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listMediaMessages.Input", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("type", false);
            pluginGeneratedSerialDescriptor.m("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field read from the input; all three are required.
    public ChatService$listMediaMessages$Input(int seen, int conversationId, int limit, String type) {
        // Example: input with conversationId and type but no limit gives seen = 1 | 2 = 3, and 3 &
        // 7 = 3 is not 7, so construction stops here.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the call above ever returns, throw null raises a NullPointerException, so no
            // instance exists with an unread field.
            throw null;
        }
        this.conversationId = conversationId;
        this.type = type;
        this.limit = limit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Input(conversationId=");
        sb.append(this.conversationId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", limit=");
        return HashStrings.appendIntAndBuild(sb, this.limit, ")");
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so instances that equals treats as the same also hash
        // the same.
        return Integer.hashCode(this.limit) + HashStrings.addStringHash(this.type, Integer.hashCode(this.conversationId) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatService$listMediaMessages$Input)) {
            return false;
        }
        ChatService$listMediaMessages$Input that = (ChatService$listMediaMessages$Input) other;
        // Fields are checked in index order and the method returns at the first mismatch; type, an
        // object, goes through Intrinsics.e while the ints use ==.
        if (this.conversationId != that.conversationId) {
            return false;
        }
        if (!Intrinsics.e(this.type, that.type)) {
            return false;
        }
        return this.limit == that.limit;
    }
}
