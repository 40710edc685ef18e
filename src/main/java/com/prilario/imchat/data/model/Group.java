/*
 * Describes a chat group record and converts it to and from kotlinx.serialization using the nested
 * $serializer singleton. The descriptor lists ten elements; id, conversationId, name and ownerId
 * are required and the rest are optional. Decoding gathers elements by index into locals, sets bit
 * 1 << index for each one read, and passes the mask to the eleven-argument constructor. The
 * constructor rejects input missing a required bit and nulls out absent optional fields. Encoding
 * writes the four required values on every call, interleaved in index order with the optional
 * ones, each under a per-field check.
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
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import util.HashStrings;

import x5.a_2;

@Serializable
public final class Group {
    /**
     * Companion.serializer() hands out the same $serializer.INSTANCE that the constructor uses for
     * its descriptor.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order than the descriptor; wire indices come from the
     * addElement calls, not from this list.
     */
    public final String avatar;
    public final String createdAt;
    public final String description;
    public final int id;
    public final int conversationId;
    /**
     * memberCount and maxMembers are boxed Integer values, so an absent value can be null rather
     * than 0.
     */
    public final Integer memberCount;
    public final Integer maxMembers;
    public final String name;
    public final int ownerId;
    public final String updatedAt;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // Ten elements take indices 0 to 9 in call order; ownerId sits at index 5, between
            // optional elements, and memberCount comes last at 9.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Group", serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("conversationId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            // ownerId is required even though it follows two optional elements; its bit 32 is part
            // of the constructor's 0x27 check.
            pluginGeneratedSerialDescriptor.addElement("ownerId", false);
            pluginGeneratedSerialDescriptor.addElement("maxMembers", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            pluginGeneratedSerialDescriptor.addElement("memberCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public Group deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            Integer memberCount = null;
            String name = null;
            String avatar = null;
            String description = null;
            Integer maxMembers = null;
            String createdAt = null;
            String updatedAt = null;
            boolean running = true;
            int mask = 0;
            int id = 0;
            int conversationId = 0;
            int ownerId = 0;
            // The loop takes indices in whatever order the decoder reports them until -1; a
            // repeated key is decoded again and overwrites the earlier local.
            while (running) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        conversationId = composite.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // name is read with decodeStringElement, a non-nullable read, unlike the
                        // optional strings, which go through decodeNullableSerializableElement and
                        // may yield null.
                        name = composite.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        avatar = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatar);
                        mask |= 8;
                        break;
                    case 4:
                        description = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        mask |= 16;
                        break;
                    case 5:
                        ownerId = composite.decodeIntElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // maxMembers and memberCount are read through IntSerializer as nullable
                        // elements, so an explicit null keeps them null while still setting their
                        // bits.
                        maxMembers = (Integer) composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, maxMembers);
                        mask |= 64;
                        break;
                    case 7:
                        createdAt = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, createdAt);
                        mask |= 128;
                        break;
                    case 8:
                        updatedAt = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, updatedAt);
                        mask |= 256;
                        break;
                    case 9:
                        memberCount = (Integer) composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, memberCount);
                        // Bit 512 is 1 << 9, the highest bit a Group mask can carry, so input with
                        // all ten elements yields mask 1023.
                        mask |= 512;
                        break;
                    default:
                        // Indices outside 0..9 stop decoding with UnknownFieldException instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Arguments follow the constructor's signature, which matches descriptor order, not
            // the order of the field declarations.
            return new Group(mask, id, conversationId, name, avatar, description, ownerId, maxMembers, createdAt, updatedAt, memberCount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Group group) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(group, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // id, conversationId, name and ownerId are written on every call, matching the four
            // non-optional descriptor entries.
            composite.q(0, group.id, desc);
            composite.q(1, group.conversationId, desc);
            composite.w(2, group.name, desc);
            // Optional fields are written only when set or when defaults must be encoded.
            if (composite.C(desc) || group.avatar != null) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, group.avatar);
            }
            if (composite.C(desc) || group.description != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, group.description);
            }
            // ownerId is written between description and maxMembers so that elements go out in
            // ascending index order.
            composite.q(5, group.ownerId, desc);
            if (composite.C(desc) || group.maxMembers != null) {
                composite.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, group.maxMembers);
            }
            if (composite.C(desc) || group.createdAt != null) {
                composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, group.createdAt);
            }
            if (composite.C(desc) || group.updatedAt != null) {
                composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, group.updatedAt);
            }
            if (composite.C(desc) || group.memberCount != null) {
                // A null optional field that is not written decodes back to null, because its bit
                // stays clear and the constructor falls back to null.
                composite.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, group.memberCount);
            }
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any other type fails with
            // ClassCastException at the cast.
            serialize(encoder, (Group) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entry i is the serializer for element i: plain IntSerializer or StringSerializer for
            // the four required elements, and the a_2.u0 form for the six optional ones at 3, 4,
            // 6, 7, 8 and 9.
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), intSerializer, a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer)};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        // Fields are compared in descriptor order. maxMembers and memberCount go through areEqual,
        // which uses Integer.equals, so boxed values compare by value rather than by reference.
        if (this.id != group.id) {
            return false;
        }
        if (this.conversationId != group.conversationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, group.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, group.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, group.description)) {
            return false;
        }
        if (this.ownerId != group.ownerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxMembers, group.maxMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, group.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, group.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.memberCount, group.memberCount);
    }

    @Override
    public final int hashCode() {
        // The hash follows descriptor order, as equals does; each nullable String or Integer adds
        // 0 when null and its own hashCode otherwise, with a factor of 31 between steps.
        int result = HashStrings.hashString(this.name, HashStrings.hashInt(this.conversationId, Integer.hashCode(this.id) * 31, 31), 31);
        String str = this.avatar;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        // ownerId is folded in after description, at the same place it holds as index 5 in the
        // descriptor.
        int withOwner = HashStrings.hashInt(this.ownerId, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        Integer num = this.maxMembers;
        int hashCode2 = (withOwner + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.createdAt;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.updatedAt;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.memberCount;
        return hashCode4 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.conversationId;
        String str = this.name;
        String str2 = this.avatar;
        String str3 = this.description;
        int i3 = this.ownerId;
        Integer num = this.maxMembers;
        String str4 = this.createdAt;
        String str5 = this.updatedAt;
        Integer num2 = this.memberCount;
        // Builds text like Group(id=1, conversationId=2, name=..., ..., memberCount=null), with
        // null shown for unset optional fields.
        StringBuilder sb = new StringBuilder("Group(id=");
        sb.append(i);
        sb.append(", conversationId=");
        sb.append(i2);
        sb.append(", name=");
        sb.append(str);
        sb.append(", avatar=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", ownerId=");
        sb.append(i3);
        sb.append(", maxMembers=");
        sb.append(num);
        sb.append(", createdAt=");
        sb.append(str4);
        sb.append(", updatedAt=");
        sb.append(str5);
        sb.append(", memberCount=");
        sb.append(num2);
        sb.append(")");
        return sb.toString();
    }

    // Each bit of mask marks a field that was present in the input; id, conversationId, name and ownerId are required.
    public Group(int mask, int id, int conversationId, String name, String avatar, String description, int ownerId, Integer maxMembers, String createdAt, String updatedAt, Integer memberCount) {
        // 0x27 is 39 = 1 + 2 + 4 + 32, the bits of id, conversationId, name and ownerId. Input
        // with everything except ownerId gives mask 1023 - 32 = 991, and 991 & 39 = 7, which
        // fails.
        if (39 != (mask & 0x27)) {
            a_2.l1(mask, 39, $serializer.INSTANCE.getDescriptor());
            // In Java, throw null raises a NullPointerException, so the constructor cannot
            // complete here even if the preceding call returns.
            throw null;
        }
        this.id = id;
        this.conversationId = conversationId;
        // name is assigned without a bit test because the required-field check above has already
        // confirmed bit 4.
        this.name = name;
        // With mask 39, only the required fields come through; each optional field, starting with
        // avatar (39 & 8 = 0), is left null.
        if ((mask & 8) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((mask & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // ownerId likewise needs no bit test, since bit 32 is part of the required mask.
        this.ownerId = ownerId;
        if ((mask & 64) == 0) {
            this.maxMembers = null;
        } else {
            this.maxMembers = maxMembers;
        }
        if ((mask & 128) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 256) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        // memberCount uses bit 512, matching index 9 and the last case of the deserialize loop.
        if ((mask & 512) == 0) {
            this.memberCount = null;
        } else {
            this.memberCount = memberCount;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so the descriptor built in its static block is created
            // only once.
            return $serializer.INSTANCE;
        }
    }
}
