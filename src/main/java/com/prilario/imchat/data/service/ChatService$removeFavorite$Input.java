/*
 * Holds the single message id of a remove-favorite request and moves it through
 * kotlinx.serialization as a one-element structure. The $serializer singleton's deserialize reads
 * the id, sets bit 1 in a mask and passes both to the constructor, which fails unless the bit is
 * present. serialize writes the id at index 0. equals, hashCode and toString all depend only on
 * messageId, and Companion.serializer returns the same singleton.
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
public final class ChatService$removeFavorite$Input {
    public static final Companion Companion = new Companion();
    public final int messageId;

    /**
     * The only required bit is 1. A payload without messageId leaves seenMask at 0, so 0 & 1 != 1,
     * and the constructor calls a_2.l1 and then throw null, which raises a NullPointerException if
     * that call returns. A messageId of 0 that was actually read still passes, because the bit is
     * checked, not the value.
     */
    public ChatService$removeFavorite$Input(int seenMask, int messageId) {
        if (1 != (seenMask & 1)) {
            a_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$removeFavorite$Input)) {
            return false;
        }
        return this.messageId == ((ChatService$removeFavorite$Input) obj).messageId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a messageId of 42 hashes to 42. This
        // matches equals, which compares only this field.
        return Integer.hashCode(this.messageId);
    }

    public final String toString() {
        return HashStrings.finishWithInt(new StringBuilder("Input(messageId="), this.messageId, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.removeFavorite.Input", INSTANCE, 1);
            // This element name fixes index 0, which deserialize and serialize both use for
            // messageId.
            pluginGeneratedSerialDescriptor.m("messageId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a};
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
        public final ChatService$removeFavorite$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 input = decoder.a(serialDescriptor);
            input.r();
            int seenMask = 0;
            boolean reading = true;
            int messageId = 0;
            // Index -1 ends reading, 0 stores the id and sets its bit, and any other index throws
            // k_2 with the unexpected index. A repeated 0 keeps the last value.
            while (reading) {
                int index = input.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new k_2(index);
                    }
                    messageId = input.z(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            input.b(serialDescriptor);
            return new ChatService$removeFavorite$Input(seenMask, messageId);
        }

        public final void serialize(Encoder encoder, ChatService$removeFavorite$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 output = encoder.a(serialDescriptor);
            // messageId is always written, since there is no default to skip.
            output.q(0, value.messageId, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatService$removeFavorite$Input) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
