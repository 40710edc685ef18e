/*
 * Carries the integer id of a conversation and a format string for a chat export, and maps both to
 * and from kotlinx.serialization formats. In deserialize, each element index chosen by the decoder
 * fills a local variable and sets one bit in seen: 1 for conversationId, 2 for format. The
 * constructor accepts the values only when both bits are present. serialize writes the same two
 * indices back, and equality and hashing cover both fields.
 */
package com.prilario.imchat.data.service;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$exportChat$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final String format;

    public ChatService$exportChat$Input(int seen1, int conversationId, String format) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 3) != 3) {
            // Example: input holding only format gives seen = 2. Since 2 & 3 = 2, not 3, missing
            // conversationId is caught here.
            a_2.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. The NullPointerException from throw null
            // still prevents a partial object.
            throw null;
        }
        this.conversationId = conversationId;
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$exportChat$Input)) {
            return false;
        } else {
            ChatService$exportChat$Input input = (ChatService$exportChat$Input) other;
            // Ids are compared first, then format through Intrinsics.areEqual, which tolerates
            // null on either side.
            if (this.conversationId != input.conversationId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.format, input.format);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.conversationId);
        // conversationId 7 gives 7 * 31 = 217 before format's hash is added. format is
        // dereferenced directly, so it must be non-null.
        int scaled = idHash * 31;
        int formatHash = this.format.hashCode();
        return scaled + formatHash;
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", format=" + this.format + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.exportChat.Input",
                    INSTANCE, 2);
            // conversationId is index 0 and format index 1, both required. Every index used in
            // deserialize, serialize and childSerializers follows this order.
            generatedDescriptor.addElement("conversationId", false);
            generatedDescriptor.addElement("format", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$exportChat$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.r();
            String format = null;
            int reading = 1;
            int seen = 0;
            int conversationId = 0;
            while (reading != 0) {
                // The decoder may report indices in any order. -1 stops the loop, and an
                // undeclared index throws.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        format = composite.decodeStringElement(descriptor, 1);
                        // format is element 1, so it sets bit 2. A second occurrence overwrites
                        // the earlier value.
                        seen |= 2;
                        continue;
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Unread elements keep their defaults (null format, 0 id). The constructor's mask
            // check rejects them rather than storing them.
            return new ChatService$exportChat$Input(seen, conversationId, format);
        }

        public void serialize(Encoder encoder, ChatService$exportChat$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written by index, 0 for the id and 1 for format, matching the descriptor.
            output.q(0, value.conversationId, descriptor);
            output.w(1, value.format, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$exportChat$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Positions match the descriptor: int for element 0, string for element 1.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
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
