/*
 * Carries a conversation id and name plus an optional avatar, description and member count, and
 * converts it to and from kotlinx.serialization formats. The nested $serializer describes five
 * elements and writes them in index order. It reads them back in whatever order the decoder
 * reports, recording each element it sees as one bit of a mask. The bitmask constructor refuses
 * data that lacks a required element and stores null for each optional element not seen.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class InviteGroupPreview {
    public static final Companion Companion = new Companion();
    public final String avatar;
    public final int conversationId;
    public final String description;
    public final Integer memberCount;
    public final String name;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indices follow the addElement order: 0 conversationId, 1 name, 2 avatar, 3
            // description, 4 memberCount. The second argument marks an element optional, so only
            // indices 0 and 1 are required. These indices, the bits set in deserialize and the
            // constructor's masks must change together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.InviteGroupPreview", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("conversationId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("memberCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements are always written. An optional one is written when it is non-null or
         * when shouldEncodeElementDefault says the format wants defaults. With avatar null and
         * default encoding off, index 2 is omitted, and a later decode that never sees index 2
         * rebuilds avatar as null.
         */
        public void serialize(Encoder encoder, InviteGroupPreview value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeIntElement(descriptor2, 0, value.conversationId);
            output.encodeStringElement(descriptor2, 1, value.name);
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.avatar != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.avatar);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.memberCount != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, value.memberCount);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InviteGroupPreview) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with element indices 0 to 4; only the three optional elements pass
            // through FlowUtils.nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, FlowUtils.nullable(stringSerializer), FlowUtils.nullable(stringSerializer), FlowUtils.nullable(IntSerializer.INSTANCE)};
        }

        @Override
        public InviteGroupPreview deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String name = null;
            String description = null;
            Integer memberCount = null;
            String avatar = null;
            boolean reading = true;
            int seen = 0;
            int conversationId = 0;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    conversationId = input.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    name = input.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    avatar = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, avatar);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    description = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    memberCount = (Integer) input.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, memberCount);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor2);
            // Arguments follow the constructor's parameter order, not the element order:
            // memberCount comes before name, avatar and description.
            return new InviteGroupPreview(seen, conversationId, memberCount, name, avatar, description);
        }
    }

    // seen: bitmask of the elements present in the decoded input
    public InviteGroupPreview(int seen, int conversationId, Integer memberCount, String name, String avatar, String description) {
        // Bits 1 (conversationId) and 2 (name) must both be set. Data with conversationId and
        // avatar only gives seen = 1 | 4 = 5, and 5 & 3 = 1, so the check fails. Data with
        // conversationId, name and memberCount gives 19, and 19 & 3 = 3, so it passes.
        if (3 != (seen & 3)) {
            FlowUtils.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises NullPointerException,
            // so construction never completes without both required elements.
            throw null;
        }
        this.conversationId = conversationId;
        this.name = name;
        // An optional element that was not seen is stored as null, whatever argument was passed
        // for it.
        if ((seen & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.memberCount = null;
        } else {
            this.memberCount = memberCount;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the order conversationId, name, avatar, description, memberCount,
        // returning false at the first mismatch; Intrinsics.areEqual treats two nulls as equal.
        // After the instanceof test, each ternary always takes its cast branch.
        if (other == this) {
            return true;
        }
        if (!(other instanceof InviteGroupPreview)) {
            return false;
        }
        if (this.conversationId != ((other instanceof InviteGroupPreview) ? (InviteGroupPreview) other : null).conversationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((other instanceof InviteGroupPreview) ? (InviteGroupPreview) other : null).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, ((other instanceof InviteGroupPreview) ? (InviteGroupPreview) other : null).avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((other instanceof InviteGroupPreview) ? (InviteGroupPreview) other : null).description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberCount, ((other instanceof InviteGroupPreview) ? (InviteGroupPreview) other : null).memberCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with a factor of 31 between them, and a null field adds
        // 0. Example: conversationId 1, name "a" (hash 97), rest null gives 31, then (31 + 97) *
        // 31 = 3968, then 123008, then 3813248, which is the result.
        int result = Integer.hashCode(this.conversationId) * 31;
        int nameHash = (result + this.name.hashCode()) * 31;
        String str = this.avatar;
        int hashCode = (nameHash + (str == null ? 0 : str.hashCode())) * 31;
        String str3 = this.description;
        int result2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.memberCount;
        return result2 + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "InviteGroupPreview(conversationId=" + this.conversationId + ", name=" + this.name + ", avatar=" + this.avatar + ", description=" + this.description + ", memberCount=" + this.memberCount + ")";
    }
}
