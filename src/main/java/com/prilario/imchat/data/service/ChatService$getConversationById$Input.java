/*
 * Carries one required int conversation id for a lookup by id and converts it to and from
 * kotlinx.serialization formats. Decoding sets a one-bit mask that the constructor checks before
 * storing the id, and encoding writes the id at index 0. The Companion returns the shared
 * serializer, and equals, hashCode and toString use only this id.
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
public final class ChatService$getConversationById$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    /**
     * Only bit 1 matters. A mask of 0, as when no conversationId element was decoded, gives 0 & 1
     * = 0 and calls the missing-field helper with the descriptor. throw null raises a
     * NullPointerException if that helper returns.
     */
    public ChatService$getConversationById$Input(int seenFields, int conversationId) {
        // seenFields holds one bit per decoded property; "conversationId" is required
        if (1 != (seenFields & 1)) {
            FlowUtils.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.conversationId = conversationId;
    }

    @Override
    public final String toString() {
        // The builder holds the label, and the helper is given the id and the closing ")".
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so conversationId 42 hashes to 42. Equal inputs
        // therefore always share a hash.
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true. Otherwise only another instance of this type with the same id is
        // equal, and null or other types give false.
        if (this != other) {
            if (other instanceof ChatService$getConversationById$Input) {
                ChatService$getConversationById$Input input = (ChatService$getConversationById$Input)other;
                if (this.conversationId == input.conversationId) {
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

    /**
     * A single shared serializer whose static descriptor defines the one element at index 0 that
     * the other methods use.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There is one int serializer, matching the single descriptor element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChatService$getConversationById$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            // The id starts at 0, but the mask check in the constructor keeps a missing element
            // from being accepted as id 0.
            int conversationId = 0;

            while(true) {
                // The loop stops when the decoder returns -1. Index 0 reads the id and sets bit 1,
                // and every other index throws UnknownFieldException because the descriptor
                // defines no such element.
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            conversationId = compositeDecoder.decodeIntElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before the constructor enforces that the id was seen.
                compositeDecoder.endStructure(serialDesc);
                return new ChatService$getConversationById$Input(seenFields, conversationId);
            }
        }

        public void serialize(Encoder encoder, ChatService$getConversationById$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The id is always written, as the descriptor marks it non-optional.
            output.encodeIntElement(serialDesc, 0, value.conversationId);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped bridge; other types fail the cast with a ClassCastException.
            serialize(encoder, (ChatService$getConversationById$Input) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The descriptor declares one element, conversationId, as not optional at index 0. The
            // same instance is stored as INSTANCE and passed as the descriptor's owner.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.getConversationById.Input", instance, 1);
            serialDescriptor.addElement("conversationId", false);
            descriptor = serialDescriptor;
        }
    }
}
