/*
 * Holds the single integer conversation id returned when a conversation is created, and converts
 * it to and from kotlinx.serialization formats. The nested $serializer reads element 0 into a
 * local variable and records it in the seen bit mask. It then hands both to the two-argument
 * constructor, which refuses to build the object when bit 1 is clear. serialize writes the same
 * element index back out. Companion.serializer() returns the one shared $serializer instance,
 * whose descriptor is built once in a static block.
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
public final class ChatService$createConversation$Result {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public ChatService$createConversation$Result(int seen1, int conversationId) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 1) == 0) {
            a_2.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // If the call above returns instead of throwing, throw null raises a
            // NullPointerException, so a Result is never built without conversationId.
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$createConversation$Result)) {
            return false;
        } else {
            ChatService$createConversation$Result result = (ChatService$createConversation$Result) other;
            // Equality rests only on conversationId, matching hashCode below, so any two results
            // carrying the same id compare equal and hash alike.
            return this.conversationId == result.conversationId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        return "Result(conversationId=" + this.conversationId + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor reports the dotted serial name given here, not the Java class name
            // with its dollar signs, so renaming the class does not change it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.createConversation.Result",
                    INSTANCE, 1);
            // Being the first addElement call fixes conversationId at element index 0.
            // deserialize, serialize and childSerializers all refer to it by that index, so adding
            // or reordering elements means changing all of them together. false marks the element
            // as not optional.
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$createConversation$Result deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.r();
            int reading = 1;
            int seen = 0;
            int conversationId = 0;
            while (reading != 0) {
                // -1 means the decoder has no more elements. Any index other than 0 is one this
                // descriptor does not list and ends decoding with UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    // A repeated key overwrites conversationId and sets the same bit again. Input
                    // with no such key leaves seen at 0, which the constructor rejects.
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new ChatService$createConversation$Result(seen, conversationId);
        }

        public void serialize(Encoder encoder, ChatService$createConversation$Result value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Index 0 here must match the position given to conversationId in the static block.
            output.q(0, value.conversationId, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$createConversation$Result) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The single entry lines up with descriptor element 0, the int conversationId.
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
