/*
 * Holds a single int commentId and the serializer that reads and writes it as field index 0.
 * deserialize sets bit 1 of a mask when it decodes commentId and hands the mask to the
 * constructor, which rejects the value unless that bit is set. serialize writes the field and
 * closes the composite encoder, and Companion.serializer hands out the one shared $serializer
 * instance.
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
public final class MomentService$comment$Result {
    public static final Companion Companion = new Companion();
    public final int commentId;

    /**
     * Bit 1 of seen means commentId was actually decoded. An empty payload leaves the mask at 0,
     * and 0 & 1 = 0 fails this check.
     */
    public MomentService$comment$Result(int seen, int commentId) {
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if a_2.l1 returns; throw null then raises NullPointerException, so no
            // instance is created.
            throw null;
        }
        this.commentId = commentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$comment$Result)) {
            return false;
        }
        MomentService$comment$Result result = (MomentService$comment$Result) o;
        // Two results are equal exactly when their commentId values match, which keeps equals
        // consistent with hashCode below.
        return this.commentId == result.commentId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(commentId);
    }

    @Override
    public final String toString() {
        return HashStrings.appendWithSuffix(new StringBuilder("Result(commentId="), commentId, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // Declares one field, whose name sits at index 0, the only index that deserialize and
            // serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.comment.Result", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("commentId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{m0_2.a};
        }


        @Override
        public MomentService$comment$Result deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            compositeDecoder.r();
            boolean flag = true;
            // Despite its name, this local is the mask of fields seen that goes to the
            // constructor, not a field index.
            int index = 0;
            int commentId = 0;
            while (flag) {
                int index1 = compositeDecoder.q(descriptor);
                // -1 ends the loop and 0 reads commentId; any other index throws k_2 carrying that
                // index.
                switch (index1) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        commentId = compositeDecoder.z(descriptor, 0);
                        index |= 1;
                        break;

                    default:
                        throw new k_2(index1);
                }
            }
            compositeDecoder.b(descriptor);
            // If commentId never appeared, the mask is still 0 and the constructor rejects it.
            return new MomentService$comment$Result(index, commentId);
        }


        public void serialize(Encoder encoder, MomentService$comment$Result value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.q(0, value.commentId, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and delegates to the typed serialize; a different type throws
            // ClassCastException.
            serialize(encoder, (MomentService$comment$Result) o);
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
            return MomentService$comment$Result.$serializer.INSTANCE;
        }
    }
}
