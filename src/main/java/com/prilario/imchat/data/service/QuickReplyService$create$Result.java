/*
 * Wraps a single integer id as an immutable value with its own kotlinx.serialization serializer.
 * The nested $serializer singleton holds a one-element descriptor. serialize writes the id at
 * index 0, and deserialize loops over the indices the decoder yields, setting bit 1 of a mask when
 * the id arrives. The constructor accepts only masks with that bit set, so a decoded instance
 * always had its id element present.
 */
package com.prilario.imchat.data.service;

import common.HashStrings;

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
public final class QuickReplyService$create$Result {
    public static final Companion Companion = new Companion();
    public final int id;

    /**
     * Example: decoding an object with no elements leaves seen at 0. Since 0 & 1 is 0, the else
     * branch runs and the throw null stops construction.
     */
    public QuickReplyService$create$Result(int seen, int id) {
        // The id element is required.
        if (1 == (seen & 1)) {
            this.id = id;
        } else {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReplyService$create$Result)) {
            return false;
        }
        return this.id == ((QuickReplyService$create$Result) obj).id;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42. This matches equals,
        // which compares id alone.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashStrings.appendLastInt(new StringBuilder("Result(id="), this.id, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a};
        }

        static {
            $serializer serializer = INSTANCE;
            // id is the only registered name, so it takes index 0, the index that serialize writes
            // and deserialize expects.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.QuickReplyService.create.Result", serializer, 1);
            pluginGeneratedSerialDescriptor.m("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, QuickReplyService$create$Result value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            composite.q(0, value.id, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (QuickReplyService$create$Result) o);
        }

        @Override
        public QuickReplyService$create$Result deserialize(Decoder decoder) {
            boolean reading;
            int mask;
            int id;
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            reading = true;
            mask = 0;
            // id starts at 0, but that default decides nothing. A real id of 0 and a missing id
            // differ only in bit 1 of the mask, which the constructor checks.
            id = 0;
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.z(descriptor, 0);
                    mask |= 1;
                } else {
                    // Any index other than -1 or 0 stops decoding with k_2.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            return new QuickReplyService$create$Result(mask, id);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton, so every caller gets the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}
