/*
 * Carries the four values for scheduling a message: an integer conversation id plus type, content
 * and scheduledAt strings. It converts them to and from kotlinx.serialization formats. On decode,
 * $serializer loops over element indices, stores each value in a local variable and sets one bit
 * per element (1, 2, 4, 8) in seen. It then passes the mask to the five-argument constructor,
 * which accepts only the full value 15. Encoding writes the four elements in index order 0 to 3,
 * and equality, hashing and toString cover all four fields.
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
public final class ChatService$createScheduledMessage$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final String type;
    public final String content;
    public final String scheduledAt;

    public ChatService$createScheduledMessage$Input(int seen1, int conversationId, String type, String content, String scheduledAt) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 15) != 15) {
            // Example: a payload without scheduledAt gives seen = 1 | 2 | 4 = 7. Since 7 & 15 = 7,
            // which is not 15, this branch is taken. Masking with 15 keeps only the four bits this
            // class defines.
            a_2.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // throw null turns an unexpected return from the call above into a
            // NullPointerException, so no half-filled Input escapes.
            throw null;
        }
        this.conversationId = conversationId;
        this.type = type;
        this.content = content;
        this.scheduledAt = scheduledAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$createScheduledMessage$Input)) {
            return false;
        } else {
            ChatService$createScheduledMessage$Input input = (ChatService$createScheduledMessage$Input) other;
            // The int is checked first and the strings only if it matches. Intrinsics.areEqual
            // treats two nulls as equal, so these comparisons do not throw on null fields.
            if (this.conversationId != input.conversationId) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, input.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, input.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.scheduledAt, input.scheduledAt);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For example, conversationId 2
        // starts the sum at 62 before type's hash is added. The three strings are dereferenced
        // directly, so hashCode relies on them being non-null.
        int result = Integer.hashCode(this.conversationId) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (result + this.content.hashCode()) * 31;
        return result + this.scheduledAt.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(conversationId=" + this.conversationId + ", type=" + this.type + ", content=" + this.content
                + ", scheduledAt=" + this.scheduledAt + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.createScheduledMessage.Input",
                    INSTANCE, 4);
            // Call order sets the element indices: conversationId 0, type 1, content 2,
            // scheduledAt 3. The branches in deserialize, the writes in serialize and the
            // childSerializers array all depend on this order.
            generatedDescriptor.addElement("conversationId", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("content", false);
            generatedDescriptor.addElement("scheduledAt", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$createScheduledMessage$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.r();
            int seen = 0;
            int conversationId = 0;
            String type = null;
            String content = null;
            String scheduledAt = null;
            int reading = 1;
            while (reading != 0) {
                // The loop runs until the decoder returns -1. Elements may arrive in any order,
                // since each index selects its own branch.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Reached only for an index outside 0 to 3, meaning an element
                                    // this descriptor does not declare.
                                    throw new UnknownFieldException(index);
                                }
                                scheduledAt = composite.decodeStringElement(descriptor, 3);
                                // Each element's bit is 1 shifted left by its index, so
                                // scheduledAt at index 3 sets 8. A duplicate key only overwrites
                                // the local and sets the same bit again.
                                seen |= 8;
                                continue;
                            }
                            content = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        type = composite.decodeStringElement(descriptor, 1);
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
            // Any string element absent from the input is still null here. The constructor's mask
            // check catches that before the object is built.
            return new ChatService$createScheduledMessage$Input(seen, conversationId, type, content, scheduledAt);
        }

        public void serialize(Encoder encoder, ChatService$createScheduledMessage$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written in index order 0 to 3 with the indices from the descriptor, so a decoder
            // reading by index recovers each field.
            output.q(0, value.conversationId, descriptor);
            output.w(1, value.type, descriptor);
            output.w(2, value.content, descriptor);
            output.w(3, value.scheduledAt, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$createScheduledMessage$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = IntSerializer.INSTANCE;
            // One StringSerializer instance fills the three string slots. The array positions must
            // line up with the descriptor's element indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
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
