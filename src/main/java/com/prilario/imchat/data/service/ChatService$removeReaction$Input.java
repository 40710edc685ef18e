/*
 * Carries a message id and an emoji string for a remove-reaction request and converts them to and
 * from a two-element structure with kotlinx.serialization. The nested $serializer singleton fixes
 * messageId at index 0 and emoji at index 1. deserialize reads them in any order and tracks which
 * arrived in a bit mask, and the constructor rejects the object unless both did. serialize writes
 * the int and then the string, and Companion.serializer hands out the same singleton.
 */
package com.prilario.imchat.data.service;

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
public final class ChatService$removeReaction$Input {
    public static final Companion Companion = new Companion();
    public final String emoji;
    public final int messageId;

    /**
     * Bit 1 is messageId and bit 2 is emoji, so seenMask & 3 must be 3. A payload with only emoji
     * gives mask 2, and 2 & 3 = 2 fails. a_2.l1 then receives the mask, the required 3 and the
     * descriptor, and throw null raises a NullPointerException if it returns.
     */
    public ChatService$removeReaction$Input(int seenMask, int messageId, String emoji) {
        if (3 != (seenMask & 3)) {
            a_2.l1(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.emoji = emoji;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$removeReaction$Input)) {
            return false;
        }
        ChatService$removeReaction$Input other = (ChatService$removeReaction$Input) obj;
        return this.messageId == other.messageId && r6.a_2.e(this.emoji, other.emoji);
    }

    public final int hashCode() {
        // The emoji hash is added to 31 times the message id, so messageId 3 contributes 93 on top
        // of emoji.hashCode(). It uses the same two fields as equals.
        return this.emoji.hashCode() + (Integer.hashCode(this.messageId) * 31);
    }

    public final String toString() {
        return "Input(messageId=" + this.messageId + ", emoji=" + this.emoji + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.removeReaction.Input", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            pluginGeneratedSerialDescriptor.m("emoji", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: the first entry is for messageId and the second is
            // for emoji.
            return new KSerializer[]{m0_2.a, s1_2.a};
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
        public final ChatService$removeReaction$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 input = decoder.a(serialDescriptor);
            input.r();
            boolean reading = true;
            int messageId = 0;
            int seenMask = 0;
            String emoji = null;
            // Index -1 stops, 0 reads messageId, 1 reads emoji, and anything else throws k_2 with
            // that index. Each branch sets only its own bit, so arrival order does not matter, and
            // a repeated element overwrites its earlier value.
            while (reading) {
                int index = input.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    messageId = input.z(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new k_2(index);
                    }
                    emoji = input.l(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
            input.b(serialDescriptor);
            // An emoji that never arrived is still null here, but its bit is also clear, so the
            // constructor refuses the object.
            return new ChatService$removeReaction$Input(seenMask, messageId, emoji);
        }

        public final void serialize(Encoder encoder, ChatService$removeReaction$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 output = encoder.a(serialDescriptor);
            // Both elements are written every time, in index order.
            output.q(0, value.messageId, serialDescriptor);
            output.w(1, value.emoji, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatService$removeReaction$Input) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
