/*
 * Holds content, an images List, visibility and location, with a serializer that maps them to
 * field indexes 0 through 3. The shared fieldSerializers array supplies the serializer for images,
 * built as d_2 over s1_2.a. childSerializers, deserialize and serialize all read slot 1 of that
 * array, so the three agree on how images is encoded. Decoding collects a four-bit mask, one bit
 * per field, and the constructor accepts only the full mask 15, so each of the four fields must be
 * present in the input.
 */
package com.prilario.imchat.data.service;

import java.util.List;

import util.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class MomentService$create$Input {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by field position. Only slot 1 (images) holds a prebuilt serializer; the other slots
     * are null and no code here reads them.
     */
    public static final KSerializer[] fieldSerializers = {null, new d_2(s1_2.a, 0), null, null};

    public final String content;
    public final List images;
    public final String visibility;
    public final String location;

    /**
     * The bits are 1 content, 2 images, 4 visibility and 8 location. For example, content and
     * visibility alone give a mask of 5, and 5 & 15 = 5 is not 15, so the check fails.
     */
    public MomentService$create$Input(int seen, String content, List images, String visibility, String location) {
        if (15 != (seen & 15)) {
            a_2.l1(seen, 15, MomentService$create$Input.$serializer.INSTANCE.getDescriptor());
            // If a_2.l1 returns, throw null ends construction with a NullPointerException.
            throw null;
        }
        this.content = content;
        this.images = images;
        this.visibility = visibility;
        this.location = location;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentService$create$Input)) {
            return false;
        }
        MomentService$create$Input input = (MomentService$create$Input) o;
        String content = input.content;
        if (!r6.a_2.e(this.content, content)) {
            return false;
        }
        if (!r6.a_2.e(this.images, input.images)) {
            return false;
        }
        if (!r6.a_2.e(this.visibility, input.visibility)) {
            return false;
        }
        if (!r6.a_2.e(this.location, input.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content has hashCode called directly with no null check. images and location add 0 when
        // null, and visibility is folded in through HashStrings.addHash with multiplier 31.
        int hash = this.content.hashCode() * 31;
        List images = this.images;
        int hash2 = (hash + (images == null ? 0 : images.hashCode())) * 31;
        int hash3 = HashStrings.addHash(this.visibility, hash2, 31);
        String location = this.location;
        return hash3 + (location != null ? location.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Input(content=" + this.content + ", images=" + this.images + ", visibility=" + this.visibility + ", location=" + this.location + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // The field count is 4. Names are listed in index order content, images, visibility,
            // location, which the branches in deserialize and the write order in serialize follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.MomentService.create.Input", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("content", false);
            pluginGeneratedSerialDescriptor.m("images", false);
            pluginGeneratedSerialDescriptor.m("visibility", false);
            pluginGeneratedSerialDescriptor.m("location", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 1 reuses the shared images serializer. Slots 1 and 3 are wrapped in a_2.u0, and
            // these are the same two fields that serialize writes with F instead of w.
            KSerializer[] fieldSerializers = MomentService$create$Input.fieldSerializers;
            KSerializer[] result = new KSerializer[4];
            result[0] = s1_2.a;
            result[1] = a_2.u0(fieldSerializers[1]);
            result[2] = s1_2.a;
            result[3] = a_2.u0(s1_2.a);
            return result;
        }

        @Override
        public MomentService$create$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 compositeDecoder = decoder.a(descriptor);
            KSerializer[] kSerializerArr = MomentService$create$Input.fieldSerializers;
            compositeDecoder.r();
            boolean flag = true;
            int mask = 0;
            String content = null;
            List images = null;
            String visibility = null;
            String location = null;
            while (flag) {
                // Nested branches dispatch on the index: -1 stops, 0 is content, 1 images, 2
                // visibility and 3 location. Any other index throws k_2.
                int index = compositeDecoder.q(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Passes the images read so far as the previous value, with the same
                            // serializer that serialize uses for this slot.
                            images = (List) compositeDecoder.u(descriptor, 1, kSerializerArr[1], images);
                            mask |= 2;
                        } else if (index == 2) {
                            visibility = compositeDecoder.l(descriptor, 2);
                            mask |= 4;
                        } else if (index == 3) {
                            location = (String) compositeDecoder.u(descriptor, 3, s1_2.a, location);
                            mask |= 8;
                        } else {
                            throw new k_2(index);
                        }
                    } else {
                        content = compositeDecoder.l(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    flag = false;
                }
            }
            compositeDecoder.b(descriptor);
            // A missing field leaves its bit clear, and the constructor then rejects the mask.
            return new MomentService$create$Input(mask, content, images, visibility, location);
        }

        public void serialize(Encoder encoder, MomentService$create$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(descriptor);
            compositeEncoder.w(0, value.content, descriptor);
            // images and location go through F with explicit serializers, while content and
            // visibility are written with w.
            compositeEncoder.F(descriptor, 1, MomentService$create$Input.fieldSerializers[1], value.images);
            compositeEncoder.w(2, value.visibility, descriptor);
            compositeEncoder.F(descriptor, 3, s1_2.a, value.location);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; the cast throws ClassCastException for any other type.
            serialize(encoder, (MomentService$create$Input) o);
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
