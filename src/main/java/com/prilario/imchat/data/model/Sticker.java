/*
 * Holds a sticker with a required numeric id plus an optional pack id, emoji and image URL, and
 * converts it to and from a kotlinx.serialization encoding. The nested $serializer decodes the
 * four properties in any order into locals and a presence bitmask. The constructor then turns each
 * clear bit into null. Encoding writes the id always and each optional property only when output.C
 * returns true or the value is non-null, so skipped nulls round-trip. All parts share the
 * descriptor's property order, which fixes each property's index and mask bit.
 */
package com.prilario.imchat.data.model;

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
public final class Sticker {
    public static final Companion Companion = new Companion();
    public final int stickerId;
    public final Integer packId;
    public final String emoji;
    public final String imageUrl;

    // Bit n of seen1 is set when the n-th property was present in the decoded input.
    public Sticker(int seen1, int stickerId, Integer packId, String emoji, String imageUrl) {
        // Only bit 0 is required. seen1 = 14 (bits 1 to 3 only) gives 14 & 1 = 0, so construction
        // does not complete.
        if (1 != (seen1 & 1)) {
            // The mask, the required mask and the descriptor are passed along before the throw
            // that follows, so the constructor never returns in this case.
            a_2.l1(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stickerId = stickerId;
        // A clear bit forces null even when a value was passed, so seen1 = 1 builds a sticker with
        // only its id.
        if ((seen1 & 2) == 0) {
            this.packId = null;
        } else {
            this.packId = packId;
        }

        if ((seen1 & 4) == 0) {
            this.emoji = null;
        } else {
            this.emoji = emoji;
        }

        if ((seen1 & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sticker)) {
            return false;
        } else {
            Sticker sticker = (Sticker) other;
            // Fields are compared in declaration order and the first mismatch returns false. The
            // same four fields feed hashCode, keeping equal stickers' hashes equal.
            if (this.stickerId != sticker.stickerId) {
                return false;
            } else if (!r6.a_2.e(this.packId, sticker.packId)) {
                return false;
            } else if (!r6.a_2.e(this.emoji, sticker.emoji)) {
                return false;
            } else {
                return r6.a_2.e(this.imageUrl, sticker.imageUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in as result * 31 + hash, with nulls adding 0. For stickerId 2, packId
        // 3 and no emoji or imageUrl: (2*31 + 3)*31 = 2015, then (2015 + 0)*31 = 62465, and the
        // final + 0 leaves 62465.
        int idHash = Integer.hashCode(this.stickerId);
        Integer packId = this.packId;
        int fieldHash;
        if (packId == null) {
            fieldHash = 0;
        } else {
            fieldHash = packId.hashCode();
        }

        int result = (idHash * 31 + fieldHash) * 31;
        String emoji = this.emoji;
        if (emoji == null) {
            fieldHash = 0;
        } else {
            fieldHash = emoji.hashCode();
        }

        result = (result + fieldHash) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = imageUrl.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public final String toString() {
        int stickerId = this.stickerId;
        Integer packId = this.packId;
        String emoji = this.emoji;
        String imageUrl = this.imageUrl;
        // stickerId is printed under the label id, its serial name, not the field name.
        return "Sticker(id=" + stickerId + ", packId=" + packId + ", emoji=" + emoji + ", imageUrl=" + imageUrl + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every deserialize and serialize call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four properties take indices 0 to 3 in call order. The boolean is false only for id,
            // the one property the constructor requires.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Sticker", INSTANCE, 4);
            // The serial name id maps to the stickerId field.
            serialDescriptor.m("id", false);
            serialDescriptor.m("packId", true);
            serialDescriptor.m("emoji", true);
            serialDescriptor.m("imageUrl", true);
            descriptor = serialDescriptor;
        }

        @Override
        public Sticker deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 input = decoder.a(descriptor);
            input.r();
            // seen gathers one bit per property read. Unread properties keep these starting values
            // until the constructor applies its defaults.
            int seen = 0;
            int stickerId = 0;
            Integer packId = null;
            String emoji = null;
            String imageUrl = null;
            boolean reading = true;

            while (reading) {
                // An index of -1 ends the loop, and any index outside 0 to 3 throws k_2 carrying
                // that index. Properties may arrive in any order.
                int index = input.q(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        stickerId = input.z(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // packId passes m0_2.a and is cast to Integer, unlike the two string
                        // properties, which pass s1_2.a.
                        packId = (Integer) input.u(descriptor, 1, m0_2.a, packId);
                        seen |= 2;
                        break;
                    case 2:
                        emoji = (String) input.u(descriptor, 2, s1_2.a, emoji);
                        seen |= 4;
                        break;
                    case 3:
                        imageUrl = (String) input.u(descriptor, 3, s1_2.a, imageUrl);
                        seen |= 8;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            // Called after the loop ends and before the constructor checks bit 0.
            input.b(descriptor);
            return new Sticker(seen, stickerId, packId, emoji, imageUrl);
        }

        public void serialize(Encoder encoder, Sticker value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 output = encoder.a(descriptor);
            // The id is always written, since the constructor requires it.
            output.q(0, value.stickerId, descriptor);
            boolean writePackId = output.C(descriptor);
            Integer packId = value.packId;
            // packId, emoji and imageUrl are each written when output.C returns true or the value
            // is non-null. A skipped null decodes back to null through the constructor default.
            if (writePackId || packId != null) {
                output.F(descriptor, 1, m0_2.a, packId);
            }
            boolean writeEmoji = output.C(descriptor);
            String emoji = value.emoji;
            if (writeEmoji || emoji != null) {
                output.F(descriptor, 2, s1_2.a, emoji);
            }
            boolean writeImageUrl = output.C(descriptor);
            String imageUrl = value.imageUrl;
            if (writeImageUrl || imageUrl != null) {
                output.F(descriptor, 3, s1_2.a, imageUrl);
            }
            // Closes the output once all four indices are handled.
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method. An argument that is not a Sticker fails the
            // cast with ClassCastException.
            serialize(encoder, (Sticker) value);
        }

        /**
         * Private, so no other class can create an instance and INSTANCE stays the only one.
         */
        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            s1_2 stringSerializer = s1_2.a;
            // Entries run in index order. Only the required id slot uses m0_2.a directly; the
            // three optional slots wrap their entry with a_2.u0.
            return new KSerializer[]{intSerializer, a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton rather than building a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
