/*
 * Holds one group member record, identified by userId, and converts it to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer builds one static descriptor
 * with six elements, userId first. deserialize walks the indices the decoder yields, sets bit 1 <<
 * index in a mask for each one, and passes the values and mask to the constructor. Only userId is
 * mandatory: the constructor checks bit 1 and nulls every other field whose bit is clear.
 * serialize always writes userId and writes each of the five optional fields only under a
 * per-field test. Descriptor order, switch branches, bits and serialize indices must stay aligned.
 */
package com.prilario.imchat.data.model;

import a.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.g_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

/**
 * Every field is final and is set only by the constructor. Five of the six are reference types
 * that may be null.
 */
@e_2
public final class GroupMember {
    public static final Companion Companion = new Companion();
    public final String avatar;
    public final String joinedAt;
    public final String name;
    public final Boolean online;
    public final String role;
    public final int userId;

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Six elements are registered in index order, from userId at 0 to joinedAt at 5.
            // Reordering these lines changes which index, mask bit and deserialize branch each
            // field gets. Only userId is registered with false, matching the constructor's single
            // required bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.GroupMember", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("userId", false);
            pluginGeneratedSerialDescriptor.m("name", true);
            pluginGeneratedSerialDescriptor.m("avatar", true);
            pluginGeneratedSerialDescriptor.m("role", true);
            pluginGeneratedSerialDescriptor.m("online", true);
            pluginGeneratedSerialDescriptor.m("joinedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            s1_2 stringSerializer = s1_2.a;
            // One entry per index. The five entries wrapped in a_2.u0 are the nullable fields;
            // online at index 4 uses g_2.a, while the other optional fields use s1_2.a.
            return new KSerializer[]{m0_2.a, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(g_2.a), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GroupMember deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            // These starting values stand for an absent field. The mask, not these nulls, tells
            // the constructor whether the field arrived.
            Object name = null;
            boolean reading = true;
            Object joinedAt = null;
            Object avatar = null;
            Object online = null;
            Object role = null;
            int userId = 0;
            int seen = 0;
            while (reading) {
                // The loop ends only when q returns -1. Indices can come in any order, and an
                // index above 5 raises k_2 with that index.
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userId = composite.z(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier value of name is passed back in, so a duplicate entry receives
                    // the previous result. The other optional fields are read the same way.
                    name = composite.u(descriptor, 1, s1_2.a, name);
                    seen |= 2;
                } else if (index == 2) {
                    avatar = composite.u(descriptor, 2, s1_2.a, avatar);
                    seen |= 4;
                } else if (index == 3) {
                    role = composite.u(descriptor, 3, s1_2.a, role);
                    seen |= 8;
                } else if (index == 4) {
                    online = composite.u(descriptor, 4, g_2.a, online);
                    seen |= 16;
                } else if (index == 5) {
                    joinedAt = composite.u(descriptor, 5, s1_2.a, joinedAt);
                    seen |= 32;
                } else {
                    throw new k_2(index);
                }
            }
            // Called once, after the last index has been read and before the member is built.
            composite.b(descriptor);
            // Example: input with only userId and role gives seen = 1 | 8 = 9. Since 9 & 1 = 1 the
            // check passes; role keeps its value, and name, avatar, online and joinedAt become
            // null.
            return new GroupMember(seen, userId, (String) name, (String) avatar, (String) role, (Boolean) online, (String) joinedAt);
        }

        public void serialize(Encoder encoder, GroupMember groupMember) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(groupMember, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // userId is always written first. The optional fields follow in index order, each
            // written when C is true for the descriptor or the value is non-null, so null fields
            // may be dropped and still decode back to null.
            composite.q(0, groupMember.userId, descriptor);
            if (composite.C(descriptor) || groupMember.name != null) {
                composite.F(descriptor, 1, s1_2.a, groupMember.name);
            }
            if (composite.C(descriptor) || groupMember.avatar != null) {
                composite.F(descriptor, 2, s1_2.a, groupMember.avatar);
            }
            if (composite.C(descriptor) || groupMember.role != null) {
                composite.F(descriptor, 3, s1_2.a, groupMember.role);
            }
            if (composite.C(descriptor) || groupMember.online != null) {
                composite.F(descriptor, 4, g_2.a, groupMember.online);
            }
            if (composite.C(descriptor) || groupMember.joinedAt != null) {
                composite.F(descriptor, 5, s1_2.a, groupMember.joinedAt);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point. A non-GroupMember argument fails with ClassCastException.
            serialize(encoder, (GroupMember) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public GroupMember(int seen, int userId, String name, String avatar, String role, Boolean online, String joinedAt) {
        // The required mask is just 1, standing for userId. With seen = 0, as when the input lacks
        // userId, a_2.l1 is called and the following throw stops construction, so no member with a
        // default userId of 0 is built this way.
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // A clear bit forces null even when a non-null argument was passed.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 8) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 16) == 0) {
            this.online = null;
        } else {
            this.online = online;
        }
        if ((seen & 32) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMember)) {
            return false;
        }
        GroupMember groupMember = (GroupMember) obj;
        if (this.userId != groupMember.userId) {
            return false;
        }
        if (!r6.a_2.e(this.name, groupMember.name)) {
            return false;
        }
        if (!r6.a_2.e(this.avatar, groupMember.avatar)) {
            return false;
        }
        if (!r6.a_2.e(this.role, groupMember.role)) {
            return false;
        }
        if (!r6.a_2.e(this.online, groupMember.online)) {
            return false;
        }
        return r6.a_2.e(this.joinedAt, groupMember.joinedAt);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) and multiplies by 31, and joinedAt is added
        // last without the multiplication. For userId 5 with all else null the steps give 155,
        // 4805, 148955, 4617605 and 143145755, plus 0, so the result is 143145755. Larger values
        // wrap on int overflow.
        int result = Integer.hashCode(this.userId) * 31;
        String name = this.name;
        int joinedAtHash = 0;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        String avatar = this.avatar;
        int withAvatar = (withName + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String role = this.role;
        int withRole = (withAvatar + (role == null ? 0 : role.hashCode())) * 31;
        Boolean online = this.online;
        int withOnline = (withRole + (online == null ? 0 : online.hashCode())) * 31;
        String joinedAt = this.joinedAt;
        if (joinedAt != null) {
            joinedAtHash = joinedAt.hashCode();
        }
        return withOnline + joinedAtHash;
    }

    @Override
    public final String toString() {
        // Yields text such as GroupMember(userId=5, name=null, ...), with null fields appended as
        // the text null. joinedAt and the closing parenthesis are handed to HashStrings.j.
        StringBuilder sb = new StringBuilder("GroupMember(userId=");
        sb.append(this.userId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", joinedAt=");
        return HashStrings.j(sb, this.joinedAt, ")");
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
