/*
 * Carries the three required request values, a conversation id, a string position marker and a
 * limit, together with the kotlinx.serialization serializer that maps them to and from three
 * indexed elements. $serializer.deserialize reads elements in whatever order the decoder yields
 * them. It records each one in a local and a bit in a mask, and passes everything to the
 * mask-checking constructor. serialize writes the fields back by the same indices: conversationId
 * at 0, afterServerMsgId at 1 and limit at 2. equals, hashCode and toString all work over these
 * same three fields.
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
import sa.s1_2;

import x5.a_2;

@e_2
public final class ChatService$syncByMsgId$Input {
    public static final Companion Companion = new Companion();
    /**
     * afterServerMsgId is declared first here but is element 1. Element indices follow the
     * descriptor, not the field declaration order.
     */
    public final String afterServerMsgId;
    public final int conversationId;
    public final int limit;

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
            // The count 3 must match the number of names given below and the highest index (2)
            // accepted by deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.syncByMsgId.Input", serializer, 3);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("afterServerMsgId", false);
            pluginGeneratedSerialDescriptor.m("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            // The one int serializer fills positions 0 and 2, for conversationId and limit.
            // Position 1 holds s1_2.a for the string element.
            return new KSerializer[]{intSerializer, s1_2.a, intSerializer};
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
        public final ChatService$syncByMsgId$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean decoding = true;
            // The string starts as null and the ints as 0. These only survive into an instance if
            // their bits are set, so an unread field never yields a silent default.
            String afterServerMsgId = null;
            int conversationId = 0;
            int limit = 0;
            int seen = 0;
            // Each pass handles one element by index. A duplicate index replaces the earlier value
            // and leaves the mask unchanged. For example, indices 2, 0, 1 in that order still end
            // with seen = 4 | 1 | 2 = 7.
            while (decoding) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    conversationId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    afterServerMsgId = compositeDecoder.l(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index beyond 2, other than the -1 end marker, aborts decoding with
                        // k_2 holding that index.
                        throw new k_2(index);
                    }
                    limit = compositeDecoder.z(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The constructor takes limit before afterServerMsgId, which differs from the element
            // order. Swapping these arguments would still compile for the ints only if the types
            // matched, so keep the call in step with the signature.
            return new ChatService$syncByMsgId$Input(seen, conversationId, limit, afterServerMsgId);
        }

        public final void serialize(Encoder encoder, ChatService$syncByMsgId$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            // Fields are written unconditionally, in index order, between the begin and end calls
            // on the composite encoder.
            compositeEncoder.w(1, value.afterServerMsgId, serialDescriptor);
            compositeEncoder.q(2, value.limit, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$syncByMsgId$Input) value);
        }
    }

    public ChatService$syncByMsgId$Input(int seen, int conversationId, int limit, String afterServerMsgId) {
        // All three fields are required; fail when one is missing from the seen mask
        if (7 != (seen & 7)) {
            // Example: reading conversationId and limit but not afterServerMsgId gives seen = 1 |
            // 4 = 5. Since 5 & 7 = 5, not 7, this branch runs and the constructor does not
            // complete.
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        this.afterServerMsgId = afterServerMsgId;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$syncByMsgId$Input)) {
            return false;
        }
        ChatService$syncByMsgId$Input syncByMsgIdInput = (ChatService$syncByMsgId$Input) obj;
        // The cheap int comparison runs first, so the string comparison is reached only when the
        // ids already match.
        if (this.conversationId != syncByMsgIdInput.conversationId) {
            return false;
        }
        if (!r6.a_2.e(this.afterServerMsgId, syncByMsgIdInput.afterServerMsgId)) {
            return false;
        }
        return this.limit == syncByMsgIdInput.limit;
    }

    @Override
    public final int hashCode() {
        // conversationId * 31 is passed as the seed together with afterServerMsgId and 31, and
        // limit is added afterward. For conversationId 2, the seed is 62.
        int result = HashStrings.mixHash(this.afterServerMsgId, Integer.hashCode(this.conversationId) * 31, 31);
        return Integer.hashCode(this.limit) + result;
    }

    @Override
    public final String toString() {
        // Fields appear in index order, with limit appended last through
        // HashStrings.appendIntAndBuild along with the closing text.
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(conversationId=").append(this.conversationId).append(", afterServerMsgId=").append(this.afterServerMsgId)
                .append(", limit="), this.limit, ")");
    }
}
