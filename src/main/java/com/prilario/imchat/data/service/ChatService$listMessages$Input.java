/*
 * Holds the three required paging values for listing messages in a conversation, conversationId,
 * limit and offset, and converts them to and from a kotlinx.serialization stream. The $serializer
 * singleton's descriptor places them at indices 0, 1 and 2. deserialize gathers whichever indices
 * arrive into locals plus a seen bitmask, and the constructor throws unless all three bits are
 * set. serialize writes the three ints back in index order, and equals, hashCode and toString
 * cover all of them.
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
import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$listMessages$Input {

    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final int limit;
    public final int offset;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is initialised before the static block runs, which passes it into the
         * descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            // One shared int serializer for all three indices: conversationId, limit, offset.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public ChatService$listMessages$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            input.r();
            int conversationId = 0;
            int limit = 0;
            int offset = 0;
            boolean reading = true;
            // Bit 1 marks conversationId, 2 limit, 4 offset; reading the same index again
            // overwrites the value and keeps the bit.
            int seen = 0;
            while (reading) {
                int index = input.q(descriptor);
                // The loop ends on -1; any index outside 0 to 2 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = input.z(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    limit = input.z(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    offset = input.z(descriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // Arguments follow index order here; an unread int would still be 0, but its clear bit
            // makes the constructor refuse it.
            return new ChatService$listMessages$Input(seen, conversationId, limit, offset);
        }

        public void serialize(Encoder encoder, ChatService$listMessages$Input self) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.a(descriptor);
            output.q(0, self.conversationId, descriptor);
            output.q(1, self.limit, descriptor);
            output.q(2, self.offset, descriptor);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; any other class fails the cast.
            serialize(encoder, (ChatService$listMessages$Input) value);
        }

        static {
            // The declared count 3 must match the three names and the indices handled above.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listMessages.Input", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("limit", false);
            pluginGeneratedSerialDescriptor.m("offset", false);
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
    public ChatService$listMessages$Input(int seen, int conversationId, int limit, int offset) {
        // Example: conversationId and offset read but limit missing gives seen = 1 | 4 = 5, and 5
        // & 7 = 5, so the check fails.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Should the call return, throw null raises a NullPointerException, so no object is
            // built with a missing field.
            throw null;
        }
        this.conversationId = conversationId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Input(conversationId=");
        sb.append(this.conversationId);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        // Text starts with "Input(conversationId=", the same prefix other Input classes print, so
        // the class cannot be read from toString alone.
        return HashStrings.appendIntAndBuild(sb, this.offset, ")");
    }

    @Override
    public final int hashCode() {
        // offset, limit and conversationId all feed the hash, matching the three fields equals
        // compares.
        return Integer.hashCode(this.offset) + HashStrings.addIntHash(this.limit, Integer.hashCode(this.conversationId) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatService$listMessages$Input)) {
            return false;
        }
        ChatService$listMessages$Input that = (ChatService$listMessages$Input) other;
        // A plain int comparison of all three fields; instanceof on this final class excludes
        // every other Input type.
        return this.conversationId == that.conversationId && this.limit == that.limit && this.offset == that.offset;
    }
}
