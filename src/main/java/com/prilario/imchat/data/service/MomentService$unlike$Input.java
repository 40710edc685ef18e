/*
 * Holds one int id together with a serializer that maps it to field index 0. deserialize reads id,
 * marks bit 1 in a mask, and passes the mask to the constructor, which refuses to build the object
 * when that bit is missing. serialize writes id back, and Companion.serializer returns the one
 * shared $serializer instance.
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
public final class MomentService$unlike$Input {
    public static final Companion Companion = new Companion();
    public final int id;

    /**
     * seen must carry bit 1, showing that id was read. With a mask of 0, 0 & 1 = 0, so the object
     * is not built.
     */
    public MomentService$unlike$Input(int seen, int id) {
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Executed only if a_2.l1 returns; throw null aborts with a NullPointerException.
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$unlike$Input)) {
            return false;
        }
        MomentService$unlike$Input input = (MomentService$unlike$Input) o;
        // Two instances are equal when their ids are equal, which agrees with hashCode, since that
        // hashes id alone.
        return this.id == input.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public final String toString() {
        return HashStrings.appendWithSuffix(new StringBuilder("Input(id="), id, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // The descriptor lists one field, id, at index 0, the only index decoding recognizes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.unlike.Input", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a};
        }


        @Override
        public MomentService$unlike$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            compositeDecoder.r();
            boolean flag = true;
            int mask = 0;
            int id = 0;
            while (flag) {
                int index = compositeDecoder.q(descriptor);
                // -1 exits the loop, 0 stores id and sets bit 1, and any other index throws k_2
                // carrying it.
                switch (index) {
                    case -1:
                        flag = false;
                        break;

                    case 0:
                        id = compositeDecoder.z(descriptor, 0);
                        mask |= 1;
                        break;

                    default:
                        throw new k_2(index);
                }
            }
            compositeDecoder.b(descriptor);
            // A payload without id leaves mask 0, so the constructor rejects it instead of
            // returning id 0.
            return new MomentService$unlike$Input(mask, id);
        }


        public void serialize(Encoder encoder, MomentService$unlike$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.q(0, value.id, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Generic bridge to the typed serialize; the cast throws ClassCastException for a
            // foreign type.
            serialize(encoder, (MomentService$unlike$Input) o);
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
            return $serializer.INSTANCE;
        }
    }
}
