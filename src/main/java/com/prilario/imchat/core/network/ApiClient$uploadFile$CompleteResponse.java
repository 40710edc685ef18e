/*
 * Holds a single url string and turns it to and from a serialized form through the nested
 * $serializer, which describes it as required element 0. Decoding records in a one-bit mask
 * whether url was read, and the two-argument constructor refuses to build the object if that bit
 * is clear. equals, hashCode and toString all depend on url alone.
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
public final class ApiClient$uploadFile$CompleteResponse {
    public static final Companion Companion = new Companion();
    public final String url;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiClient$uploadFile$CompleteResponse)) {
            return false;
        }
        // Only url decides equality; an object of another type is unequal.
        return r6.a_2.e(this.url, ((ApiClient$uploadFile$CompleteResponse) o).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashStrings.appendAndBuild(new StringBuilder("CompleteResponse(url="), this.url, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer, matching the descriptor's single element.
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

        static {
            // Declares one element, url, at index 0, not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.core.network.ApiClient.uploadFile.CompleteResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ApiClient$uploadFile$CompleteResponse deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            int seen = 0;
            composite.r();
            boolean reading = true;
            String url = null;
            // Read element indices until the decoder reports the end (-1).
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = composite.l(descriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 or the -1 end mark stops decoding with k_2.
                    throw new k_2(index);
                }
            }
            // The composite is ended only after the end mark, and before the constructor checks
            // whether url was seen.
            composite.b(descriptor);
            return new ApiClient$uploadFile$CompleteResponse(seen, url);
        }

        public void serialize(Encoder encoder, ApiClient$uploadFile$CompleteResponse value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // url is written on every call, being the only element and a required one.
            composite.w(0, value.url, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an untyped value; a value of another type fails the cast.
            serialize(encoder, (ApiClient$uploadFile$CompleteResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of seenMask marks the required url field as decoded.
    public ApiClient$uploadFile$CompleteResponse(int seenMask, String url) {
        // For example, an input with no url gives mask 0; 0 & 1 is 0, not 1, so a_2.l1 gets 0, 1
        // and the descriptor and no object is built.
        if (1 != (seenMask & 1)) {
            a_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }
}
