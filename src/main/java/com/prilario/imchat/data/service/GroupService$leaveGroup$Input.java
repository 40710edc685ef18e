/*
 * Wraps the conversationId of a leave-group call for kotlinx.serialization. Its nested $serializer
 * is a singleton holding a descriptor built once in a static block. deserialize loops over the
 * decoder's element indexes, keeping conversationId and a bit mask of decoded fields. It
 * constructs the object through a constructor that throws unless the mask shows the field.
 * serialize writes the field at the matching index, and Companion.serializer returns the same
 * singleton to callers.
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
public final class GroupService$leaveGroup$Input {
    public static final Companion Companion = new Companion();
    public final int conversationId;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.leaveGroup.Input",
                    INSTANCE, 1);
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$leaveGroup$Input deserialize(Decoder decoder) {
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
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Decoding the int by index 0 ties the value to the descriptor's first
                    // element. A repeated index 0 simply overwrites the earlier value, since the
                    // mask bit is already set.
                    conversationId = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                // Reached only on -1; clearing the flag ends the loop so endStructure runs next.
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$leaveGroup$Input(seen, conversationId);
        }

        public void serialize(Encoder encoder, GroupService$leaveGroup$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes at index 0 so the decoder's index-0 branch reads the value back into
            // conversationId.
            composite.q(0, value.conversationId, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$leaveGroup$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Lists the element serializers in descriptor order: one int serializer for
            // conversationId.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters; the array comes from a static field rather than
            // being built on each call.
            return g1_2.b;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$leaveGroup$Input)) {
            return false;
        }
        GroupService$leaveGroup$Input input = (GroupService$leaveGroup$Input) other;
        // Equality is decided by conversationId alone, matching hashCode below.
        return this.conversationId == input.conversationId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        // The printed label is the short name Input, so the text alone does not show which request
        // type it came from.
        return HashStrings.buildWithInt(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$leaveGroup$Input(int seen, int conversationId) {
        // Only bit 1 matters: seen 1 lets the field be stored, while seen 0 sends the descriptor
        // and mask to the missing-field report.
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
