/*
 * Carries the single required conversationId for marking a conversation as read and converts it to
 * and from a kotlinx.serialization stream. The $serializer singleton's descriptor declares one
 * element at index 0. deserialize reads it, sets bit 1 in seen and builds through the constructor,
 * which throws if the bit is missing. serialize writes the int back, and equals, hashCode and
 * toString use conversationId alone.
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
public final class ChatService$markAsRead$Input {

    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared ahead of the static block, so the descriptor is constructed with INSTANCE
         * already set.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // A single int child for index 0.
            return new KSerializer[]{IntSerializer.a};
        }

        @Override
        public ChatService$markAsRead$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            input.r();
            // Gets bit 1 once conversationId has been read; a repeated index just overwrites the
            // value.
            int seen = 0;
            int conversationId = 0;
            boolean reading = true;
            while (reading) {
                int index = input.q(descriptor);
                // -1 ends the loop; every index other than 0 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = input.z(descriptor, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // An input without index 0 leaves conversationId at 0 and seen at 0, which the
            // constructor refuses.
            return new ChatService$markAsRead$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, ChatService$markAsRead$Input self) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.a(descriptor);
            output.q(0, self.conversationId, descriptor);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another class fails the cast.
            serialize(encoder, (ChatService$markAsRead$Input) value);
        }

        static {
            // Element count 1 matches the one name registered below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.markAsRead.Input", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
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

    // Bit 0 of seen marks that the required conversationId was read.
    public ChatService$markAsRead$Input(int seen, int conversationId) {
        // Example: empty input gives seen = 0, and 0 & 1 = 0 is not 1, so construction stops.
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Runs only if the call returns; throw null then raises a NullPointerException.
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final String toString() {
        // Same "Input(conversationId=" prefix as ChatService$listPinnedMessages$Input, so the
        // printed text does not tell the two apart.
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so conversationId -5 hashes to -5.
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatService$markAsRead$Input)) {
            return false;
        }
        // instanceof on this final class means an equal-valued
        // ChatService$listPinnedMessages$Input is not equal, even though its hash matches.
        return this.conversationId == ((ChatService$markAsRead$Input) other).conversationId;
    }
}
