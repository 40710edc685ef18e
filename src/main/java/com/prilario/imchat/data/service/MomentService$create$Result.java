/*
 * Holds one int momentId and a serializer that reads and writes it at field index 0. On decoding,
 * the serializer marks bit 1 when momentId arrives and passes that mask to the constructor, which
 * refuses to build a result without it. Companion.serializer exposes the same single $serializer
 * instance used for both directions.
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
public final class MomentService$create$Result {
    public static final Companion Companion = new Companion();
    public final int momentId;

    /**
     * seen must include bit 1, the mark left by decoding momentId. A payload without that field
     * produces mask 0, and 0 & 1 = 0, so it is rejected.
     */
    public MomentService$create$Result(int seen, int momentId) {
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throw null is reached only if a_2.l1 returns, and it aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.momentId = momentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$create$Result)) {
            return false;
        }
        MomentService$create$Result result = (MomentService$create$Result) o;
        // Equality rests on momentId alone, matching hashCode, which hashes only that field.
        return this.momentId == result.momentId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(momentId);
    }

    @Override
    public final String toString() {
        return HashStrings.appendWithSuffix(new StringBuilder("Result(momentId="), momentId, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // A one-field descriptor; momentId is at index 0, the index both decoding and encoding
            // use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.create.Result", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("momentId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a};
        }


        @Override
        public MomentService$create$Result deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            compositeDecoder.r();
            boolean flag = true;
            int mask = 0;
            int momentId = 0;
            while (flag) {
                int index = compositeDecoder.q(descriptor);
                // -1 finishes the loop, 0 fills momentId, and any other index throws k_2 with that
                // index.
                switch (index) {
                    case -1:
                        flag = false;
                        break;

                    case 0:
                        momentId = compositeDecoder.z(descriptor, 0);
                        mask |= 1;
                        break;

                    default:
                        throw new k_2(index);
                }
            }
            compositeDecoder.b(descriptor);
            // If momentId was absent the mask is still 0, and the constructor refuses it.
            return new MomentService$create$Result(mask, momentId);
        }


        public void serialize(Encoder encoder, MomentService$create$Result value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.q(0, value.momentId, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts to the typed overload; an object of another class raises ClassCastException.
            serialize(encoder, (MomentService$create$Result) o);
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MomentService$create$Result.$serializer.INSTANCE;
        }
    }
}
