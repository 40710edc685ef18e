/*
 * Holds the integer id of a message and its new text content, and converts the pair to and from
 * kotlinx.serialization formats. The nested $serializer decodes elements by index into local
 * variables. It sets bit 1 for messageId and bit 2 for content, then passes the mask to the
 * three-argument constructor, which needs both bits (value 3). serialize writes messageId as
 * element 0 and content as element 1. Companion.serializer() returns the shared $serializer
 * instance.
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
public final class ChatService$editMessage$Input {
    public static final Companion Companion = new Companion();
    public final int messageId;
    public final String content;

    public ChatService$editMessage$Input(int seen1, int messageId, String content) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 3) != 3) {
            // Example: content missing gives seen = 1, and 1 & 3 = 1 is not 3, so construction
            // stops here. messageId missing gives 2, which fails the same way.
            a_2.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // throw null makes sure execution cannot continue past a call that unexpectedly
            // returns.
            throw null;
        }
        this.messageId = messageId;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$editMessage$Input)) {
            return false;
        } else {
            ChatService$editMessage$Input input = (ChatService$editMessage$Input) other;
            // The cheap int comparison runs first. content is compared only when the ids match,
            // using null-safe Intrinsics.areEqual.
            if (this.messageId != input.messageId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, input.content);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.messageId);
        // messageId 5 gives 5 * 31 = 155, to which content's String hash is added. Large sums wrap
        // around in int arithmetic, and content must be non-null for the call below.
        int scaled = idHash * 31;
        int contentHash = this.content.hashCode();
        return scaled + contentHash;
    }

    @Override
    public final String toString() {
        return "Input(messageId=" + this.messageId + ", content=" + this.content + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.editMessage.Input",
                    INSTANCE, 2);
            // Call order fixes messageId at index 0 and content at index 1. deserialize branches,
            // serialize writes and the childSerializers array follow the same numbering.
            generatedDescriptor.addElement("messageId", false);
            generatedDescriptor.addElement("content", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$editMessage$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.r();
            String content = null;
            int reading = 1;
            int seen = 0;
            int messageId = 0;
            while (reading != 0) {
                // -1 ends the loop. Indices 0 and 1 may come in either order, and any other index
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        content = composite.decodeStringElement(descriptor, 1);
                        // content is element 1, so it sets bit 2. A repeated key overwrites the
                        // local variable without changing the mask.
                        seen |= 2;
                        continue;
                    }
                    messageId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // An absent content leaves null and an absent messageId leaves 0. The mask lets the
            // constructor tell those defaults from real values.
            return new ChatService$editMessage$Input(seen, messageId, content);
        }

        public void serialize(Encoder encoder, ChatService$editMessage$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Index 0 then index 1, the positions assigned in the static block.
            output.q(0, value.messageId, descriptor);
            output.w(1, value.content, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$editMessage$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: int messageId, then string content.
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
