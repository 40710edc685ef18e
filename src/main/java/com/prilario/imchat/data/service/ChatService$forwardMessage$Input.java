/*
 * Carries two required int ids, a message and the conversation it is forwarded to, and converts
 * them to and from kotlinx.serialization formats. The nested $serializer decodes elements in any
 * order, marks each in a two-bit mask, and builds the object through the mask-checking
 * constructor. Encoding writes messageId at index 0 and then targetConversationId at index 1. The
 * Companion returns the shared serializer, and equals and hashCode compare both ids.
 */
package com.prilario.imchat.data.service;

import strings.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import serializers.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.TypeParamSerializers;

import intrinsics.Intrinsics;
import utils.FlowUtils;

@Serializable
public final class ChatService$forwardMessage$Input {
    public static final Companion Companion = new Companion();
    public final int messageId;
    public final int targetConversationId;

    /**
     * Both bits must be set, and 3 is bit 1 for messageId plus bit 2 for targetConversationId. For
     * example, a mask of 1 (only messageId seen) gives 1 & 3 = 1, which differs from 3, so the
     * missing-field helper is called with required mask 3. throw null then raises a
     * NullPointerException if the helper returns.
     */
    public ChatService$forwardMessage$Input(int seenFields, int messageId, int targetConversationId) {
        // seenFields holds one bit per decoded property; both are required
        if (3 != (seenFields & 3)) {
            FlowUtils.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.messageId = messageId;
        this.targetConversationId = targetConversationId;
    }

    @Override
    public final String toString() {
        // The builder already holds both labels and messageId. The helper is given
        // targetConversationId and the closing ")".
        return HashStrings.buildWithInt(new StringBuilder("Input(messageId=").append(this.messageId).append(", targetConversationId="), this.targetConversationId, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is messageId * 31 +
        // targetConversationId. For example, ids 2 and 5 give 67, while the swapped pair 5 and 2
        // gives 157, so the order of the ids matters.
        return Integer.hashCode(this.messageId) * 31 + Integer.hashCode(this.targetConversationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatService$forwardMessage$Input) {
                ChatService$forwardMessage$Input input = (ChatService$forwardMessage$Input)other;
                // Two inputs are equal only when both ids match pairwise; null or another type
                // returns false.
                if (this.messageId == input.messageId && this.targetConversationId == input.targetConversationId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There are two int serializers, in the same order as the descriptor's elements.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChatService$forwardMessage$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            // The ids start at 0, but a missing element is caught by the mask in the constructor.
            // A 0 therefore never stands in for an absent id.
            int targetConversationId = 0;
            int messageId = 0;
            int seenFields = 0;

            while(true) {
                // Each index returned by the decoder sets its own bit: 0 reads messageId and sets
                // 1, and 1 reads targetConversationId and sets 2. -1 ends the loop, and any other
                // index throws UnknownFieldException. A repeated element overwrites the earlier
                // value, and its bit stays set.
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            messageId = compositeDecoder.decodeIntElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            targetConversationId = compositeDecoder.decodeIntElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before the constructor checks that both bits are
                // present.
                compositeDecoder.endStructure(serialDesc);
                return new ChatService$forwardMessage$Input(seenFields, messageId, targetConversationId);
            }
        }

        public void serialize(Encoder encoder, ChatService$forwardMessage$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both ids are always written, at the indices the descriptor assigns.
            output.encodeIntElement(serialDesc, 0, value.messageId);
            output.encodeIntElement(serialDesc, 1, value.targetConversationId);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped interface method to the typed serialize; other types fail
            // the cast.
            serialize(encoder, (ChatService$forwardMessage$Input) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The descriptor holds 2 elements, both added as non-optional. This is why the
            // constructor requires mask 3 and why serialize never skips an element.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.forwardMessage.Input", instance, 2);
            serialDescriptor.addElement("messageId", false);
            serialDescriptor.addElement("targetConversationId", false);
            descriptor = serialDescriptor;
        }
    }
}
