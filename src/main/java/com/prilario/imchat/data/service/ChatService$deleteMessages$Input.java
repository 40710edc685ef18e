/*
 * Wraps a list of integer message ids for a delete request and converts it to and from
 * kotlinx.serialization formats. The element's serializer lives in the static serializers array.
 * deserialize, serialize and childSerializers all take entry 0 from it, so the three agree on how
 * messageIds is read and written. Decoding sets bit 1 in seen when messageIds is read, and the
 * constructor refuses to build the object without it.
 */
package com.prilario.imchat.data.service;

import java.util.List;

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

import sa.d_2;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$deleteMessages$Input {
    public static final Companion Companion = new Companion();
    // list serializer for the message ids
    public static final KSerializer[] serializers = {new d_2(IntSerializer.INSTANCE, 0)};
    /**
     * Raw List with no element type of its own. Its contents follow the serializer in
     * serializers[0], which is built with IntSerializer.INSTANCE.
     */
    public final List messageIds;

    public ChatService$deleteMessages$Input(int seen1, List messageIds) {
        // every field is required; seen1 marks the ones that were read
        if ((seen1 & 1) == 0) {
            a_2.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // If the call above returns rather than throws, throw null stops construction with a
            // NullPointerException.
            throw null;
        }
        this.messageIds = messageIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatService$deleteMessages$Input)) {
            return false;
        } else {
            ChatService$deleteMessages$Input input = (ChatService$deleteMessages$Input) other;
            // Intrinsics.areEqual falls through to List.equals, which by the List contract
            // compares elements in order, so [1, 2] and [2, 1] are different inputs.
            return Intrinsics.areEqual(this.messageIds, input.messageIds);
        }
    }

    @Override
    public final int hashCode() {
        // The list's own hashCode is used as is, so messageIds must be non-null here.
        return this.messageIds.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(messageIds=" + this.messageIds + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.deleteMessages.Input",
                    INSTANCE, 1);
            // messageIds is element 0 and required. The serializers array and every index passed
            // in this class are keyed to that position.
            generatedDescriptor.addElement("messageIds", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public ChatService$deleteMessages$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Taken once before the loop, so decoding element 0 uses the same array entry that
            // serialize writes with.
            KSerializer[] serializers = ChatService$deleteMessages$Input.serializers;
            composite.r();
            int reading = 1;
            List messageIds = null;
            int seen = 0;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index except 0, other than the -1 end marker, names an element the
                        // descriptor does not have.
                        throw new UnknownFieldException(index);
                    }
                    // A duplicate key replaces messageIds and sets bit 1 again. With no key at
                    // all, messageIds stays null and seen stays 0, which the constructor rejects.
                    messageIds = (List) composite.i(descriptor, 0, serializers[0], messageIds);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new ChatService$deleteMessages$Input(seen, messageIds);
        }

        public void serialize(Encoder encoder, ChatService$deleteMessages$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes element 0 with serializers[0], the same serializer deserialize reads it with,
            // so a round trip keeps the list format.
            output.h(descriptor, 0, ChatService$deleteMessages$Input.serializers[0], value.messageIds);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$deleteMessages$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Returns the shared entry rather than building a new list serializer, keeping it
            // identical to the one used for reading and writing.
            return new KSerializer[]{ChatService$deleteMessages$Input.serializers[0]};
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
