/*
 * Wraps a single required int request value, a conversation id, with the kotlinx.serialization
 * serializer that maps it to element 0 of a one-element structure. $serializer.deserialize reads
 * elements until the end marker, recording the id and setting bit 1 of a mask. The constructor
 * then checks that the bit is set before storing the id. serialize writes the id back at index 0.
 * The value methods compare, hash and print this one int.
 */
package com.prilario.imchat.data.service;

import util.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

import x5.a_2;

@e_2
public final class FileService$getFilesByConversation$Input {
    public static final Companion Companion = new Companion();
    /**
     * The single int field is fixed at construction and read by equals, hashCode, toString and
     * serialize.
     */
    public final int conversationId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serializer itself and an element count of 1 are passed to the descriptor. That
            // count is why deserialize accepts only index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.FileService.getFilesByConversation.Input", serializer, 1);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one int serializer entry, for element 0.
            return new KSerializer[]{m0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public final FileService$getFilesByConversation$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean decoding = true;
            // The 0 starting value is never kept on its own. If no element arrives, seen stays 0
            // and the constructor refuses it.
            int conversationId = 0;
            int seen = 0;
            while (decoding) {
                // A repeated index 0 overwrites the earlier id, and the mask stays at 1.
                int index = compositeDecoder.q(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Indices other than 0, apart from the -1 end marker, end decoding with
                        // k_2 holding the index.
                        throw new k_2(index);
                    }
                    conversationId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new FileService$getFilesByConversation$Input(seen, conversationId);
        }

        public final void serialize(Encoder encoder, FileService$getFilesByConversation$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            // The id is always written, even when it is 0.
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge casts the untyped value to this class. Any other type fails with
            // ClassCastException.
            serialize(encoder, (FileService$getFilesByConversation$Input) value);
        }
    }

    public FileService$getFilesByConversation$Input(int seen, int conversationId) {
        // The only field is required; fail when it is missing from the seen mask
        if (1 != (seen & 1)) {
            // Example: an empty structure gives seen = 0, and 0 & 1 = 0, which is not 1, so this
            // branch runs. The following throw null means no object is produced.
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FileService$getFilesByConversation$Input) {
            // Equality reduces to a plain int comparison of conversationId once the type check
            // passes.
            return this.conversationId == ((FileService$getFilesByConversation$Input) obj).conversationId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 42 hashes to 42.
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        // The output has the form Input(conversationId=…), with the closing text passed along with
        // the id.
        return HashStrings.appendIntAndBuild(new StringBuilder("Input(conversationId="), this.conversationId, ")");
    }
}
