/*
 * Wraps the conversationId sent with a request for group members and encodes or decodes it through
 * kotlinx.serialization. Decoding runs through the nested $serializer, which reads elements by
 * index into locals and sets one bit in a seen mask per field. It builds the object through the
 * mask-checking constructor, so a payload without conversationId never yields an instance.
 * Encoding writes the field at index 0 of the same static descriptor, which is created once and
 * shared by every call.
 */
package com.prilario.imchat.data.service;

import a.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class GroupService$getMembers$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name separates the nested names with dots rather than the dollar signs of
            // the Java class name. The count 1 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.getMembers.Input",
                    INSTANCE, 1);
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$getMembers$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int conversationId = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Only index 0 is defined, so any other non-negative index, such as 1 from a
                    // payload with an extra field, aborts decoding with UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$getMembers$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, GroupService$getMembers$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Index 0 is the slot conversationId took when the descriptor was built, so writer and
            // reader agree on position.
            composite.q(0, value.conversationId, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an object of any other type fails at the
            // cast with ClassCastException.
            serialize(encoder, (GroupService$getMembers$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$getMembers$Input)) {
            return false;
        }
        GroupService$getMembers$Input input = (GroupService$getMembers$Input) other;
        // Only conversationId decides equality, so two requests for the same conversation compare
        // equal.
        return this.conversationId == input.conversationId;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal conversationId values give equal hashes, and for 7 the hash is 7.
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$getMembers$Input(int seen, int conversationId) {
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer, so every caller works with the same descriptor
            // instance.
            return $serializer.INSTANCE;
        }
    }
}
