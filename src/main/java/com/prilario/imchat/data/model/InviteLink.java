/*
 * Carries an integer id and a string code plus six optional fields (conversationId, createdBy,
 * expiresAt, maxUses, useCount, isActive), and converts it to and from kotlinx.serialization
 * formats. The nested $serializer describes eight elements and writes them in index order. It
 * reads them through a switch on the decoded index, recording each element seen as one bit of a
 * mask. The bitmask constructor refuses data missing id or code and stores null for each optional
 * element not seen, so an absent element and an explicit null end up the same.
 * Companion.serializer returns the single $serializer instance.
 */
package com.prilario.imchat.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class InviteLink {
    public static final Companion Companion = new Companion();
    public final String code;
    public final Integer conversationId;
    public final Integer createdBy;
    public final String expiresAt;
    public final int id;
    public final Boolean isActive;
    public final Integer maxUses;
    public final Integer useCount;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indices follow the addElement order: 0 id, 1 code, 2 conversationId, 3 createdBy, 4
            // expiresAt, 5 maxUses, 6 useCount, 7 isActive. Only id and code are non-optional. The
            // bit for index n is 1 << n, up to 128 for isActive, and deserialize and the
            // constructor both depend on this numbering.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.InviteLink", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("conversationId", true);
            pluginGeneratedSerialDescriptor.addElement("createdBy", true);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
            pluginGeneratedSerialDescriptor.addElement("maxUses", true);
            pluginGeneratedSerialDescriptor.addElement("useCount", true);
            pluginGeneratedSerialDescriptor.addElement("isActive", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * id and code are always written. Each of the six optional elements is written only when
         * it is non-null or when shouldEncodeElementDefault asks for defaults. With default
         * encoding off, an InviteLink whose only non-null optional is maxUses writes indices 0, 1
         * and 5, and decoding that output sets seen to 1 | 2 | 32 = 35.
         */
        public void serialize(Encoder encoder, InviteLink value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeIntElement(descriptor2, 0, value.id);
            output.encodeStringElement(descriptor2, 1, value.code);
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.conversationId != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.conversationId);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.createdBy != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, value.createdBy);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.expiresAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.maxUses != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, value.maxUses);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.useCount != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, value.useCount);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.isActive != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, value.isActive);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InviteLink) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One entry per element index 0 to 7, with FlowUtils.nullable applied to the six
            // optional ones; the shared IntSerializer backs five of the slots.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, FlowUtils.nullable(intSerializer), FlowUtils.nullable(intSerializer), FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(intSerializer), FlowUtils.nullable(intSerializer), FlowUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public InviteLink deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            Integer conversationId = null;
            Integer createdBy = null;
            String expiresAt = null;
            Integer maxUses = null;
            Integer useCount = null;
            Boolean isActive = null;
            String code = null;
            int seen = 0;
            int id = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        conversationId = (Integer) input.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, conversationId);
                        seen |= 4;
                        break;
                    case 3:
                        createdBy = (Integer) input.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, createdBy);
                        seen |= 8;
                        break;
                    case 4:
                        expiresAt = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, expiresAt);
                        seen |= 16;
                        break;
                    case 5:
                        maxUses = (Integer) input.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, maxUses);
                        seen |= 32;
                        break;
                    case 6:
                        useCount = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, useCount);
                        seen |= 64;
                        break;
                    case 7:
                        isActive = (Boolean) input.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, isActive);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor2);
            // Arguments match both the constructor's parameter order and the element order.
            return new InviteLink(seen, id, code, conversationId, createdBy, expiresAt, maxUses, useCount, isActive);
        }
    }

    // seen: bitmask of the elements present in the decoded input
    public InviteLink(int seen, int id, String code, Integer conversationId, Integer createdBy, String expiresAt, Integer maxUses, Integer useCount, Boolean isActive) {
        // Bits 1 (id) and 2 (code) must both be set. Data with id, code, maxUses and isActive
        // gives seen = 1 | 2 | 32 | 128 = 163, and 163 & 3 = 3, so it passes. Data with id and
        // conversationId only gives 5, and 5 & 3 = 1, so it fails.
        if (3 != (seen & 3)) {
            FlowUtils.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises NullPointerException,
            // so no InviteLink is built without id and code.
            throw null;
        }
        this.id = id;
        this.code = code;
        // Each optional field takes its argument only when its bit is set and is null otherwise;
        // the masks 4 to 128 match indices 2 to 7.
        if ((seen & 4) == 0) {
            this.conversationId = null;
        } else {
            this.conversationId = conversationId;
        }
        if ((seen & 8) == 0) {
            this.createdBy = null;
        } else {
            this.createdBy = createdBy;
        }
        if ((seen & 16) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 32) == 0) {
            this.maxUses = null;
        } else {
            this.maxUses = maxUses;
        }
        if ((seen & 64) == 0) {
            this.useCount = null;
        } else {
            this.useCount = useCount;
        }
        if ((seen & 128) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id, code, then the six optional fields in element order, returning false at the
        // first difference; Intrinsics.areEqual treats two nulls as equal. After the instanceof
        // test, each ternary always takes its cast branch.
        if (other == this) {
            return true;
        }
        if (!(other instanceof InviteLink)) {
            return false;
        }
        if (this.id != ((other instanceof InviteLink) ? (InviteLink) other : null).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ((other instanceof InviteLink) ? (InviteLink) other : null).code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, ((other instanceof InviteLink) ? (InviteLink) other : null).conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, ((other instanceof InviteLink) ? (InviteLink) other : null).createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, ((other instanceof InviteLink) ? (InviteLink) other : null).expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxUses, ((other instanceof InviteLink) ? (InviteLink) other : null).maxUses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useCount, ((other instanceof InviteLink) ? (InviteLink) other : null).useCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, ((other instanceof InviteLink) ? (InviteLink) other : null).isActive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in element order with a factor of 31 between them, each null
        // adding 0, and int arithmetic wraps on overflow. Example: id 2, code "a" (hash 97), rest
        // null gives 62, then (62 + 97) * 31 = 4929. Multiplying by 31 gives 152799, then 4736769,
        // 146839839, and 4552035009, which wraps to 257067713. The next step gives 7969099103,
        // which wraps to -620835489, the result.
        int result = Integer.hashCode(this.id) * 31;
        String str = this.code;
        Integer num = this.conversationId;
        // i holds the hash of isActive and stays 0 when isActive is null; it is added last, with
        // no further multiply.
        int i = 0;
        int hashCode = (((result + str.hashCode()) * 31) + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.createdBy;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.expiresAt;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num3 = this.maxUses;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.useCount;
        int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool = this.isActive;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Null optional fields print as the text null through string concatenation.
        return "InviteLink(id=" + this.id + ", code=" + this.code + ", conversationId=" + this.conversationId + ", createdBy=" + this.createdBy + ", expiresAt=" + this.expiresAt + ", maxUses=" + this.maxUses + ", useCount=" + this.useCount + ", isActive=" + this.isActive + ")";
    }
}
