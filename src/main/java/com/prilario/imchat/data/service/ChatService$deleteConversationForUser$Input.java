/*
 * Holds the integer id of a conversation to delete for a user, and converts it to and from
 * kotlinx.serialization formats. Decoding through the nested $serializer reads element 0, sets bit
 * 1 in seen and calls the two-argument constructor, which stops when that bit is missing. Encoding
 * writes the id back under the same index. Companion.serializer() returns the shared $serializer,
 * whose descriptor is created once in a static block.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$deleteConversationForUser$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public ChatService$deleteConversationForUser$Input(int seen1, int conversationId) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 1) == 0) {
            a_2.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Should the call above return, throw null still aborts construction with a
            // NullPointerException, so the field is never left unset.
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$deleteConversationForUser$Input)) {
            return false;
        } else {
            ChatService$deleteConversationForUser$Input input = (ChatService$deleteConversationForUser$Input) other;
            // Only conversationId takes part in equality, and hashCode below uses the same single
            // field, so the two stay consistent.
            return this.conversationId == input.conversationId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.deleteConversationForUser.Input",
                    INSTANCE, 1);
            // conversationId becomes element 0, the index used by deserialize, serialize and
            // childSerializers. false declares it required, and the constructor enforces that.
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$deleteConversationForUser$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.r();
            int reading = 1;
            int seen = 0;
            int conversationId = 0;
            while (reading != 0) {
                // A return of -1 ends the loop. Any other index besides 0 belongs to no declared
                // element and raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    // Bit 1 marks element 0 as read. If the key appears twice, the later value
                    // wins. If it never appears, seen stays 0 and the constructor rejects the
                    // input.
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // conversationId defaults to 0 when absent, but the mask passed with it prevents that
            // default from becoming a real Input.
            return new ChatService$deleteConversationForUser$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, ChatService$deleteConversationForUser$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The index passed here, 0, has to match the static block's element order.
            output.q(0, value.conversationId, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$deleteConversationForUser$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 of this array describes the int conversationId element.
            return new KSerializer[]{IntSerializer.INSTANCE};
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
}
