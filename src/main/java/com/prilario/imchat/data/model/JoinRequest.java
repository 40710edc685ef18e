/*
 * Holds a join request with two required integers (id, userId) and five optional strings, and
 * carries its kotlinx.serialization serializer. The nested $serializer singleton declares seven
 * elements in a fixed order. deserialize reads elements as the decoder yields them, records each
 * one in a bitmask, and passes that mask to the constructor. The constructor rejects input lacking
 * id or userId and nulls any optional string whose bit is clear. serialize writes the two integers
 * every time and each string only when it is non-null or composite.C returns true, and
 * Companion.serializer hands out the same singleton.
 */
package com.prilario.imchat.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import r6.Intrinsics;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.StringSerializer;
import sa.g1_2;

import util.HashStrings;

import x5.a_2;

@Serializable
public final class JoinRequest {
    public static final Companion Companion = new Companion();
    /**
     * Each field maps to a descriptor element index n and to bit 1<<n of seenFields: id 0/1,
     * userId 1/2, username 2/4, avatar 3/8, message 4/16, status 5/32, createdAt 6/64; the
     * declaration order here is alphabetical and does not follow that index order.
     */
    public final String avatar;
    public final String createdAt;
    public final int id;
    public final String message;
    public final String status;
    public final String username;
    public final int userId;

    /**
     * Created once in the static initializer; the private constructor keeps INSTANCE the only
     * instance, which Companion.serializer returns.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 7 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.JoinRequest", $serializer, 7);
            // The order of these calls fixes the indices used by childSerializers, the deserialize
            // switch, the seenFields bits and serialize, so reordering one without the others
            // pairs values with the wrong fields; the second argument marks an element optional,
            // leaving only id and userId required.
            $serialDesc.addElement("id", false);
            $serialDesc.addElement("userId", false);
            $serialDesc.addElement("username", true);
            $serialDesc.addElement("avatar", true);
            $serialDesc.addElement("message", true);
            $serialDesc.addElement("status", true);
            $serialDesc.addElement("createdAt", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            StringSerializer stringSerializer = StringSerializer.a;
            // One serializer per element in index order: IntSerializer for id and userId, and
            // a_2.u0 applied to StringSerializer for each of the five strings.
            return new KSerializer[]{intSerializer, intSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public JoinRequest deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            // Locals start at 0 or null so that an element the input never contains leaves its
            // default and a clear bit.
            int seenFields = 0;
            int id = 0;
            int userId = 0;
            String username = null;
            String avatar = null;
            String message = null;
            String status = null;
            String createdAt = null;
            boolean reading = true;
            // Runs until composite.q returns -1; elements may arrive in any order, and each case
            // ORs in its bit, so a repeated element overwrites the local while the mask stays the
            // same.
            while (reading) {
                int index = composite.q(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.z(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        userId = composite.z(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        username = (String) composite.u(serialDescriptor, 2, StringSerializer.a, username);
                        seenFields |= 4;
                        break;
                    case 3:
                        avatar = (String) composite.u(serialDescriptor, 3, StringSerializer.a, avatar);
                        seenFields |= 8;
                        break;
                    case 4:
                        message = (String) composite.u(serialDescriptor, 4, StringSerializer.a, message);
                        seenFields |= 16;
                        break;
                    case 5:
                        status = (String) composite.u(serialDescriptor, 5, StringSerializer.a, status);
                        seenFields |= 32;
                        break;
                    case 6:
                        createdAt = (String) composite.u(serialDescriptor, 6, StringSerializer.a, createdAt);
                        seenFields |= 64;
                        break;
                    // Any index outside 0..6 throws UnknownFieldException carrying that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.b(serialDescriptor);
            // The check for required elements happens in the constructor. For example, input
            // holding only id and username gives seenFields 1|4 = 5, which is rejected there
            // because bit 2 (userId) is clear.
            return new JoinRequest(seenFields, id, userId, username, avatar, message, status, createdAt);
        }

        public void serialize(Encoder encoder, JoinRequest joinRequest) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(joinRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // id and userId are written unconditionally, matching their required status in the
            // descriptor.
            composite.q(0, joinRequest.id, serialDescriptor);
            composite.q(1, joinRequest.userId, serialDescriptor);
            // A string is written when composite.C returns true or the value is non-null. A null
            // field with C false is left out, and decoding that output leaves its bit clear, so
            // the constructor restores null and the value survives the round trip.
            if (composite.C(serialDescriptor) || joinRequest.username != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, joinRequest.username);
            }
            if (composite.C(serialDescriptor) || joinRequest.avatar != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, joinRequest.avatar);
            }
            if (composite.C(serialDescriptor) || joinRequest.message != null) {
                composite.F(serialDescriptor, 4, StringSerializer.a, joinRequest.message);
            }
            if (composite.C(serialDescriptor) || joinRequest.status != null) {
                composite.F(serialDescriptor, 5, StringSerializer.a, joinRequest.status);
            }
            if (composite.C(serialDescriptor) || joinRequest.createdAt != null) {
                composite.F(serialDescriptor, 6, StringSerializer.a, joinRequest.createdAt);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (JoinRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    // seenFields has bit n set for each element n that was read by the deserializer
    public JoinRequest(int seenFields, int id, int userId, String username, String avatar, String message, String status, String createdAt) {
        String usernameValue;
        String avatarValue;
        String messageValue;
        String statusValue;
        String createdAtValue;
        // Mask 3 covers bits 0 and 1 (id and userId). For example, seenFields 5 (binary 101) gives
        // 5 & 3 = 1, not 3, so the a_2.l1 branch runs; the throw null after it means the fields
        // are never assigned on that path.
        if (3 != (seenFields & 3)) {
            a_2.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        // Each optional field keeps its argument only when its bit is set, otherwise null whatever
        // was passed. For example, seenFields 71 = 1+2+4+64 keeps username and createdAt and sets
        // avatar, message and status to null.
        if ((seenFields & 4) == 0) {
            usernameValue = null;
        } else {
            usernameValue = username;
        }
        this.username = usernameValue;
        if ((seenFields & 8) == 0) {
            avatarValue = null;
        } else {
            avatarValue = avatar;
        }
        this.avatar = avatarValue;
        if ((seenFields & 16) == 0) {
            messageValue = null;
        } else {
            messageValue = message;
        }
        this.message = messageValue;
        if ((seenFields & 32) == 0) {
            statusValue = null;
        } else {
            statusValue = status;
        }
        this.status = statusValue;
        if ((seenFields & 64) == 0) {
            createdAtValue = null;
        } else {
            createdAtValue = createdAt;
        }
        this.createdAt = createdAtValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id and userId numerically, then the five strings through Intrinsics.e in
        // declaration order; the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinRequest)) {
            return false;
        }
        JoinRequest request = (JoinRequest) other;
        if (id != request.id) {
            return false;
        }
        if (userId != request.userId) {
            return false;
        }
        if (!Intrinsics.e(username, request.username)) {
            return false;
        }
        if (!Intrinsics.e(avatar, request.avatar)) {
            return false;
        }
        if (!Intrinsics.e(message, request.message)) {
            return false;
        }
        if (!Intrinsics.e(status, request.status)) {
            return false;
        }
        if (!Intrinsics.e(createdAt, request.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id, folds userId in via HashStrings.mixHash, then adds each string's hash
        // and multiplies by 31; a null string contributes 0, and createdAt is added last without a
        // further multiply.
        int hash = Integer.hashCode(id) * 31;
        hash = HashStrings.mixHash(userId, hash, 31);
        hash = (hash + (username == null ? 0 : username.hashCode())) * 31;
        hash = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        hash = (hash + (message == null ? 0 : message.hashCode())) * 31;
        hash = (hash + (status == null ? 0 : status.hashCode())) * 31;
        return hash + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in the order id, userId, username, avatar, message, status,
        // createdAt; the createdAt value and the closing parenthesis go to
        // HashStrings.finishString separately.
        return HashStrings.finishString(new StringBuilder("JoinRequest(id=").append(id).append(", userId=").append(userId)
                .append(", username=").append(username).append(", avatar=").append(avatar).append(", message=").append(message)
                .append(", status=").append(status).append(", createdAt="), createdAt, ")");
    }

    public static final class Companion {
        /**
         * Static access point returning the single $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
