/*
 * Holds one points record: an int id plus an optional amount, type, description and creation
 * string. It converts the record to and from a kotlinx.serialization format through the nested
 * $serializer. The descriptor fixes the element order id, points, type, description, createdAt,
 * and that order, not the field declaration order, sets the seen bits 1, 2, 4, 8 and 16 and the
 * constructor's argument order. Reading collects elements in any order; the constructor then
 * requires only id and stores null for every optional field whose bit is clear. Writing emits id
 * and each optional field that is non-null or that output.C(desc) asks for.
 */
package com.prilario.imchat.data.model;

import a.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeEncoder;
import ra.CompositeDecoder;

import sa.GeneratedSerializer;
import sa.g1_2;
import sa.IntSerializer;
import sa.StringSerializer;

import r6.Intrinsics;

import x5.a_2;

@Serializable
public final class PointRecord {
    public static final Companion Companion = new Companion();

    public final int id;
    public final String createdAt;
    public final String description;
    /**
     * Boxed so the amount can be absent; it is null when the input had no points element, which is
     * distinct from 0.
     */
    public final Integer points;
    public final String type;

    // seen: one bit per property read from the input; the lowest is required
    public PointRecord(int seen, int id, Integer points, String type, String description, String createdAt) {
        // Only id is required, mask 1. For example, input with points and type but no id gives
        // seen 6, and 6 & 1 is 0, so a_2.l1 runs and the throw null keeps the constructor from
        // returning.
        if ((seen & 1) != 1) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2, 4, 8 and 16 map to points, type, description and createdAt in that order; a
        // clear bit stores null whatever argument was passed. Example: seen 17 keeps id and
        // createdAt and nulls the other three.
        if ((seen & 2) == 0) {
            this.points = null;
        } else {
            this.points = points;
        }
        if ((seen & 4) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointRecord)) {
            return false;
        }
        PointRecord pointRecord = (PointRecord) obj;
        // Compares id with == and the four nullable fields through Intrinsics.areEqual in
        // descriptor order, stopping at the first mismatch.
        return this.id == pointRecord.id && Intrinsics.areEqual(this.points, pointRecord.points) && Intrinsics.areEqual(this.type, pointRecord.type) && Intrinsics.areEqual(this.description, pointRecord.description) && Intrinsics.areEqual(this.createdAt, pointRecord.createdAt);
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 fold in descriptor order, with 0 for each null field. Example: id 5 with
        // every optional field null gives 155, then 4805, 148955 and finally 4617605.
        int resultToId = Integer.hashCode(this.id) * 31;
        Integer pointValue = this.points;
        int resultToPoints = (resultToId + (pointValue == null ? 0 : pointValue.hashCode())) * 31;
        String typeValue = this.type;
        int resultToType = (resultToPoints + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
        String descriptionValue = this.description;
        int resultToDescription = (resultToType + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String created = this.createdAt;
        return resultToDescription + (created != null ? created.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointRecord(id=");
        sb.append(this.id);
        sb.append(", points=");
        // StringBuilder.append writes a null points value as the text null.
        sb.append(this.points);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", createdAt=");
        return HashStrings.finishToString(sb, this.createdAt, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements, only id required; the addElement order fixes the indices used by the
            // seen bits, childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.PointRecord", INSTANCE, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("points", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("createdAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // id's int serializer comes first, then one a_2.u0-wrapped serializer per optional
            // element in index order.
            return new KSerializer[]{intSerializer, a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public final PointRecord deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.r();
            boolean more = true;
            Integer points = null;
            String type = null;
            String description = null;
            String createdAt = null;
            int seen = 0;
            int id = 0;
            while (more) {
                // -1 clears more and ends the loop; indices 0 to 4 decode and set bit 1 << index;
                // any other index throws UnknownFieldException.
                int index = input.q(desc);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    id = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current local is passed back to the decoder and replaced by the cast
                    // result; a repeated element overwrites the local and sets the same bit again.
                    points = (Integer) input.u(desc, 1, IntSerializer.INSTANCE, points);
                    seen |= 2;
                } else if (index == 2) {
                    type = (String) input.u(desc, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                } else if (index == 3) {
                    description = (String) input.u(desc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                } else if (index == 4) {
                    createdAt = (String) input.u(desc, 4, StringSerializer.INSTANCE, createdAt);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Arguments follow descriptor order, matching the constructor's parameter list rather
            // than the field declarations above.
            return new PointRecord(seen, id, points, type, description, createdAt);
        }

        public final void serialize(Encoder encoder, PointRecord value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.q(0, value.id, desc);
            // Each optional element is written only when non-null or when output.C(desc) returns
            // true. A record with every optional field null, and C false, carries just id; reading
            // it back sets only bit 1 and restores the same nulls.
            if (output.C(desc) || value.points != null) {
                output.F(desc, 1, IntSerializer.INSTANCE, value.points);
            }
            if (output.C(desc) || value.type != null) {
                output.F(desc, 2, StringSerializer.INSTANCE, value.type);
            }
            if (output.C(desc) || value.description != null) {
                output.F(desc, 3, StringSerializer.INSTANCE, value.description);
            }
            if (output.C(desc) || value.createdAt != null) {
                output.F(desc, 4, StringSerializer.INSTANCE, value.createdAt);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface call; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointRecord) obj);
        }
    }
}
