/*
 * Carries the conversation and message ids for a pin request and converts them to and from a
 * two-element structure through kotlinx.serialization. The nested $serializer singleton owns the
 * descriptor. Its deserialize reads elements in any order, records each seen index as a bit, and
 * hands the mask to the constructor, which rejects the object unless both bits are set. serialize
 * writes the two ints back at indices 0 and 1, and Companion.serializer returns the same singleton
 * to callers that look the serializer up through the class.
 */
package com.prilario.imchat.data.service;

import common.HashStrings;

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
public final class ChatService$pinMessage$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final int messageId;

    /**
     * seenMask carries one bit per field: 1 for conversationId and 2 for messageId. Both are
     * required, so seenMask & 3 must equal 3. For example, a mask of 1 (only conversationId read)
     * gives 1 & 3 = 1 and fails. On failure a_2.l1 gets the mask, the required bits and the
     * descriptor. If that call returns, throw null raises a NullPointerException, so no
     * half-filled instance is built.
     */
    public ChatService$pinMessage$Input(int seenMask, int conversationId, int messageId) {
        if (3 != (seenMask & 3)) {
            a_2.l1(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.messageId = messageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$pinMessage$Input)) {
            return false;
        }
        ChatService$pinMessage$Input other = (ChatService$pinMessage$Input) obj;
        return this.conversationId == other.conversationId && this.messageId == other.messageId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is the usual 31-multiplier mix:
        // conversationId 2 and messageId 5 give 2 * 31 + 5 = 67. It uses the same two fields as
        // equals, so equal inputs hash alike.
        return Integer.hashCode(this.messageId) + (Integer.hashCode(this.conversationId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(conversationId=");
        sb.append(this.conversationId);
        sb.append(", messageId=");
        return HashStrings.finishWithInt(sb, this.messageId, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The 2 is the element count. The names below follow the order of indices 0 and 1 used
            // by deserialize and serialize, so reordering them would swap the fields on the wire.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.pinMessage.Input", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            // There is one entry per element, in index order, and the same instance serves both
            // int fields.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public final ChatService$pinMessage$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 input = decoder.a(serialDescriptor);
            input.r();
            boolean reading = true;
            int conversationId = 0;
            int seenMask = 0;
            int messageId = 0;
            // Elements may arrive in any order. Index -1 ends the loop, 0 and 1 each store their
            // value and set their bit, and any other index throws k_2 carrying that index. A
            // repeated index overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = input.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = input.z(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new k_2(index);
                    }
                    messageId = input.z(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
            input.b(serialDescriptor);
            // Fields never read keep their default 0 and leave their bit clear, so the constructor
            // rejects the result rather than accept a zero id.
            return new ChatService$pinMessage$Input(seenMask, conversationId, messageId);
        }

        public final void serialize(Encoder encoder, ChatService$pinMessage$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 output = encoder.a(serialDescriptor);
            // Both fields are always written, in index order, since neither is optional.
            output.q(0, value.conversationId, serialDescriptor);
            output.q(1, value.messageId, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatService$pinMessage$Input) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
