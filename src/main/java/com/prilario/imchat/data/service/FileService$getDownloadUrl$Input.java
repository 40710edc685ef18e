/*
 * Wraps a single required string request value, a file key, with the kotlinx.serialization
 * serializer that reads and writes it as element 0 of a one-element structure.
 * $serializer.deserialize collects the value and a one-bit mask and passes both to the
 * constructor. The constructor refuses to build the object when the bit is missing. serialize
 * writes the key back at index 0. equals, hashCode and toString all depend only on fileKey.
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
import sa.s1_2;

import x5.a_2;

@e_2
public final class FileService$getDownloadUrl$Input {
    public static final Companion Companion = new Companion();
    /**
     * fileKey is the only state and is set once by the constructor.
     */
    public final String fileKey;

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
            // The element count is 1, so deserialize accepts index 0 alone.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.FileService.getDownloadUrl.Input", serializer, 1);
            pluginGeneratedSerialDescriptor.m("fileKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // This single entry, s1_2.a, matches the one string element.
            return new KSerializer[]{s1_2.a};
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
        public final FileService$getDownloadUrl$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            boolean decoding = true;
            // fileKey starts as null. If index 0 never arrives, the bit stays clear and the
            // constructor rejects the result rather than keeping the null.
            String fileKey = null;
            int seen = 0;
            while (decoding) {
                // With one element, each non-terminal pass must yield index 0. A second index 0
                // replaces the first key read.
                int index = compositeDecoder.q(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 or the -1 end marker stops decoding with k_2
                        // holding that index.
                        throw new k_2(index);
                    }
                    fileKey = compositeDecoder.l(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new FileService$getDownloadUrl$Input(seen, fileKey);
        }

        public final void serialize(Encoder encoder, FileService$getDownloadUrl$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            // The key is written unconditionally at index 0.
            compositeEncoder.w(0, value.fileKey, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge serves the untyped interface method. Any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (FileService$getDownloadUrl$Input) value);
        }
    }

    public FileService$getDownloadUrl$Input(int seen, String fileKey) {
        // The only field is required; fail when it is missing from the seen mask
        if (1 != (seen & 1)) {
            // Example: an input with no fileKey element leaves seen at 0, and 0 & 1 = 0, so this
            // branch runs. The throw null after the call ensures the constructor does not return.
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileKey = fileKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileService$getDownloadUrl$Input)) {
            return false;
        }
        // Equality rests only on fileKey, compared through r6.a_2.e.
        return r6.a_2.e(this.fileKey, ((FileService$getDownloadUrl$Input) obj).fileKey);
    }

    @Override
    public final int hashCode() {
        // The hash is the String hash of fileKey alone, consistent with equals comparing that one
        // field.
        return this.fileKey.hashCode();
    }

    @Override
    public final String toString() {
        return HashStrings.appendStringAndBuild(new StringBuilder("Input(fileKey="), this.fileKey, ")");
    }
}
