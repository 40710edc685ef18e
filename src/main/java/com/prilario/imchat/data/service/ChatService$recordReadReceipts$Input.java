/*
 * Wraps the list of message ids for a read-receipt request and converts it to and from a
 * one-element structure through kotlinx.serialization. The static messageIdsSerializers array
 * holds the single list serializer. childSerializers, deserialize and serialize all read element 0
 * of that array, so the three paths share one instance. deserialize collects the list and marks it
 * seen, and the constructor refuses to build the object when the mark is missing;
 * Companion.serializer returns the $serializer singleton.
 */
package com.prilario.imchat.data.service;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class ChatService$recordReadReceipts$Input {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads and indexed by element position, with only index 0 present.
     * Changing this entry changes how messageIds is both read and written.
     */
    public static final KSerializer[] messageIdsSerializers = {new d_2(m0_2.a, 0)};
    public final List messageIds;

    /**
     * Bit 1 marks messageIds as read. With seenMask 0 the check 0 & 1 = 0 fails and a_2.l1 is
     * called, and throw null raises a NullPointerException if that call returns.
     */
    public ChatService$recordReadReceipts$Input(int seenMask, List messageIds) {
        if (1 != (seenMask & 1)) {
            a_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageIds = messageIds;
    }

    /**
     * Equality and hashCode both depend only on messageIds, so two inputs holding equal lists
     * compare and hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatService$recordReadReceipts$Input)) {
            return false;
        }
        return r6.a_2.e(this.messageIds, ((ChatService$recordReadReceipts$Input) obj).messageIds);
    }

    public final int hashCode() {
        return this.messageIds.hashCode();
    }

    public final String toString() {
        return "Input(messageIds=" + this.messageIds + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.recordReadReceipts.Input", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("messageIds", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ChatService$recordReadReceipts$Input.messageIdsSerializers[0]};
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
        public final ChatService$recordReadReceipts$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] serializers = ChatService$recordReadReceipts$Input.messageIdsSerializers;
            input.r();
            boolean reading = true;
            int seenMask = 0;
            List list = null;
            // Index -1 ends the loop, 0 reads the list, and any other index throws k_2. If index 0
            // repeats, the list read so far is passed back into the call as its previous value,
            // and the result replaces it.
            while (reading) {
                int index = input.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new k_2(index);
                    }
                    list = (List) input.i(serialDescriptor, 0, serializers[0], list);
                    seenMask |= 1;
                }
            }
            input.b(serialDescriptor);
            // When messageIds never appeared, list stays null and seenMask stays 0, so the
            // constructor rejects the object.
            return new ChatService$recordReadReceipts$Input(seenMask, list);
        }

        public final void serialize(Encoder encoder, ChatService$recordReadReceipts$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 output = encoder.a(serialDescriptor);
            // The field is always written, through the same shared serializer used on the read
            // side.
            output.h(serialDescriptor, 0, ChatService$recordReadReceipts$Input.messageIdsSerializers[0], value.messageIds);
            output.b(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatService$recordReadReceipts$Input) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
