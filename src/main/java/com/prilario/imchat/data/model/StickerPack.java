/*
 * Holds one sticker pack's id, name and optional author, cover URL, sticker list and added flag,
 * and converts it to and from a serialized form through the nested $serializer. Decoding walks
 * property indexes in whatever order the decoder returns them, records each one in a bitmask, then
 * passes that mask to the constructor. The constructor rejects a pack without id or name and sets
 * every other property that was not read to null. Encoding always writes id and name, and writes
 * each nullable property only when it is non-null or composite.C returns true, so a pack whose
 * nulls were left out decodes back to an equal pack. Companion.serializer hands out the single
 * $serializer instance.
 */
package com.prilario.imchat.data.model;

import java.util.List;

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
import sa.g_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class StickerPack {

    public static final Companion Companion = new Companion();
    // Property serializers built once; only stickers needs one
    public static final KSerializer[] serializers = {
            null, null, null, null, new d_2(Sticker.$serializer.INSTANCE, 0), null
    };
    /**
     * Fields are final and set only by the constructor; id and name come from required properties,
     * the other four are null whenever their property was absent.
     */
    public final int id;
    public final String name;
    public final String author;
    public final String coverUrl;
    /**
     * Raw List; its elements are read and written with slot 4 of serializers, which is built from
     * Sticker.$serializer.INSTANCE.
     */
    public final List stickers;
    public final Boolean isAdded;

    // seen1 is a bitmask of the properties that were decoded; id and name are required
    public StickerPack(int seen1, int id, String name, String author, String coverUrl, List stickers, Boolean isAdded) {
        // Bits 1 and 2 stand for id and name and both must be set, so seen1 = 7 passes (7 & 3 = 3)
        // while seen1 = 1 fails (1 & 3 = 1).
        if (3 != (seen1 & 3)) {
            // Construction never continues past this branch: after this call with the actual mask,
            // 3 and the descriptor, the next line throws.
            a_2.l1(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each optional property has its own bit (4 author, 8 coverUrl, 16 stickers, 32 isAdded);
        // a clear bit makes the field null even if a non-null argument was passed.
        if ((seen1 & 4) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((seen1 & 8) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seen1 & 16) == 0) {
            this.stickers = null;
        } else {
            this.stickers = stickers;
        }
        if ((seen1 & 32) == 0) {
            this.isAdded = null;
        } else {
            this.isAdded = isAdded;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StickerPack)) return false;
        StickerPack other = (StickerPack) o;
        int id_ = other.id;
        if (this.id != id_) return false;
        if (!r6.a_2.e(this.name, other.name)) return false;
        if (!r6.a_2.e(this.author, other.author)) return false;
        if (!r6.a_2.e(this.coverUrl, other.coverUrl)) return false;
        if (!r6.a_2.e(this.stickers, other.stickers)) return false;
        if (!r6.a_2.e(this.isAdded, other.isAdded)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain in field order, with each null field adding 0; the last
        // field, isAdded, is added without a further multiply.
        int idHash = Integer.hashCode(this.id) * 31;
        int nameHash = a.d_2.c(this.name, idHash, 31);
        String author = this.author;
        int authorHash = (nameHash + (author == null ? 0 : author.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (authorHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        List stickers = this.stickers;
        int stickersHash = (coverUrlHash + (stickers == null ? 0 : stickers.hashCode())) * 31;
        Boolean isAdded = this.isAdded;
        int isAddedHash;
        if (isAdded == null) {
            isAddedHash = 0;
        } else {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null (0)
            // all hash differently here.
            isAddedHash = isAdded.hashCode();
        }
        return stickersHash + isAddedHash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order and nulls print as null, e.g. StickerPack(id=5,
        // name=Cats, author=null, coverUrl=null, stickers=null, isAdded=true).
        StringBuilder builder = new StringBuilder("StickerPack(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", stickers=");
        builder.append(this.stickers);
        builder.append(", isAdded=");
        builder.append(this.isAdded);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer; its descriptor fixes the property names at indexes 0 to 5, which the
     * switch in deserialize and the index arguments in serialize must keep matching.
     */
    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // instance as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.StickerPack", instance, 6);
            // id and name are registered with false and the other four with true, matching the
            // constructor, which demands only bits 1 and 2.
            serialDescriptor.m("id", false);
            serialDescriptor.m("name", false);
            serialDescriptor.m("author", true);
            serialDescriptor.m("coverUrl", true);
            serialDescriptor.m("stickers", true);
            serialDescriptor.m("isAdded", true);
            descriptor = serialDescriptor;
        }

        @Override
        public StickerPack deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = StickerPack.serializers;
            composite.r();
            Object name = null;
            Object stickers = null;
            Object author = null;
            Object coverUrl = null;
            // seen gathers one bit per property read; the starting values of id and the other
            // locals are placeholders that the constructor discards when their bit stays clear.
            int seen = 0;
            int id = 0;
            Boolean isAdded = null;
            boolean reading = true;

            while (reading) {
                // Reads indexes until -1; a repeated index overwrites the earlier value, and each
                // optional read passes the previous value back in.
                int index = composite.q(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.z(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.l(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        author = composite.u(serialDescriptor, 2, s1_2.a, author);
                        seen |= 4;
                        break;
                    case 3:
                        coverUrl = composite.u(serialDescriptor, 3, s1_2.a, coverUrl);
                        seen |= 8;
                        break;
                    case 4:
                        stickers = composite.u(serialDescriptor, 4, childSerializers[4], stickers);
                        seen |= 16;
                        break;
                    case 5:
                        isAdded = (Boolean) composite.u(serialDescriptor, 5, g_2.a, isAdded);
                        seen |= 32;
                        break;
                    // Any index outside 0 to 5 ends decoding with k_2 carrying that index.
                    default:
                        throw new k_2(index);
                }
            }

            composite.b(serialDescriptor);
            // The mask decides which arguments the constructor keeps; for an input with only id
            // and name, seen is 3 and the four optional fields end up null.
            return new StickerPack(seen, id, (String) name, (String) author, (String) coverUrl, (List) stickers, isAdded);
        }

        public void serialize(Encoder encoder, StickerPack value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            b_2 composite = encoder.a(serialDescriptor);
            // id and name are written unconditionally, since decoding fails without them.
            composite.q(0, value.id, serialDescriptor);
            composite.w(1, value.name, serialDescriptor);
            // Each nullable property is skipped when null unless composite.C returns true; a
            // skipped null leaves its bit clear on decode, which rebuilds the same null.
            if (composite.C(serialDescriptor) || value.author != null) {
                composite.F(serialDescriptor, 2, s1_2.a, value.author);
            }

            boolean encodeDefaults = composite.C(serialDescriptor);
            if (encodeDefaults || value.coverUrl != null) {
                composite.F(serialDescriptor, 3, s1_2.a, value.coverUrl);
            }

            if (composite.C(serialDescriptor) || value.stickers != null) {
                KSerializer[] childSerializers = StickerPack.serializers;
                List stickers = value.stickers;
                composite.F(serialDescriptor, 4, childSerializers[4], stickers);
            }

            if (composite.C(serialDescriptor) || value.isAdded != null) {
                Boolean isAdded = value.isAdded;
                composite.F(serialDescriptor, 5, g_2.a, isAdded);
            }

            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StickerPack) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = StickerPack.serializers;
            s1_2 stringSerializer = s1_2.a;
            return new KSerializer[]{
                    m0_2.a, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(childSerializers[4]), a_2.u0(g_2.a)
            };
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
        /**
         * Returns the one shared $serializer, so every caller gets the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
