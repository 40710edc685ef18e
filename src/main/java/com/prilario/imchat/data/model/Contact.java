/*
 * Holds one contact record as an immutable value with thirteen fields and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes the fields as elements 0 to 12.
 * When decoding, it reads each element into a local, sets one presence bit per element, and then
 * passes the bit mask to the mask-taking constructor. That constructor rejects input missing any
 * of the first three elements and sets to null each optional field whose bit is clear. Encoding
 * walks the same element order: it always writes the three int fields and writes each nullable
 * field when it is non-null or when C(descriptor2) returns true. Companion.serializer exposes the
 * single serializer instance, and equals, hashCode and toString each cover all thirteen fields.
 */
package com.prilario.imchat.data.model;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

import sa.d_2;
import sa.g1_2;

import x5.a_2;

/**
 * Equality is by value over every field, so two separately decoded copies of the same record
 * compare equal; every reference field may be null, either because it was absent from the input or
 * because null was passed in.
 */
@Serializable
public final class Contact {

    /**
     * Single holder through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializer table indexed like the descriptor; of its thirteen slots only slot 4
     * is filled and the rest stay null, so code reading from it must use index 4 alone.
     */
    public static final KSerializer[] fieldSerializers;

    /**
     * Nullable wrapper, so null (absent from the input) stays distinct from false; online below
     * works the same way.
     */
    public final Boolean blocked;

    public final String bio;

    public final int contactId;

    public final String createdAt;

    public final String email;

    public final String nickname;

    public final String name;

    public final String avatar;

    public final int userId;

    public final Boolean online;

    /**
     * Element 0 and presence bit 1; together with userId (bit 2) and contactId (bit 4), it is one
     * of the fields the decoding constructor requires.
     */
    public final int id;

    /**
     * Raw List type; its element serializer is the one stored in fieldSerializers[4], built from
     * d_2 over StringSerializer.
     */
    public final List tags;

    public final String openId;

    static {
        KSerializer[] fieldSerializers2 = new KSerializer[13];
        // Index 4 matches the tags element in the descriptor, and childSerializers, serialize and
        // deserialize all fetch the tags serializer from this slot.
        fieldSerializers2[4] = new d_2(StringSerializer.INSTANCE, 0);
        fieldSerializers = fieldSerializers2;
    }

    /**
     * Used by deserialize, where seen1 carries bit 1<<n for each element n that was present in the
     * input, e.g. bit 2048 for email at index 11.
     */
    public Contact(int seen1, int id, int userId, int contactId, String nickname, List tags, Boolean blocked, String createdAt, String name, String avatar, Boolean online, String bio, String email, String openId) {
        // id, userId and contactId are required
        if (7 != (seen1 & 7)) {
            // Example: seen1 = 11 (bits 1, 2 and 8) has id, userId and nickname but not contactId,
            // so 11 & 7 = 3 and this branch runs; the throw null after the call means no object is
            // built on this path.
            a_2.l1(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        this.contactId = contactId;
        // Each optional field takes its argument only when its bit is set; otherwise it is forced
        // to null whatever the argument holds, from bit 8 for nickname up to bit 4096 for openId.
        if ((seen1 & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen1 & 16) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seen1 & 32) == 0) {
            this.blocked = null;
        } else {
            this.blocked = blocked;
        }
        if ((seen1 & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 256) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen1 & 512) == 0) {
            this.online = null;
        } else {
            this.online = online;
        }
        if ((seen1 & 1024) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((seen1 & 2048) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen1 & 4096) == 0) {
            this.openId = null;
        } else {
            this.openId = openId;
        }
    }

    /**
     * Direct constructor with no presence mask: every argument is stored as given, and any
     * reference argument may be null.
     */
    public Contact(int id, int userId, int contactId, String nickname, List tags, Boolean blocked, String createdAt, String name, String avatar, Boolean online, String bio, String email, String openId) {
        this.id = id;
        this.userId = userId;
        this.contactId = contactId;
        this.nickname = nickname;
        List list = tags;
        this.tags = list;
        Boolean bool = blocked;
        this.blocked = bool;
        String str = createdAt;
        this.createdAt = str;
        String str2 = name;
        this.name = str2;
        String str3 = avatar;
        this.avatar = str3;
        Boolean bool2 = online;
        this.online = bool2;
        String str4 = bio;
        this.bio = str4;
        String str5 = email;
        this.email = str5;
        String str6 = openId;
        this.openId = str6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        // The three ints are compared first with !=, then each reference field goes through
        // Intrinsics.areEqual, which treats two nulls as equal and a null against a non-null as
        // unequal.
        if (this.id != contact.id) {
            return false;
        }
        if (this.userId != contact.userId) {
            return false;
        }
        if (this.contactId != contact.contactId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, contact.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, contact.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocked, contact.blocked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, contact.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, contact.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.online, contact.online)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, contact.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contact.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openId, contact.openId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        int hashCode = ((((result * 31) + Integer.hashCode(this.userId)) * 31) + Integer.hashCode(this.contactId)) * 31;
        int hashCode2 = 0;
        int hashCode3 = this.nickname == null ? 0 : this.nickname.hashCode();
        int hashCode4 = (((hashCode + hashCode3) * 31) + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        int hashCode5 = this.blocked == null ? 0 : this.blocked.hashCode();
        int hashCode6 = (((hashCode4 + hashCode5) * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        int hashCode7 = this.name == null ? 0 : this.name.hashCode();
        int hashCode8 = (((hashCode6 + hashCode7) * 31) + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        int hashCode9 = this.online == null ? 0 : this.online.hashCode();
        int hashCode10 = (((hashCode8 + hashCode9) * 31) + (this.bio == null ? 0 : this.bio.hashCode())) * 31;
        int hashCode11 = this.email == null ? 0 : this.email.hashCode();
        int hashCode12 = (hashCode10 + hashCode11) * 31;
        // openId is the last term and is not multiplied again; hashCode2 stays 0 when it is null.
        if (this.openId != null) {
            hashCode2 = this.openId.hashCode();
        }
        return hashCode12 + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("Contact(id=").append(this.id).append(", userId=").append(this.userId).append(", contactId=").append(this.contactId).append(", nickname=").append(this.nickname).append(", tags=").append(this.tags).append(", blocked=").append(this.blocked).append(", createdAt=").append(this.createdAt).append(", name=").append(this.name).append(", avatar=").append(this.avatar).append(", online=").append(this.online).append(", bio=").append(this.bio).append(", email=").append(this.email).append(", openId=");

        sb.append(this.openId).append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer whose element indices 0 to 12 must line up across the descriptor,
     * childSerializers, the deserialize switch, serialize, and the presence bit 1<<n that the
     * constructor tests for each element.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer contactSerializer = new $serializer();
            INSTANCE = contactSerializer;
            // The serial name is the fully qualified class name, and the count 13 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Contact", contactSerializer, 13);
            // The boolean marks an element optional. It is false for the three ints, matching the
            // constructor's demand for bits 1, 2 and 4, and true for the ten nullable fields.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("contactId", false);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("blocked", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("online", true);
            pluginGeneratedSerialDescriptor.addElement("bio", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("openId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = Contact.fieldSerializers;
            return (KSerializer[]) new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE), a_2.u0(fieldSerializers[4]), a_2.u0(BooleanSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(BooleanSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = Contact.fieldSerializers;
            beginStructure.r();
            // i is the presence mask; locals for elements that never arrive keep their starting
            // value of null or 0.
            int i = 0;
            Boolean bool = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Boolean bool2 = null;
            String str6 = null;
            String str7 = null;
            List list2 = null;
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 ends the element loop; any other index is one element to decode.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i3 = beginStructure.decodeIntElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        i4 = beginStructure.decodeIntElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        i5 = beginStructure.decodeIntElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value, so if an element
                        // arrives twice, the later decode sees the earlier result and the bit
                        // simply stays set.
                        String nullableSerializableElement = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str);
                        i |= 8;
                        str = nullableSerializableElement;
                        break;
                    case 4:
                        List list3 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 4, kSerializerArr[4], list2);
                        i |= 16;
                        list2 = list3;
                        break;
                    case 5:
                        Boolean bool3 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, bool2);
                        i |= 32;
                        bool2 = bool3;
                        break;
                    case 6:
                        String nullableSerializableElement2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str6);
                        i |= 64;
                        str6 = nullableSerializableElement2;
                        break;
                    case 7:
                        String nullableSerializableElement3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str5);
                        i |= 128;
                        str5 = nullableSerializableElement3;
                        break;
                    case 8:
                        String nullableSerializableElement4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str4);
                        i |= 256;
                        str4 = nullableSerializableElement4;
                        break;
                    case 9:
                        Boolean bool4 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, bool);
                        i |= 512;
                        bool = bool4;
                        break;
                    case 10:
                        String nullableSerializableElement5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, str3);
                        i |= 1024;
                        str3 = nullableSerializableElement5;
                        break;
                    case 11:
                        String nullableSerializableElement6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, str2);
                        i |= 2048;
                        str2 = nullableSerializableElement6;
                        break;
                    case 12:
                        String nullableSerializableElement7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, str7);
                        i |= 4096;
                        str7 = nullableSerializableElement7;
                        break;
                    default:
                        // An index outside 0 to 12 means the decoder reported an element that this
                        // descriptor does not define.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The argument order follows the constructor, not the switch: str is nickname, list2
            // tags, bool2 blocked, str6 createdAt, str5 name, str4 avatar, bool online, str3 bio,
            // str2 email, str7 openId. Several of these share a type, so a mix-up would swap
            // fields without any error.
            return new Contact(i, i3, i4, i5, str, list2, bool2, str6, str5, str4, bool, str3, str2, str7);
        }

        /**
         * Writes the three ints at indices 0 to 2 unconditionally through q, then each nullable
         * field at its own index, keeping the descriptor's order between beginStructure and
         * endStructure.
         */
        public void serialize(Encoder encoder, Contact value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = Contact.fieldSerializers;
            beginStructure.q(0, value.id, descriptor2);
            beginStructure.q(1, value.userId, descriptor2);
            beginStructure.q(2, value.contactId, descriptor2);
            // A null optional field is skipped unless C(descriptor2) returns true; decoding that
            // output leaves its bit clear, and the constructor restores null. A non-null value is
            // always written.
            if (beginStructure.C(descriptor2) || value.nickname != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.nickname);
            }
            if (beginStructure.C(descriptor2) || value.tags != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, kSerializerArr[4], value.tags);
            }
            if (beginStructure.C(descriptor2) || value.blocked != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, value.blocked);
            }
            if (beginStructure.C(descriptor2) || value.createdAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.createdAt);
            }
            if (beginStructure.C(descriptor2) || value.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.name);
            }
            if (beginStructure.C(descriptor2) || value.avatar != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.avatar);
            }
            if (beginStructure.C(descriptor2) || value.online != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, value.online);
            }
            if (beginStructure.C(descriptor2) || value.bio != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.bio);
            }
            if (beginStructure.C(descriptor2) || value.email != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.email);
            }
            if (beginStructure.C(descriptor2) || value.openId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, value.openId);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Contact) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
