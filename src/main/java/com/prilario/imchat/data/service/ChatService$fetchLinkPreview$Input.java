/*
 * Carries the single required url for a link-preview request and converts it to and from
 * kotlinx.serialization formats. Decoding gathers the url with a one-bit mask that the constructor
 * checks, and encoding writes it at index 0. The Companion hands out the shared serializer, and
 * equals and hashCode depend only on url.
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
import serializers.StringSerializer;
import serializers.TypeParamSerializers;

import intrinsics.Intrinsics;
import utils.FlowUtils;

@Serializable
public final class ChatService$fetchLinkPreview$Input {
    public static final Companion Companion = new Companion();
    public final String url;

    /**
     * A mask without bit 1, such as 0 when the input held no url element, gives 0 & 1 = 0 and
     * calls the missing-field helper with the descriptor. throw null afterwards raises a
     * NullPointerException if the helper returns, so no instance is built without the url bit.
     */
    public ChatService$fetchLinkPreview$Input(int seenFields, String url) {
        // seenFields holds one bit per decoded property; "url" is required
        if (1 != (seenFields & 1)) {
            FlowUtils.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.url = url;
    }

    @Override
    public final String toString() {
        // The builder starts with "Input(url=", and the helper is given the url and the closing
        // ")", so the text names only this one field.
        return HashStrings.buildWithString(new StringBuilder("Input(url="), this.url, ")");
    }

    @Override
    public final int hashCode() {
        // Equal inputs have equal urls, so delegating to the url's own hash keeps hashCode
        // consistent with equals. url is dereferenced directly here.
        return this.url.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be this type with an
        // equal url, and anything else, null included, returns false.
        if (this != other) {
            if (other instanceof ChatService$fetchLinkPreview$Input) {
                ChatService$fetchLinkPreview$Input input = (ChatService$fetchLinkPreview$Input)other;
                if (Intrinsics.areEqual(this.url, input.url)) {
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
     * A single shared serializer whose descriptor, built in the static block, defines the one
     * element all other methods address as index 0.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There is one entry, matching the descriptor's single url element at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChatService$fetchLinkPreview$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            String url = null;

            while(true) {
                // The loop ends when decodeElementIndex returns -1. Index 0 reads the url and sets
                // bit 1. Any other index is an element the descriptor does not define, so
                // UnknownFieldException is thrown.
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            url = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed first, then the constructor enforces that the url bit
                // was set.
                compositeDecoder.endStructure(serialDesc);
                return new ChatService$fetchLinkPreview$Input(seenFields, url);
            }
        }

        public void serialize(Encoder encoder, ChatService$fetchLinkPreview$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // url is written unconditionally, since the descriptor marks it as not optional.
            output.encodeStringElement(serialDesc, 0, value.url);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped bridge; an argument of another type fails the cast with a
            // ClassCastException.
            serialize(encoder, (ChatService$fetchLinkPreview$Input) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The same instance becomes INSTANCE and owns the descriptor. The descriptor declares
            // one element, and url is added as non-optional at index 0.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.fetchLinkPreview.Input", instance, 1);
            serialDescriptor.addElement("url", false);
            descriptor = serialDescriptor;
        }
    }
}
