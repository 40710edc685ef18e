/*
 * Holds a pair of required int request values, a conversation id and a message id, along with the
 * kotlinx.serialization serializer that encodes them as elements 0 and 1. $serializer.deserialize
 * loops over decoded element indices and fills locals and a seen mask. The constructor then
 * accepts the values only when both mask bits are present. serialize writes both ints back in the
 * same index order. Because both fields share one int type, a mix-up of indices would go
 * undetected by the types, so the descriptor names and the loop branches must stay matched.
 */
package com.prilario.imchat.data.service;

import util.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class ChatService$unpinMessage$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    /**
     * messageId is element 1. Its value comes from the index 1 branch of the decode loop and is
     * written at index 1 on encode.
     */
    public final int messageId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serializer instance exists before this line so that it can be handed to the
            // descriptor, which is declared with 2 elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.unpinMessage.Input", serializer, 2);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            // The same int serializer fills both positions, one per element, in descriptor order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public final ChatService$unpinMessage$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean decoding = true;
            int conversationId = 0;
            int messageId = 0;
            int seen = 0;
            // The loop ends only on -1. Fields can come in either order, and a repeated index
            // simply overwrites the earlier value.
            while (decoding) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    conversationId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indices other than 0 and 1 are rejected with k_2 carrying the index.
                        throw new k_2(index);
                    }
                    messageId = compositeDecoder.z(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Arguments go in as (seen, conversationId, messageId). Both ids are ints, so swapping
            // them here would compile and silently exchange the values.
            return new ChatService$unpinMessage$Input(seen, conversationId, messageId);
        }

        public final void serialize(Encoder encoder, ChatService$unpinMessage$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            // conversationId is always written first and messageId second, matching the descriptor
            // indices.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            compositeEncoder.q(1, value.messageId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$unpinMessage$Input) value);
        }
    }

    public ChatService$unpinMessage$Input(int seen, int conversationId, int messageId) {
        // Both fields are required; fail when one is missing from the seen mask
        if (3 != (seen & 3)) {
            // Example: if only messageId arrived, seen is 2 and 2 & 3 = 2, so this branch runs.
            // The throw null that follows keeps the constructor from ever returning a partial
            // object.
            a_2.l1(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$unpinMessage$Input)) {
            return false;
        }
        ChatService$unpinMessage$Input unpinMessageInput = (ChatService$unpinMessage$Input) obj;
        if (this.conversationId != unpinMessageInput.conversationId) {
            return false;
        }
        return this.messageId == unpinMessageInput.messageId;
    }

    @Override
    public final int hashCode() {
        // Example: conversationId 2 and messageId 7 give 2 * 31 + 7 = 69. Swapping the two ids
        // gives 7 * 31 + 2 = 219, so order matters to the hash just as it does to equals.
        return Integer.hashCode(this.messageId) + (Integer.hashCode(this.conversationId) * 31);
    }

    @Override
    public final String toString() {
        // The text lists conversationId and then messageId, with the closing part passed alongside
        // messageId to HashStrings.appendIntAndBuild.
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(conversationId=").append(this.conversationId).append(", messageId="), this.messageId, ")");
    }
}
