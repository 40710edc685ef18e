/*
 * Holds a record with two required int fields, id and userId, and twelve nullable optional fields,
 * among them a string list and lists of MomentComment and MomentLike, with field-by-field
 * equality, hashing and a readable toString. The nested $serializer singleton decodes elements by
 * index into locals and records each seen element as a bit in a mask. It passes that mask to the
 * masked constructor, which rejects input missing either required field and nulls every optional
 * field whose bit is clear. Encoding writes the two ints first and then each optional field under
 * a condition. The static $childSerializers array supplies the three list serializers to
 * deserialize, serialize and childSerializers, and the static descriptor fixes element names,
 * indexes 0 to 13 and optional flags.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import serializers.BooleanSerializer;
import serializers.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.ListSerializer;
import serializers.StringSerializer;
import serializers.TypeParamSerializers;

import support.FlowUtils;

import hashing.HashStrings;

import runtime.Intrinsics;

@Serializable
public final class Moment {

    public static final Companion Companion = new Companion();
    /**
     * id and userId are the only required elements (mask bits 1 and 2). Every field declared after
     * them is nullable and is null when absent from the input.
     */
    public final int id;
    public final int userId;

    public final String content;

    /**
     * Element 3; it is read and written through $childSerializers[3], a list serializer over
     * StringSerializer.
     */
    public final List<String> images;

    public final String visibility;

    public final String location;

    public final Integer likeCount;

    public final Integer commentCount;

    public final Boolean isLiked;

    public final String createdAt;

    public final String userName;

    public final String userAvatar;

    /**
     * Elements 12 and 13 serialize each item through MomentComment.$serializer and
     * MomentLike.$serializer via $childSerializers, so the element format of those classes becomes
     * part of this one.
     */
    public final List<MomentComment> comments;

    public final List<MomentLike> likes;
    /**
     * Indexed by element position 0 to 13. Only positions 3, 12 and 13 hold serializers; the
     * others are null because the serializer methods use fixed singletons for those elements. It
     * is static and shared by all three serializer methods, so its slots must stay aligned with
     * the descriptor indexes.
     */
    public static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            new ListSerializer(StringSerializer.INSTANCE, 0),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new ListSerializer(MomentComment.$serializer.INSTANCE, 0),
            new ListSerializer(MomentLike.$serializer.INSTANCE, 0)};

    // Serialization-only constructor; the bits of seen1 mark which fields were present
    public Moment(int seen1, int id, int userId, String content, List images, String visibility, String location,
                  Integer likeCount, Integer commentCount, Boolean isLiked, String createdAt,
                  String userName, String userAvatar, List comments, List likes) {
        // Mask 3 covers bits 0 and 1. For example, seen1 = 5 (id and content) gives 5 & 3 = 1, not
        // 3, so the helper is called with the required mask 3 and the descriptor, and userId
        // counts as missing.
        if (3 != (seen1 & 3)) {
            FlowUtils.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Should the helper return, throw null raises a NullPointerException, so construction
            // still stops.
            throw null;
        }
        this.id = id;
        this.userId = userId;
        // Each optional field checks its own power-of-two bit, from 4 for element 2 up to 8192 for
        // element 13, and a clear bit discards the argument and stores null. Example: seen1 = 3 |
        // 64 = 67 keeps likeCount and sets the other eleven optional fields to null.
        if ((seen1 & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen1 & 8) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        if ((seen1 & 16) == 0) {
            this.visibility = null;
        } else {
            this.visibility = visibility;
        }
        if ((seen1 & 32) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen1 & 64) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = likeCount;
        }
        if ((seen1 & 128) == 0) {
            this.commentCount = null;
        } else {
            this.commentCount = commentCount;
        }
        if ((seen1 & 256) == 0) {
            this.isLiked = null;
        } else {
            this.isLiked = isLiked;
        }
        if ((seen1 & 512) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 1024) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((seen1 & 2048) == 0) {
            this.userAvatar = null;
        } else {
            this.userAvatar = userAvatar;
        }
        if ((seen1 & 4096) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
        if ((seen1 & 8192) == 0) {
            this.likes = null;
        } else {
            this.likes = likes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Moment)) {
            return false;
        }
        Moment moment = (Moment) obj;
        // The two primitive comparisons run first. The remaining fields go through
        // Intrinsics.areEqual in declaration order, returning false at the first mismatch. List
        // equality relies in turn on the element classes' equals.
        if (this.id != moment.id) {
            return false;
        }
        if (this.userId != moment.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, moment.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, moment.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, moment.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, moment.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, moment.likeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentCount, moment.commentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLiked, moment.isLiked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, moment.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, moment.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAvatar, moment.userAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, moment.comments)) {
            return false;
        }
        return Intrinsics.areEqual(this.likes, moment.likes);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, and multiplies by 31 before the next
        // field. id starts the chain as Integer.hashCode(id) * 31; for example, id 7 gives 217.
        int idHash = Integer.hashCode(this.id) * 31;
        // userId is folded in by HashStrings.combine, which receives userId, the running value and
        // 31, instead of by the inline add-and-multiply. The next line adds content's hash to the
        // result.
        int userIdHash = HashStrings.combine(this.userId, idHash, 31);
        String content = this.content;
        int contentHash = (userIdHash + (content == null ? 0 : content.hashCode())) * 31;
        List<String> images = this.images;
        // images, comments and likes hash from their elements under the List contract, so the
        // result changes if a list's contents change.
        int imagesHash = (contentHash + (images == null ? 0 : images.hashCode())) * 31;
        String visibility = this.visibility;
        int visibilityHash = (imagesHash + (visibility == null ? 0 : visibility.hashCode())) * 31;
        String location = this.location;
        int locationHash = (visibilityHash + (location == null ? 0 : location.hashCode())) * 31;
        Integer likeCount = this.likeCount;
        int likeCountHash = (locationHash + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        Integer commentCount = this.commentCount;
        int commentCountHash = (likeCountHash + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
        Boolean isLiked = this.isLiked;
        int isLikedHash = (commentCountHash + (isLiked == null ? 0 : isLiked.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (isLikedHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String userName = this.userName;
        int userNameHash = (createdAtHash + (userName == null ? 0 : userName.hashCode())) * 31;
        String userAvatar = this.userAvatar;
        int userAvatarHash = (userNameHash + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31;
        List<MomentComment> comments = this.comments;
        int commentsHash = (userAvatarHash + (comments == null ? 0 : comments.hashCode())) * 31;
        List<MomentLike> likes = this.likes;
        // likes is added without a trailing * 31, so the chain ends on the last field.
        return commentsHash + (likes != null ? likes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Copies every field into locals and appends them in declaration order. Null fields print
        // as null, and lists print through List.toString, which calls each element's toString.
        int id = this.id;
        int userId = this.userId;
        String content = this.content;
        List<String> images = this.images;
        String visibility = this.visibility;
        String location = this.location;
        Integer likeCount = this.likeCount;
        Integer commentCount = this.commentCount;
        Boolean isLiked = this.isLiked;
        String createdAt = this.createdAt;
        String userName = this.userName;
        String userAvatar = this.userAvatar;
        List<MomentComment> comments = this.comments;
        List<MomentLike> likes = this.likes;
        StringBuilder sb = new StringBuilder();
        sb.append("Moment(id=");
        sb.append(id);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", content=");
        sb.append(content);
        sb.append(", images=");
        sb.append(images);
        sb.append(", visibility=");
        sb.append(visibility);
        sb.append(", location=");
        sb.append(location);
        sb.append(", likeCount=");
        sb.append(likeCount);
        sb.append(", commentCount=");
        sb.append(commentCount);
        sb.append(", isLiked=");
        sb.append(isLiked);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", userName=");
        sb.append(userName);
        sb.append(", userAvatar=");
        sb.append(userAvatar);
        sb.append(", comments=");
        sb.append(comments);
        sb.append(", likes=");
        sb.append(likes);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order mirrors the descriptor. The required ints use two plain IntSerializer entries,
            // each optional element is wrapped by FlowUtils.nullable, and the list slots come from
            // $childSerializers at 3, 12 and 13.
            KSerializer[] serializers = Moment.$childSerializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{
                    intSerializer,
                    intSerializer,
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(serializers[3]),
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(intSerializer),
                    FlowUtils.nullable(intSerializer),
                    FlowUtils.nullable(BooleanSerializer.INSTANCE),
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(StringSerializer.INSTANCE),
                    FlowUtils.nullable(serializers[12]),
                    FlowUtils.nullable(serializers[13])
            };
        }

        @Override
        public Moment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // This is the same static array serialize uses, so decoding and encoding share one
            // serializer per list slot.
            KSerializer[] serializers = Moment.$childSerializers;
            composite.decodeSequentially();
            boolean reading = true;
            // Locals start at 0 or null. A missing required int keeps 0 only until the
            // constructor's mask check rejects it, and missing optional ones are nulled there
            // regardless of these starting values.
            int id = 0;
            int userId = 0;
            int seen = 0;
            String content = null;
            List images = null;
            String visibility = null;
            String location = null;
            Integer likeCount = null;
            Integer commentCount = null;
            Boolean isLiked = null;
            String createdAt = null;
            String userName = null;
            String userAvatar = null;
            List comments = null;
            List likes = null;
            // Reads indexes until -1, in whatever order the decoder yields them. Each case sets
            // bit 1 << index; for example, index 6 sets 64. A repeated index overwrites the
            // previous value.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userId = composite.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Each nullable read passes the current local as the previous value and
                        // casts the Object result to the field's type.
                        content = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, content);
                        seen |= 4;
                        break;
                    case 3:
                        images = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], images);
                        seen |= 8;
                        break;
                    case 4:
                        visibility = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, visibility);
                        seen |= 16;
                        break;
                    case 5:
                        location = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, location);
                        seen |= 32;
                        break;
                    case 6:
                        likeCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, likeCount);
                        seen |= 64;
                        break;
                    case 7:
                        commentCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, commentCount);
                        seen |= 128;
                        break;
                    case 8:
                        isLiked = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isLiked);
                        seen |= 256;
                        break;
                    case 9:
                        createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, createdAt);
                        seen |= 512;
                        break;
                    case 10:
                        userName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, userName);
                        seen |= 1024;
                        break;
                    case 11:
                        userAvatar = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, userAvatar);
                        seen |= 2048;
                        break;
                    case 12:
                        comments = (List) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], comments);
                        seen |= 4096;
                        break;
                    case 13:
                        likes = (List) composite.decodeNullableSerializableElement(serialDescriptor, 13, serializers[13], likes);
                        seen |= 8192;
                        break;
                    default:
                        // Any index other than -1 and 0 to 13 aborts with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The masked constructor enforces the required bits after endStructure, so a missing
            // id or userId fails at this call.
            return new Moment(seen, id, userId, content, images, visibility, location, likeCount, commentCount, isLiked, createdAt, userName, userAvatar, comments, likes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Moment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // id and userId go out as elements 0 and 1 on every call, with no condition.
            composite.q(0, value.id, serialDescriptor);
            composite.q(1, value.userId, serialDescriptor);
            // optional fields are written only when set or when defaults must be encoded
            if (composite.C(serialDescriptor) || value.content != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.content);
            }
            if (composite.C(serialDescriptor) || value.images != null) {
                // The list elements use $childSerializers slots 3, 12 and 13, the same ones
                // deserialize reads with.
                composite.encodeNullableSerializableElement(serialDescriptor, 3, Moment.$childSerializers[3], value.images);
            }
            if (composite.C(serialDescriptor) || value.visibility != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.visibility);
            }
            if (composite.C(serialDescriptor) || value.location != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.location);
            }
            if (composite.C(serialDescriptor) || value.likeCount != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.likeCount);
            }
            if (composite.C(serialDescriptor) || value.commentCount != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.commentCount);
            }
            if (composite.C(serialDescriptor) || value.isLiked != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, value.isLiked);
            }
            if (composite.C(serialDescriptor) || value.createdAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.createdAt);
            }
            if (composite.C(serialDescriptor) || value.userName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.userName);
            }
            if (composite.C(serialDescriptor) || value.userAvatar != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.userAvatar);
            }
            if (composite.C(serialDescriptor) || value.comments != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, Moment.$childSerializers[12], value.comments);
            }
            if (composite.C(serialDescriptor) || value.likes != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, Moment.$childSerializers[13], value.likes);
            }
            // The encode calls run in index order 0 to 13 before endStructure closes the structure
            // opened above.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Moment fails the cast
            // with ClassCastException.
            serialize(encoder, (Moment) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Moment declares no type parameters, so the shared empty array is returned.
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Fourteen elements. addElement order fixes the indexes 0 to 13 that deserialize's
            // cases, the constructor bits, serialize and childSerializers all assume, and the
            // boolean marks only id and userId as required. Reordering or inserting here requires
            // changing all of those together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Moment", serializer, 14);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("images", true);
            pluginGeneratedSerialDescriptor.addElement("visibility", true);
            pluginGeneratedSerialDescriptor.addElement("location", true);
            pluginGeneratedSerialDescriptor.addElement("likeCount", true);
            pluginGeneratedSerialDescriptor.addElement("commentCount", true);
            pluginGeneratedSerialDescriptor.addElement("isLiked", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("userName", true);
            pluginGeneratedSerialDescriptor.addElement("userAvatar", true);
            pluginGeneratedSerialDescriptor.addElement("comments", true);
            pluginGeneratedSerialDescriptor.addElement("likes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the same singleton whose descriptor the masked constructor consults when a
            // required field is missing.
            return Moment.$serializer.INSTANCE;
        }
    }
}
