/*
 * Carries a sign-up request and converts it to and from a serialized form. Username and password
 * are required; nickname, email and invite code are optional. The $serializer's descriptor lists
 * five elements in index order. deserialize reads them in any order and sets one mask bit per
 * element seen; the constructor throws unless both low bits are set, then nulls each optional
 * field whose bit is clear. serialize always writes username and password and writes each optional
 * field only when it is non-null or when the encoder asks for defaults. equals, hashCode and
 * toString cover all five fields.
 */
package com.prilario.imchat.data.model;

import common.HashStrings;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class RegisterRequest {
    public static final Companion Companion = new Companion();
    /**
     * Required field. The constructor checks its presence bit but not its value, and hashCode
     * calls username.hashCode() directly, so it must not be null.
     */
    public final String username;
    public final String password;
    public final String nickname;
    public final String email;
    public final String inviteCode;

    // Each bit of mask marks a field that was present in the decoded input; username and password are required.
    public RegisterRequest(int mask, String username, String password, String nickname, String email, String inviteCode) {
        // Both low bits must be set. Mask 1 (username only) gives 1 & 3 = 1, which differs from 3
        // and throws via throwMissingFieldException with the required-bits value 3; mask 7 gives 3
        // and passes.
        if(3 != (mask & 3)) {
            FlowUtils.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // The throw null still ends construction with NullPointerException if the helper
            // returns.
            throw null;
        }

        // Required fields are stored exactly as given, with no mask-based nulling.
        this.username = username;
        this.password = password;
        // Bits 4, 8 and 16 cover nickname, email and inviteCode; a clear bit replaces the argument
        // with null.
        if((mask & 4) == 0) {
            nickname = null;
        }

        this.nickname = nickname;
        if((mask & 8) == 0) {
            email = null;
        }

        this.email = email;
        if((mask & 16) == 0) {
            inviteCode = null;
        }

        this.inviteCode = inviteCode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return true;
        }
        if(!(other instanceof RegisterRequest)) {
            return false;
        }
        // Every field is compared null-safely through Intrinsics.areEqual in declaration order,
        // and the first difference returns false.
        if(!Intrinsics.areEqual(this.username, ((RegisterRequest)other).username)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.password, ((RegisterRequest)other).password)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nickname, ((RegisterRequest)other).nickname)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.email, ((RegisterRequest)other).email)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.inviteCode, ((RegisterRequest)other).inviteCode)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // username is dereferenced directly, so a null username throws NullPointerException here.
        // password's contribution is folded in by HashStrings.addHash with the multiplier 31. The
        // optional fields then continue the 31-multiplier chain, using 0 for null.
        int usernameHash = this.username.hashCode() * 0x1F;
        int result = HashStrings.addHash(this.password, usernameHash, 0x1F);
        String nickname = this.nickname;
        result = ((result + (nickname == null ? 0 : nickname.hashCode())) * 0x1F);
        String email = this.email;
        result = ((result + (email == null ? 0 : email.hashCode())) * 0x1F);
        String inviteCode = this.inviteCode;
        int inviteCodeHash = 0;
        // inviteCode is added last without a further multiply, so a null inviteCode leaves the
        // chain value unchanged.
        if(inviteCode != null) {
            inviteCodeHash = inviteCode.hashCode();
        }

        return result + inviteCodeHash;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order. The last one and the closing parenthesis go
        // through HashStrings.appendTail, whose return value is the result.
        StringBuilder builder = new StringBuilder("RegisterRequest(username=");
        builder.append(this.username);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", inviteCode=");
        return HashStrings.appendTail(builder, this.inviteCode, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static  {
            // username and password are added as non-optional (false), matching the constructor's
            // required bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.RegisterRequest", INSTANCE, 5);
            serialDescriptor.addElement("username", false);
            serialDescriptor.addElement("password", false);
            serialDescriptor.addElement("nickname", true);
            serialDescriptor.addElement("email", true);
            serialDescriptor.addElement("inviteCode", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public RegisterRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Strings start null and the mask at 0. An element missing from the input stays null
            // and leaves its bit clear, which for username or password makes the constructor
            // throw.
            String username = null;
            String password = null;
            String nickname = null;
            String email = null;
            String inviteCode = null;
            int mask = 0;
            boolean reading = true;
            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Required strings are read with decodeStringElement; the optional ones
                        // are read as nullable elements.
                        username = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        password = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        nickname = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, nickname);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        email = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        inviteCode = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, inviteCode);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // Any index outside 0..4 throws UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            return new RegisterRequest(mask, username, password, nickname, email, inviteCode);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index order matches the descriptor: plain string serializers for the two required
            // fields, and nullable-wrapped ones for the three optional fields.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = FlowUtils.nullable(stringSerializer);
            serializers[3] = FlowUtils.nullable(stringSerializer);
            serializers[4] = FlowUtils.nullable(stringSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, RegisterRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Required fields are written unconditionally, in index order.
            composite.encodeStringElement(descriptor, 0, value.username);
            composite.encodeStringElement(descriptor, 1, value.password);
            // nickname is written when shouldEncodeElementDefault returns true, otherwise only
            // when it is non-null. email follows the same rule, and inviteCode applies the same
            // rule in a single condition.
            if(composite.shouldEncodeElementDefault(descriptor)) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.nickname);
            }
            else if(value.nickname != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.nickname);
            }

            if(composite.shouldEncodeElementDefault(descriptor)) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.email);
            }
            else if(value.email != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.email);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.inviteCode != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.inviteCode);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (RegisterRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
