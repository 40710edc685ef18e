/*
 * Wraps one required string, code, and converts it to and from a kotlinx.serialization form
 * through the nested $serializer singleton. Decoding loops over element indices, accepts only
 * index 0, records it as bit 1, and the constructor does not finish unless that bit is set.
 * Encoding writes code as element 0. Equality and hashing depend on code alone.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.StringSerializer;
import sa.g1_2;

import r6.Intrinsics;
import x5.a_2;

@Serializable
public final class MfaService$disable$Input {
    public final String code;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The verify input has the same single field, yet it is never equal to this type because
        // of the instanceof check.
        return (other instanceof MfaService$disable$Input) && Intrinsics.e(this.code, ((MfaService$disable$Input) other).code);
    }

    @Override
    public final int hashCode() {
        // The hash is exactly code.hashCode(), matching equals, which looks only at code.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form includes the code value itself, as in Input(code=...).
        return "Input(code=" + this.code + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public MfaService$disable$Input deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            String code = null;
            boolean reading = true;
            // Bit 1 records that index 0 was read.
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.q(serialDescriptor);
                // Index -1 ends the loop, and a repeated index 0 overwrites the earlier code.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    code = compositeDecoder.l(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // With no code entry in the input, seen stays 0, and since 0 & 1 != 1 the constructor
            // fails.
            return new MfaService$disable$Input(seen, code);
        }

        public void serialize(Encoder encoder, MfaService$disable$Input value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // The single element is written at index 0, and b is then called with the same
            // descriptor.
            compositeEncoder.w(0, value.code, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MfaService$disable$Input) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // A single element named code is registered, after INSTANCE exists, because the
            // descriptor takes this serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MfaService.disable.Input", serializer, 1);
            pluginGeneratedSerialDescriptor.m("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public MfaService$disable$Input(int seen, String code) {
        // every property is required
        if (1 != (seen & 1)) {
            // This runs only when bit 1 is missing: a_2.l1 receives the mask, 1 and the
            // descriptor, and the throw null after it stops construction.
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
