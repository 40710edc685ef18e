/*
 * Holds an int id, a String content and an Integer replyToId, together with a serializer that
 * reads and writes them as field indexes 0, 1 and 2. deserialize takes field indexes from the
 * decoder in whatever order they arrive and records each one it reads as a bit in a mask. It
 * passes that mask to the constructor, which builds the object only when bits 1, 2 and 4 are all
 * set. serialize writes the three fields back in index order, and Companion.serializer returns the
 * single shared $serializer instance.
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
import sa.s1_2;

import x5.a_2;

@e_2
public final class MomentService$comment$Input {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String content;
    public final Integer replyToId;

    /**
     * seen is a bitmask of decoded fields: 1 for id, 2 for content and 4 for replyToId, and all
     * three are required. For example, if replyToId never arrived the mask is 1 | 2 = 3, and 3 & 7
     * = 3 is not 7, so the check fails.
     */
    public MomentService$comment$Input(int seen, int id, String content, Integer replyToId) {
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If a_2.l1 returns, throw null raises a NullPointerException, so construction never
            // completes with a field missing.
            throw null;
        }
        this.id = id;
        this.content = content;
        this.replyToId = replyToId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$comment$Input)) {
            return false;
        }
        MomentService$comment$Input input = (MomentService$comment$Input) o;
        int id = input.id;
        if (this.id != id) {
            return false;
        }
        if (!r6.a_2.e(this.content, input.content)) {
            return false;
        }
        if (!r6.a_2.e(replyToId, input.replyToId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies id by 31, folds in content through HashStrings.addHash, then adds replyToId's
        // hash, or 0 when it is null. Every field that equals compares is covered.
        int hash = Integer.hashCode(id) * 31;
        int hash2 = HashStrings.addHash(content, hash, 31);
        Integer replyTo = replyToId;
        return hash2 + (replyTo == null ? 0 : replyTo.hashCode());
    }

    @Override
    public final String toString() {
        return "Input(id=" + id + ", content=" + content + ", replyToId=" + replyToId + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // The 3 is the field count. The names below are listed in index order 0, 1, 2, and
            // both the switch in deserialize and the write order in serialize depend on that
            // order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.comment.Input", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("content", false);
            pluginGeneratedSerialDescriptor.m("replyToId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One entry per field index. Slot 2 wraps m0_2.a in a_2.u0 while slot 0 uses it bare,
            // matching the split between the int id and the Integer replyToId.
            KSerializer[] result = new KSerializer[3];
            result[0] = m0_2.a;
            result[1] = s1_2.a;
            result[2] = a_2.u0(m0_2.a);
            return result;
        }


        @Override
        public MomentService$comment$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            compositeDecoder.r();
            boolean flag = true;
            int mask = 0;
            int id = 0;
            String content = null;
            Integer replyToId = null;
            // Loops until the decoder returns -1, and each field read sets its own mask bit.
            while (flag) {
                int index = compositeDecoder.q(descriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        id = compositeDecoder.z(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        content = compositeDecoder.l(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        // The replyToId read so far is passed in as the previous value for this
                        // slot.
                        replyToId = (Integer) compositeDecoder.u(descriptor, 2, m0_2.a, replyToId);
                        mask |= 4;
                        break;

                    default:
                        // An index outside 0..2 has no matching field, so decoding stops by
                        // throwing k_2 with that index.
                        throw new k_2(index);
                }
            }
            compositeDecoder.b(descriptor);
            // Presence is checked in the constructor, so a payload lacking any field fails here
            // instead of yielding defaults such as id 0.
            return new MomentService$comment$Input(mask, id, content, replyToId);
        }


        public void serialize(Encoder encoder, MomentService$comment$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.q(0, value.id, descriptor);
            compositeEncoder.w(1, value.content, descriptor);
            // replyToId is written through F with an explicit serializer, unlike id and content,
            // which go through q and w.
            compositeEncoder.F(descriptor, 2, m0_2.a, value.replyToId);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (MomentService$comment$Input) o);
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
            return MomentService$comment$Input.$serializer.INSTANCE;
        }
    }
}
