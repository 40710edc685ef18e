/*
 * Holds one friend request record and converts it to and from a kotlinx.serialization format
 * through the nested $serializer singleton. Decoding reads elements by index into locals and
 * records each one seen as a bit in an int mask. It then hands the mask to the nine-argument
 * constructor, which rejects input lacking id, fromUserId or toUserId and sets absent optional
 * strings to null. Encoding walks the same indices in order, writing the three ints every time and
 * each optional string under a per-field check. The descriptor built in the static block is the
 * shared contract: its element order fixes the indices used by deserialize, serialize,
 * childSerializers and the constructor's mask bits.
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

/**
 * All fields are final, so an instance never changes after the constructor has decided which
 * optional values to keep.
 */
@Serializable
public final class FriendRequest {
    /**
     * Gives callers the serializer: Companion.serializer() returns the same $serializer.INSTANCE
     * that the constructor and both serialize methods use.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order than the wire format; the descriptor's order (id,
     * fromUserId, toUserId, message, status, createdAt, fromUserName, fromUserAvatar) decides
     * indices and mask bits.
     */
    public final int fromUserId;
    public final String fromUserAvatar;
    public final String fromUserName;
    public final int id;
    public final String message;
    public final String status;
    public final String createdAt;
    public final int toUserId;

    // Each bit of mask marks a field that was present in the input; the first three are required.
    public FriendRequest(int mask, int id, int fromUserId, int toUserId, String message, String status, String createdAt, String fromUserName, String fromUserAvatar) {
        // Bits 1, 2 and 4 stand for id, fromUserId and toUserId. Input with those three plus
        // status gives mask 1|2|4|16 = 23, and 23 & 7 = 7 passes. Input missing toUserId gives
        // 1|2|16 = 19, and 19 & 7 = 3 fails.
        if (7 != (mask & 7)) {
            a_2.l1(mask, 7, $serializer.INSTANCE.getDescriptor());
            // In Java, throw null raises a NullPointerException, so the constructor cannot finish
            // on this path even if the preceding call returns.
            throw null;
        }
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        // An optional field keeps the passed value only when its bit is set; otherwise the
        // argument is ignored and the field is null. For example, mask 23 leaves message null (23
        // & 8 = 0) but keeps status (23 & 16 = 16).
        if ((mask & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 16) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 64) == 0) {
            this.fromUserName = null;
        } else {
            this.fromUserName = fromUserName;
        }
        if ((mask & 128) == 0) {
            this.fromUserAvatar = null;
        } else {
            this.fromUserAvatar = fromUserAvatar;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequest)) {
            return false;
        }
        FriendRequest friendRequest = (FriendRequest) obj;
        // The three ints are compared first with !=, then the five strings with
        // Intrinsics.areEqual, which treats two nulls as equal; every field takes part, as in
        // hashCode.
        if (this.id != friendRequest.id) {
            return false;
        }
        if (this.fromUserId != friendRequest.fromUserId) {
            return false;
        }
        if (this.toUserId != friendRequest.toUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, friendRequest.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, friendRequest.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, friendRequest.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromUserName, friendRequest.fromUserName)) {
            return false;
        }
        return Intrinsics.areEqual(this.fromUserAvatar, friendRequest.fromUserAvatar);
    }

    @Override
    public final int hashCode() {
        // Folds id, fromUserId and toUserId first, then adds each nullable string in the same
        // order as equals with a factor of 31 between them; a null string contributes 0.
        int result = HashStrings.hashInt(this.toUserId, HashStrings.hashInt(this.fromUserId, Integer.hashCode(this.id) * 31, 31), 31);
        String str = this.message;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.status;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.createdAt;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.fromUserName;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.fromUserAvatar;
        return ((((((((result + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text like FriendRequest(id=1, fromUserId=2, toUserId=3, message=null, ...),
        // since StringBuilder.append writes a null string as null.
        StringBuilder sb = new StringBuilder("FriendRequest(id=").append(this.id).append(", fromUserId=").append(this.fromUserId)
                .append(", toUserId=").append(this.toUserId).append(", message=").append(this.message)
                .append(", status=").append(this.status).append(", createdAt=").append(this.createdAt)
                .append(", fromUserName=").append(this.fromUserName).append(", fromUserAvatar=");
        return HashStrings.appendAndBuild(sb, this.fromUserAvatar, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // The string names the type in the descriptor and 8 is the element count. Each
            // addElement call takes the next index from 0 to 7, and its boolean marks the element
            // optional, so only the first three are mandatory.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.FriendRequest", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("fromUserId", false);
            pluginGeneratedSerialDescriptor.addElement("toUserId", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("fromUserName", true);
            pluginGeneratedSerialDescriptor.addElement("fromUserAvatar", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public FriendRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean running = true;
            int mask = 0;
            int id = 0;
            int fromUserId = 0;
            int toUserId = 0;
            String message = null;
            String status = null;
            String createdAt = null;
            String fromUserName = null;
            String fromUserAvatar = null;
            // Indices come from decodeElementIndex until it returns -1, so keys may arrive in any
            // order, and a repeated key is decoded again over the earlier value.
            while (running) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(desc, 0);
                        // Each case ORs in the bit 1 << index, so bit positions must stay aligned
                        // with the descriptor indices and with the constructor's checks.
                        mask |= 1;
                        break;
                    case 1:
                        fromUserId = composite.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        toUserId = composite.decodeIntElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value. The result is null
                        // when the input holds an explicit null, but the bit is still set, so the
                        // constructor keeps that null.
                        message = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
                        mask |= 8;
                        break;
                    case 4:
                        status = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, status);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, createdAt);
                        mask |= 32;
                        break;
                    case 6:
                        fromUserName = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, fromUserName);
                        mask |= 64;
                        break;
                    case 7:
                        fromUserAvatar = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, fromUserAvatar);
                        mask |= 128;
                        break;
                    default:
                        // Any index outside 0..7 reported by the decoder ends decoding with
                        // UnknownFieldException rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Required-field validation happens in the constructor, after endStructure, not inside
            // the loop.
            return new FriendRequest(mask, id, fromUserId, toUserId, message, status, createdAt, fromUserName, fromUserAvatar);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FriendRequest friendRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(friendRequest, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The three ints are written unconditionally at indices 0 to 2, matching their
            // non-optional entries in the descriptor.
            composite.q(0, friendRequest.id, desc);
            composite.q(1, friendRequest.fromUserId, desc);
            composite.q(2, friendRequest.toUserId, desc);
            // Optional fields are written only when set or when defaults must be encoded.
            if (composite.C(desc) || friendRequest.message != null) {
                // A null field left out here decodes back to null, because its mask bit stays
                // clear and the constructor falls back to null, so the round trip keeps the value.
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, friendRequest.message);
            }
            if (composite.C(desc) || friendRequest.status != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, friendRequest.status);
            }
            if (composite.C(desc) || friendRequest.createdAt != null) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, friendRequest.createdAt);
            }
            if (composite.C(desc) || friendRequest.fromUserName != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, friendRequest.fromUserName);
            }
            if (composite.C(desc) || friendRequest.fromUserAvatar != null) {
                composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, friendRequest.fromUserAvatar);
            }
            // Closes the structure only after every element write; writes after this point would
            // fall outside the object.
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException at this cast.
            serialize(encoder, (FriendRequest) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow descriptor index order: IntSerializer for the three required ints,
            // then StringSerializer passed through a_2.u0 for each of the five optional strings.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared instance, so every caller sees the same descriptor object.
            return $serializer.INSTANCE;
        }
    }
}
