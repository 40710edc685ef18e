/*
 * Holds the two required request values, a conversation id and a pinned flag, and carries a
 * kotlinx.serialization serializer that reads and writes them as a structure of two indexed
 * elements. Decoding goes through $serializer.deserialize. It gathers values by element index into
 * locals and a bit mask, then hands both to the constructor. The constructor rejects a mask
 * missing any bit, so no instance is built with an unread field. Encoding writes both fields by
 * the same indices, 0 for conversationId and 1 for isPinned. The descriptor, childSerializers, the
 * decode loop and serialize must all keep these indices aligned.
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
import sa.g_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class ChatService$setPinned$Input {
    /**
     * Companion.serializer returns the shared $serializer.INSTANCE, so every caller works with the
     * one descriptor built in the static block.
     */
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final boolean isPinned;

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
            // INSTANCE is created before the descriptor because the
            // PluginGeneratedSerialDescriptor constructor takes the serializer itself, along with
            // the element count 2.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.setPinned.Input", serializer, 2);
            // Element names are given in index order. Reordering them without also changing the
            // index checks in deserialize and the writes in serialize would pair names with the
            // wrong values.
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("isPinned", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one entry per element, in the same order as the descriptor names: position
            // 0 for the int id and position 1 for the boolean.
            return new KSerializer[]{m0_2.a, g_2.a};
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
        public final ChatService$setPinned$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean decoding = true;
            boolean isPinned = false;
            int conversationId = 0;
            int seen = 0;
            // Elements may arrive in any order, since each pass dispatches on the returned index.
            // A repeated index overwrites the earlier value and sets the same bit again. For
            // example, reading index 1 and then index 0 leaves seen at 3.
            while (decoding) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    conversationId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with a k_2 that carries
                        // the offending index.
                        throw new k_2(index);
                    }
                    isPinned = compositeDecoder.g(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The starting values of zero and false only reach a built object when their bits are
            // set, because the constructor refuses an incomplete mask.
            return new ChatService$setPinned$Input(seen, conversationId, isPinned);
        }

        public final void serialize(Encoder encoder, ChatService$setPinned$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            // Both fields are written every time, in index order, and default values are not
            // skipped.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            compositeEncoder.D(serialDescriptor, 1, value.isPinned);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge serves the untyped interface method. A value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (ChatService$setPinned$Input) value);
        }
    }

    public ChatService$setPinned$Input(int seen, int conversationId, boolean isPinned) {
        // Both fields are required; fail when one is missing from the seen mask
        if (3 != (seen & 3)) {
            // Example: a seen of 1 (only conversationId read) gives 1 & 3 = 1, not 3, so this
            // branch runs. The throw null after the call means the constructor never finishes on
            // this path.
            a_2.l1(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.isPinned = isPinned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$setPinned$Input)) {
            return false;
        }
        ChatService$setPinned$Input setPinnedInput = (ChatService$setPinned$Input) obj;
        if (this.conversationId != setPinnedInput.conversationId) {
            return false;
        }
        return this.isPinned == setPinnedInput.isPinned;
    }

    @Override
    public final int hashCode() {
        // Example: conversationId 5 and isPinned true give 5 * 31 + 1231 = 1386, since
        // Boolean.hashCode(true) is 1231. This uses the same two fields as equals, so equal
        // objects hash alike.
        return Boolean.hashCode(this.isPinned) + (Integer.hashCode(this.conversationId) * 31);
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", isPinned=" + this.isPinned + ")";
    }
}
