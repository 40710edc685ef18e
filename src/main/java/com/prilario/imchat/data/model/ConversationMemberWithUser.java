/*
 * Holds one conversation membership, meaning a conversation id and a user id, with an optional
 * role and optional user details, and converts it to and from any kotlinx.serialization format.
 * $serializer.deserialize reads elements by index and records each one it decodes as a bit in a
 * mask. It then passes that mask to the constructor, which rejects input lacking either id and
 * sets any absent optional field to null. serialize always writes both ids, and writes role and
 * user only when they are non-null or the format asks for defaults. Companion.serializer hands out
 * the single $serializer instance.
 */
package com.prilario.imchat.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * user 为成员的用户信息。
 */
@Serializable
public final class ConversationMemberWithUser {
    /**
     * Static entry point through which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final int userId;
    public final String role;
    public final User user;

    // seen 为已解码字段的位掩码；conversationId 与 userId 为必填字段
    public ConversationMemberWithUser(int seen, int conversationId, int userId, String role, User user) {
        // Mask 3 requires bit 1 (conversationId) and bit 2 (userId); for example seen = 13 gives
        // 13 & 3 = 1, so userId counts as missing and MissingFieldException is thrown.
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ConversationMemberWithUser.$serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        } else {
            this.conversationId = conversationId;
            this.userId = userId;
            // Bit 4 means role appeared in the input; when it is clear, the field becomes null
            // whatever value was passed in.
            if((seen & 4) == 0) {
                this.role = null;
            } else {
                this.role = role;
            }

            // Bit 8 plays the same part for user.
            if((seen & 8) == 0) {
                this.user = null;
            } else {
                this.user = user;
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConversationMemberWithUser)) {
            return false;
        }
        if(this.conversationId != ((ConversationMemberWithUser)other).conversationId) {
            return false;
        }
        if(this.userId != ((ConversationMemberWithUser)other).userId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.role, ((ConversationMemberWithUser)other).role)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so members that both lack role and user
        // compare equal on their ids alone.
        return Intrinsics.areEqual(this.user, ((ConversationMemberWithUser)other).user) ? true : false;
    }

    @Override
    public final int hashCode() {
        int conversationIdHash = ((Integer)this.conversationId).hashCode();
        int userIdHash = ((Integer)this.userId).hashCode();
        int roleHash = this.role == null ? 0 : this.role.hashCode();
        int userHash = this.user == null ? 0 : this.user.hashCode();
        // Folds the field hashes with multiplier 31 in declaration order; for example ids 1 and 2
        // with null role and user give ((1*31+2)*31+0)*31+0 = 31713.
        return ((conversationIdHash * 0x1F + userIdHash) * 0x1F + roleHash) * 0x1F + userHash;
    }

    @Override
    public final String toString() {
        return "ConversationMemberWithUser(conversationId=" + this.conversationId + ", userId=" + this.userId + ", role=" + this.role + ", user=" + this.user + ')';
    }


    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The order of addElement calls fixes each element's index (0 to 3) and its bit in the
            // seen mask, and deserialize and serialize depend on both.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.ConversationMemberWithUser", INSTANCE, 4);
            generatedDescriptor.addElement("conversationId", false);
            generatedDescriptor.addElement("userId", false);
            generatedDescriptor.addElement("role", true);
            generatedDescriptor.addElement("user", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries must follow the descriptor order; only role and user are wrapped as
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE)};
        }

        @Override
        public ConversationMemberWithUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // 结果未使用，始终按元素索引逐个解码
            input.decodeSequentially();
            String role = null;
            User user = null;
            boolean reading = true;
            int userId = 0;
            int conversationId = 0;
            int seen = 0;
            while(reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                int index = input.decodeElementIndex(desc);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    // Any index outside 0 to 3 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // The previously decoded value is passed along, so a repeated key
                                // is decoded again with that value available to the decoder.
                                user = (User) input.decodeNullableSerializableElement(desc, 3, User.$serializer.INSTANCE, user);
                                seen |= 8;
                            }
                            else {
                                role = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, role);
                                seen |= 4;
                            }
                        }
                        else {
                            userId = input.decodeIntElement(desc, 1);
                            seen |= 2;
                        }
                    }
                    else {
                        conversationId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // Required-field checking is left to the constructor, which reads the accumulated
            // mask.
            return new ConversationMemberWithUser(seen, conversationId, userId, role, user);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ConversationMemberWithUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.conversationId);
            output.encodeIntElement(desc, 1, value.userId);
            // A null role is skipped unless the format encodes defaults, and decoding such output
            // leaves bit 4 clear, so role comes back as null.
            if(output.shouldEncodeElementDefault(desc, 2) || value.role != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.role);
            }

            if(output.shouldEncodeElementDefault(desc, 3) || value.user != null) {
                output.encodeNullableSerializableElement(desc, 3, User.$serializer.INSTANCE, value.user);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; passing any other type fails at the
            // cast with ClassCastException.
            serialize(encoder, (ConversationMemberWithUser) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so no parameter serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
