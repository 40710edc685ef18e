/*
 * Holds three strings, fileKey, fileBuffer and contentType, and turns them to and from a
 * serialized form. The nested $serializer describes them as elements 0, 1 and 2 and writes and
 * reads them in that same order. Decoding collects one bit per element found and hands the mask to
 * the four-argument constructor, which refuses to build the object unless all three bits are set.
 * Companion.serializer returns the single $serializer instance.
 */
package com.prilario.imchat.core.network;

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

import util.HashStrings;

import x5.a_2;

@e_2
public final class ApiClient$uploadFile$CompleteInput {
    public static final Companion Companion = new Companion();
    public final String contentType;
    public final String fileBuffer;
    public final String fileKey;

    /**
     * Compares fileKey, then fileBuffer, then contentType, returning false at the first pair that
     * does not match; an object of another type is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiClient$uploadFile$CompleteInput)) {
            return false;
        }
        ApiClient$uploadFile$CompleteInput input = (ApiClient$uploadFile$CompleteInput) o;
        if (!r6.a_2.e(this.fileKey, input.fileKey)) {
            return false;
        }
        String ownFileBuffer = this.fileBuffer;
        Object otherFileBuffer = input.fileBuffer;
        if (!r6.a_2.e(ownFileBuffer, otherFileBuffer)) {
            return false;
        }
        if (r6.a_2.e(this.contentType, input.contentType)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // fileKey's hash times 31 is passed as a seed, with fileBuffer and 31, to
        // HashStrings.combineHash, and contentType's hash is added to its result.
        return this.contentType.hashCode() + HashStrings.combineHash(this.fileBuffer, this.fileKey.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompleteInput(fileKey=").append(this.fileKey).append(", fileBuffer=").append(this.fileBuffer).append(", contentType=");
        // The builder, contentType and the closing text go to HashStrings.appendAndBuild, which
        // returns the finished string.
        return HashStrings.appendAndBuild(sb, this.contentType, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in descriptor order; all three elements share the same
            // serializer.
            s1_2 stringSerializer = s1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        static {
            // Element order here fixes the indices used by deserialize and serialize: fileKey 0,
            // fileBuffer 1, contentType 2, none marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.core.network.ApiClient.uploadFile.CompleteInput", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("fileKey", false);
            pluginGeneratedSerialDescriptor.addElement("fileBuffer", false);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ApiClient$uploadFile$CompleteInput deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            String fileKey = null;
            String fileBuffer = null;
            String contentType = null;
            boolean reading = true;
            // seen gains bit 1, 2 or 4 per element read; a complete input ends at 7.
            int seen = 0;
            // Read element indices until the decoder reports the end (-1).
            while (true) {
                if (reading) {
                    int index = composite.q(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        fileKey = composite.l(descriptor, 0);
                        seen = 1 | seen;
                    } else if (index == 1) {
                        fileBuffer = composite.l(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        contentType = composite.l(descriptor, 2);
                        seen |= 4;
                    } else {
                        // Any index outside 0 to 2 stops decoding with k_2.
                        throw new k_2(index);
                    }
                } else {
                    // Reached on the pass after index -1: the composite is ended before the object
                    // is built, and missing fields are caught by the constructor's mask check.
                    composite.b(descriptor);
                    return new ApiClient$uploadFile$CompleteInput(seen, fileKey, fileBuffer, contentType);
                }
            }
        }

        public void serialize(Encoder encoder, ApiClient$uploadFile$CompleteInput value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // All three fields are written in index order with no optional-element check, since
            // none is optional.
            composite.w(0, value.fileKey, descriptor);
            composite.w(1, value.fileBuffer, descriptor);
            composite.w(2, value.contentType, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an untyped value; a value of another type fails the cast.
            serialize(encoder, (ApiClient$uploadFile$CompleteInput) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seenMask marks a decoded field; all three are required.
    public ApiClient$uploadFile$CompleteInput(int seenMask, String fileKey, String fileBuffer, String contentType) {
        // For example, if contentType never arrived the mask is 3; 3 & 7 is not 7, so a_2.l1
        // receives 3, 7 and the descriptor, and the constructor does not return normally from this
        // branch.
        if (7 != (seenMask & 7)) {
            a_2.l1(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileKey = fileKey;
        this.fileBuffer = fileBuffer;
        this.contentType = contentType;
    }
}
