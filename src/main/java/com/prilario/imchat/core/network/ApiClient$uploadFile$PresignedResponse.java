/*
 * Holds a required fileKey and an optional uploadUrl, and turns them to and from a serialized form
 * through the nested $serializer. The descriptor marks element 0, fileKey, as required and element
 * 1, uploadUrl, as optional, so decoding sets bit 1 only when uploadUrl is present. The
 * three-argument constructor demands bit 0 and sets uploadUrl to null when bit 1 is clear;
 * hashCode and toString cope with that null.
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

import x5.a_2;

@e_2
public final class ApiClient$uploadFile$PresignedResponse {
    public static final Companion Companion = new Companion();
    public final String fileKey;
    public final String uploadUrl;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiClient$uploadFile$PresignedResponse)) {
            return false;
        }
        ApiClient$uploadFile$PresignedResponse presignedResponse = (ApiClient$uploadFile$PresignedResponse) o;
        // fileKey is compared first, then uploadUrl; an object of another type is never equal.
        if (!r6.a_2.e(this.fileKey, presignedResponse.fileKey)) {
            return false;
        }
        if (r6.a_2.e(this.uploadUrl, presignedResponse.uploadUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // uploadUrl may be null, which adds 0; for example a fileKey hash of 10 with no url gives
        // 310.
        int hashCode = this.fileKey.hashCode() * 31;
        String url = this.uploadUrl;
        if (url == null) {
            return hashCode + 0;
        }
        return hashCode + url.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a missing uploadUrl as null.
        return "PresignedResponse(fileKey=" + this.fileKey + ", uploadUrl=" + this.uploadUrl + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            s1_2 stringSerializer = s1_2.a;
            // The second entry, for uploadUrl, is the string serializer passed through a_2.u0
            // rather than used as is.
            return new KSerializer[]{stringSerializer, a_2.u0(stringSerializer)};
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.core.network.ApiClient.uploadFile.PresignedResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("fileKey", false);
            // true marks uploadUrl optional, so input may omit it; fileKey, marked false, may not
            // be omitted.
            pluginGeneratedSerialDescriptor.addElement("uploadUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ApiClient$uploadFile$PresignedResponse deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            String uploadUrl = null;
            String fileKey = null;
            boolean reading = true;
            int seen = 0;
            // Read element indices until the decoder reports the end (-1).
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    fileKey = composite.l(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current uploadUrl is passed along with the string serializer, and the
                    // result is cast back to String.
                    uploadUrl = (String) composite.u(descriptor, 1, s1_2.a, uploadUrl);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 stops decoding with k_2.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // If uploadUrl never appeared, seen lacks bit 2 and the constructor stores null for
            // it.
            return new ApiClient$uploadFile$PresignedResponse(seen, fileKey, uploadUrl);
        }

        public void serialize(Encoder encoder, ApiClient$uploadFile$PresignedResponse value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // fileKey is written unconditionally as the required element.
            composite.w(0, value.fileKey, descriptor);
            // Optional element: written when non-null or when the encoder asks for it.
            if (composite.C(descriptor) || value.uploadUrl != null) {
                composite.F(descriptor, 1, s1_2.a, value.uploadUrl);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiClient$uploadFile$PresignedResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 marks the required fileKey; bit 1 marks the optional uploadUrl.
    public ApiClient$uploadFile$PresignedResponse(int seenMask, String fileKey, String uploadUrl) {
        // A mask without bit 0, such as 2 when only uploadUrl was read, sends 2, 1 and the
        // descriptor to a_2.l1 and builds nothing.
        if (1 != (seenMask & 1)) {
            a_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileKey = fileKey;
        // Example: a decode that read only fileKey passes mask 1; 1 & 2 is 0, so uploadUrl becomes
        // null whatever value was passed.
        if ((seenMask & 2) == 0) {
            this.uploadUrl = null;
        } else {
            this.uploadUrl = uploadUrl;
        }
    }
}
