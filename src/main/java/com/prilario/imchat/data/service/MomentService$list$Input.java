/*
 * Holds an int page and an int limit, with a serializer that maps them to field indexes 0 and 1.
 * There are two constructors: one takes the values directly, and the other takes a mask of decoded
 * fields and builds the object only when both bits are set. deserialize fills page and limit in
 * whatever order they arrive and uses the mask constructor, while serialize writes page then
 * limit.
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
public final class MomentService$list$Input {
    public static final Companion Companion = new Companion();
    public final int page;
    public final int limit;

    /**
     * Sets both fields without any mask check, and places no range check on page or limit.
     */
    public MomentService$list$Input(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }

    /**
     * seen needs bit 1 (page) and bit 2 (limit). For example, page alone gives mask 1, and 1 & 3 =
     * 1 is not 3, so decoding is rejected.
     */
    public MomentService$list$Input(int seen, int page, int limit) {
        if (3 != (seen & 3)) {
            a_2.l1(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If a_2.l1 returns, throw null raises a NullPointerException, and no instance is
            // produced.
            throw null;
        }
        this.page = page;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$list$Input)) {
            return false;
        }
        MomentService$list$Input input = (MomentService$list$Input) o;
        int page = input.page;
        if (this.page != page) {
            return false;
        }
        return this.limit == input.limit;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so page 2 and limit 20 hash to 2 * 31 + 20 =
        // 82, covering both fields that equals compares.
        int hash = Integer.hashCode(page) * 31;
        return Integer.hashCode(limit) + hash;
    }


    @Override
    public final String toString() {
        // Produces, for example, Input(page=2, limit=20) for page 2 and limit 20.
        return HashStrings.appendWithSuffix(new StringBuilder("Input(page=" + page + ", limit="), limit, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // Declares two fields, page at index 0 and limit at index 1, matching the branches in
            // deserialize and the write order in serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.list.Input", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("page", false);
            pluginGeneratedSerialDescriptor.m("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a, m0_2.a};
        }


        @Override
        public MomentService$list$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            compositeDecoder.r();
            boolean flag = true;
            int mask = 0;
            int limit = 0;
            int page = 0;
            while (flag) {
                int index = compositeDecoder.q(descriptor);
                // -1 stops, 0 reads page and 1 reads limit; any other index throws k_2.
                if (index == -1) {
                    flag = false;
                } else if (index == 0) {
                    page = compositeDecoder.z(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    limit = compositeDecoder.z(descriptor, 1);
                    mask |= 2;
                } else {
                    throw new k_2(index);
                }
            }
            compositeDecoder.b(descriptor);
            // Uses the mask constructor so that a missing page or limit is caught instead of
            // defaulting to 0.
            return new MomentService$list$Input(mask, page, limit);
        }


        public void serialize(Encoder encoder, MomentService$list$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.q(0, value.page, descriptor);
            compositeEncoder.q(1, value.limit, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and forwards to the typed serialize; another type throws ClassCastException.
            serialize(encoder, (MomentService$list$Input) o);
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
            return MomentService$list$Input.$serializer.INSTANCE;
        }
    }

}
