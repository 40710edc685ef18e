/*
 * Carries the single required conversationId for listing pinned messages and converts it to and
 * from a kotlinx.serialization stream. The $serializer singleton's descriptor has one element at
 * index 0. deserialize reads it and sets bit 1 of seen, and the constructor throws if that bit is
 * missing. serialize writes the one int back, and equals, hashCode and toString depend only on
 * conversationId.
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
public final class ChatService$listPinnedMessages$Input {

    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so the descriptor receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Only one child, for index 0.
            return new KSerializer[]{IntSerializer.a};
        }

        @Override
        public ChatService$listPinnedMessages$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            input.r();
            // Only bit 1 is ever set, once conversationId is read.
            int seen = 0;
            int conversationId = 0;
            boolean reading = true;
            while (reading) {
                int index = input.q(descriptor);
                // -1 ends the loop; any index other than 0 throws UnknownFieldException.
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
            // If index 0 never arrived, conversationId is still 0 and seen is 0, so the
            // constructor rejects it.
            return new ChatService$listPinnedMessages$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, ChatService$listPinnedMessages$Input self) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.a(descriptor);
            output.q(0, self.conversationId, descriptor);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; any other class fails the cast.
            serialize(encoder, (ChatService$listPinnedMessages$Input) value);
        }

        static {
            // Element count 1 matches the single name registered below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listPinnedMessages.Input", INSTANCE, 1);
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
    public ChatService$listPinnedMessages$Input(int seen, int conversationId) {
        // Example: an empty input leaves seen = 0, and 0 & 1 = 0, not 1, so construction stops.
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call returns; throw null then raises a NullPointerException.
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final String toString() {
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so conversationId 42 hashes to 42.
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatService$listPinnedMessages$Input)) {
            return false;
        }
        // A ChatService$markAsRead$Input with the same conversationId has the same hash and
        // similar toString text but is never equal, because of the instanceof check.
        return this.conversationId == ((ChatService$listPinnedMessages$Input) other).conversationId;
    }
}
