/*
 * Carries the conversation id, the thread root id and the text of a thread reply, and converts
 * them to and from a three-element structure with kotlinx.serialization. The nested $serializer
 * singleton fixes indices 0, 1 and 2 in that order. deserialize reads elements in any order and
 * sets one mask bit per field, and the constructor builds the object only when all three bits are
 * set. serialize writes the fields back in index order, and Companion.serializer returns the same
 * singleton.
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
import sa.s1_2;

import x5.a_2;

@e_2
public final class ChatService$replyToThread$Input {
    public static final Companion Companion = new Companion();
    public final String content;
    public final int conversationId;
    public final int threadRootId;

    /**
     * Bits 1, 2 and 4 stand for conversationId, threadRootId and content, so seenMask & 7 must be
     * 7. Missing content, for example, leaves mask 3, and 3 & 7 = 3 fails. a_2.l1 then gets the
     * mask, 7 and the descriptor, and throw null raises a NullPointerException if it returns.
     */
    public ChatService$replyToThread$Input(int seenMask, int conversationId, int threadRootId, String content) {
        if (7 != (seenMask & 7)) {
            a_2.l1(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.threadRootId = threadRootId;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$replyToThread$Input)) {
            return false;
        }
        ChatService$replyToThread$Input other = (ChatService$replyToThread$Input) obj;
        // The ints are compared first, so content is checked only when both ids match.
        return this.conversationId == other.conversationId && this.threadRootId == other.threadRootId && r6.a_2.e(this.content, other.content);
    }

    public final int hashCode() {
        // Adds content.hashCode() to the value HashStrings.addHash derives from threadRootId,
        // conversationId * 31 and the multiplier 31. It uses the same three fields as equals, so
        // equal inputs hash alike.
        return this.content.hashCode() + HashStrings.addHash(this.threadRootId, Integer.hashCode(this.conversationId) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(conversationId=");
        sb.append(this.conversationId);
        sb.append(", threadRootId=");
        sb.append(this.threadRootId);
        sb.append(", content=");
        return HashStrings.finishWithString(sb, this.content, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count is 3. The names follow the index order used by deserialize and
            // serialize, and reordering them would move fields on the wire.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.replyToThread.Input", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("threadRootId", false);
            pluginGeneratedSerialDescriptor.m("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            // The two int ids share one instance, and the entry for content sits at index 2 to
            // match the descriptor.
            return new KSerializer[]{intSerializer, intSerializer, s1_2.a};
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
        public final ChatService$replyToThread$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 input = decoder.a(serialDescriptor);
            input.r();
            boolean reading = true;
            int seenMask = 0;
            int conversationId = 0;
            int threadRootId = 0;
            String content = null;
            // Index -1 ends the loop, indices 0, 1 and 2 store their field and set bits 1, 2 and
            // 4, and any other index throws k_2 with that index. Elements may come in any order,
            // and a repeat overwrites the earlier value.
            while (reading) {
                int index = input.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = input.z(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    threadRootId = input.z(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new k_2(index);
                    }
                    content = input.l(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
            input.b(serialDescriptor);
            // If content never arrived it is still null, but bit 4 is then clear and the
            // constructor rejects the object. Ids that were never read stay 0 with their bits
            // clear.
            return new ChatService$replyToThread$Input(seenMask, conversationId, threadRootId, content);
        }

        public final void serialize(Encoder encoder, ChatService$replyToThread$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 output = encoder.a(serialDescriptor);
            // All three fields are always written, in index order 0, 1, 2.
            output.q(0, value.conversationId, serialDescriptor);
            output.q(1, value.threadRootId, serialDescriptor);
            output.w(2, value.content, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatService$replyToThread$Input) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
