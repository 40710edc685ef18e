/*
 * Holds the result of a chat export, a required data string and an optional mimeType, and converts
 * it to and from kotlinx.serialization formats. The nested $serializer reads elements by index and
 * records each one it sees in a bit mask. It passes that mask to the constructor, which rejects
 * the object when the data bit is absent. Encoding writes the elements in descriptor order, data
 * at index 0 and mimeType at index 1. The Companion hands out the one shared serializer, and
 * equals, hashCode and toString use both fields.
 */
package com.prilario.imchat.data.service;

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
public final class ChatService$exportChat$Result {
    public static final Companion Companion = new Companion();
    public final String data;
    public final String mimeType;

    /**
     * deserialize calls this with the mask it built. For example, a mask of 2 means only mimeType
     * was seen, so 2 & 1 = 0 and the missing-field helper is called with the required mask 1 and
     * the descriptor.
     */
    public ChatService$exportChat$Result(int seenFields, String data, String mimeType) {
        // seenFields holds one bit per decoded property; "data" is required
        if (1 != (seenFields & 1)) {
            FlowUtils.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so construction cannot finish without the data bit.
            throw null;
        }

        this.data = data;
        // When bit 2 is clear, mimeType falls back to null. serialize leaves out a null mimeType
        // unless defaults are encoded, so a decode after such an encode still yields null.
        if ((seenFields & 2) == 0) {
            this.mimeType = (String)null;
        } else {
            this.mimeType = mimeType;
        }

    }

    @Override
    public final String toString() {
        return "Result(data=" + this.data + ", mimeType=" + this.mimeType + ")";
    }

    @Override
    public final int hashCode() {
        // The result is hash(data) * 31 + hash(mimeType), with a null mimeType counting as 0. For
        // data "a" (hash 97) and no mimeType this gives 97 * 31 + 0 = 3007. data is dereferenced
        // directly, while mimeType is null-checked first.
        int result = this.data.hashCode();
        String mimeType = this.mimeType;
        int mimeTypeHash = mimeType != null ? mimeType.hashCode() : 0;
        result = result * 31 + mimeTypeHash;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Anything that is not this type, null included,
        // fails the instanceof test and returns false. Otherwise both fields must compare equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$exportChat$Result)) {
            return false;
        } else {
            ChatService$exportChat$Result result = (ChatService$exportChat$Result)other;
            if (!Intrinsics.areEqual(this.data, result.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mimeType, result.mimeType);
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A single shared instance whose childSerializers, deserialize and serialize all rely on the
     * element indices fixed by the descriptor built in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor indices. data uses a plain String serializer, and
            // mimeType gets a nullable wrapper because only it may hold null.
            return new KSerializer[]{StringSerializer.INSTANCE, FlowUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChatService$exportChat$Result deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            String data = null;
            String mimeType = null;

            // Element indices are read until decodeElementIndex returns -1 for the end of the
            // structure. Each known index stores its value and sets its bit, 1 for data and 2 for
            // mimeType. Any other index is one the descriptor does not define and throws
            // UnknownFieldException. Because elements may arrive in any order or be skipped, the
            // mask, not the loop, decides completeness.
            while(true) {
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            data = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The current mimeType is passed in as the previous value of the
                            // element.
                            mimeType = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, mimeType);
                            seenFields |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before the object is built, so the decoder is finished
                // even when the constructor then rejects a missing data field.
                compositeDecoder.endStructure(serialDesc);
                return new ChatService$exportChat$Result(seenFields, data, mimeType);
            }
        }

        public void serialize(Encoder encoder, ChatService$exportChat$Result value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // data is written unconditionally, matching its non-optional flag in the descriptor.
            output.encodeStringElement(serialDesc, 0, value.data);
            // the optional mimeType is written only when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(serialDesc) || value.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.mimeType);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped interface method to the typed one; a value of any other
            // type fails the cast with a ClassCastException.
            serialize(encoder, (ChatService$exportChat$Result) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The descriptor is created with this same instance and an element count of 2. The
            // order of the addElement calls fixes index 0 as data and index 1 as mimeType. The
            // boolean marks an element as optional, which is why only mimeType may be absent when
            // decoding.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.exportChat.Result", instance, 2);
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("mimeType", true);
            descriptor = serialDescriptor;
        }
    }
}
