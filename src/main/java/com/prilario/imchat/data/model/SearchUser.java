/*
 * Holds one user record with a required numeric id and name plus an optional avatar and bio, and
 * converts it to and from a kotlinx.serialization encoding. The nested $serializer reads
 * properties in any order and records each one it sees as a bit in a mask. It then hands the
 * values and the mask to the constructor, which fills in defaults for bits left clear. Writing
 * goes the other way: required properties are always emitted and optional ones only when needed.
 * The static descriptor fixes the serial names and indices that both directions and
 * childSerializers must agree on.
 */
package com.prilario.imchat.data.model;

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
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class SearchUser {
    public static final Companion Companion = new Companion();
    public final int userId;
    public final String username;
    public final String avatar;
    public final String bio;

    // Bit n of seen1 is set when the n-th property was present in the decoded input.
    public SearchUser(int seen1, int userId, String username, String avatar, String bio) {
        // Bits 0 and 1 (id and username) are required, so mask 3 must be fully set. With seen1 = 5
        // the test gives 5 & 3 = 1, and construction does not complete.
        if (3 != (seen1 & 3)) {
            // The mask, the required mask and the descriptor are passed along before the throw
            // that follows, so the constructor never returns a half-built object in this case.
            a_2.l1(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.username = username;
        // A clear bit forces null even when an argument was passed, so seen1 = 3 yields a user
        // with no avatar or bio. This null matches the value serialize skips, so an omitted
        // property comes back unchanged.
        if ((seen1 & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }

        if ((seen1 & 8) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchUser)) {
            return false;
        } else {
            SearchUser user = (SearchUser) other;
            // Fields are compared in declaration order and the first mismatch returns false. The
            // same four fields feed hashCode, which keeps equal users' hashes equal.
            if (this.userId != user.userId) {
                return false;
            } else if (!r6.a_2.e(this.username, user.username)) {
                return false;
            } else if (!r6.a_2.e(this.avatar, user.avatar)) {
                return false;
            } else {
                return r6.a_2.e(this.bio, user.bio);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.userId);
        int result = (idHash * 31 + this.username.hashCode()) * 31;
        String avatar = this.avatar;
        int avatarHash;
        if (avatar == null) {
            avatarHash = 0;
        } else {
            avatarHash = avatar.hashCode();
        }

        String bio = this.bio;
        int bioHash;
        if (bio == null) {
            bioHash = 0;
        } else {
            bioHash = bio.hashCode();
        }

        // Each field is folded in as result * 31 + hash, with a null avatar or bio adding 0. For
        // userId 1, username "a" (hash 97) and no avatar or bio: (1*31 + 97)*31 = 3968, then (3968
        // + 0)*31 + 0 = 123008.
        return (result + avatarHash) * 31 + bioHash;
    }

    @Override
    public final String toString() {
        int userId = this.userId;
        String username = this.username;
        String avatar = this.avatar;
        String bio = this.bio;
        // userId is printed under the label id, its serial name, not under the field name.
        return "SearchUser(id=" + userId + ", username=" + username + ", avatar=" + avatar + ", bio=" + bio + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every deserialize and serialize call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four properties under the fully qualified class name. The order of the calls below
            // sets indices 0 to 3, which the deserialize switch, the constructor's mask bits and
            // childSerializers all follow. The boolean is false exactly for the two properties the
            // constructor requires.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.SearchUser", INSTANCE, 4);
            // The serial name is id even though the field is userId.
            serialDescriptor.m("id", false);
            serialDescriptor.m("username", false);
            serialDescriptor.m("avatar", true);
            serialDescriptor.m("bio", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SearchUser deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 input = decoder.a(descriptor);
            input.r();
            // seen gathers one bit per property read. Properties never read keep these starting
            // values, which the constructor then replaces or rejects.
            int seen = 0;
            int userId = 0;
            String username = null;
            String avatar = null;
            String bio = null;
            boolean reading = true;

            while (reading) {
                // An index of -1 ends the loop, and any index outside 0 to 3 throws k_2 carrying
                // that index. Each case sets only its own local and bit, so input may list
                // properties in any order.
                int index = input.q(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.z(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        username = input.l(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value held so far is passed back in, so a repeated index is handed
                        // the earlier avatar.
                        avatar = (String) input.u(descriptor, 2, s1_2.a, avatar);
                        seen |= 4;
                        break;
                    case 3:
                        bio = (String) input.u(descriptor, 3, s1_2.a, bio);
                        seen |= 8;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            // Called once the loop ends and before construction, with the same descriptor used to
            // open input.
            input.b(descriptor);
            // The constructor, not this method, rejects input that lacks id or username.
            return new SearchUser(seen, userId, username, avatar, bio);
        }

        public void serialize(Encoder encoder, SearchUser value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 output = encoder.a(descriptor);
            // id and username are written unconditionally, since the constructor requires them on
            // input.
            output.q(0, value.userId, descriptor);
            output.w(1, value.username, descriptor);
            // An optional property is written when output.C returns true or the value is non-null.
            // A skipped null avatar decodes back to null through the constructor default.
            boolean writeAvatar = output.C(descriptor);
            String avatar = value.avatar;
            if (writeAvatar || avatar != null) {
                output.F(descriptor, 2, s1_2.a, avatar);
            }
            boolean writeBio = output.C(descriptor);
            String bio = value.bio;
            if (writeBio || bio != null) {
                output.F(descriptor, 3, s1_2.a, bio);
            }
            // Closes the output opened at the start, after all four indices are handled.
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method. An argument that is not a SearchUser fails the
            // cast with ClassCastException.
            serialize(encoder, (SearchUser) value);
        }

        /**
         * Private, so no other class can create an instance and INSTANCE stays the only one.
         */
        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            s1_2 stringSerializer = s1_2.a;
            // One entry per index, in descriptor order. The optional avatar and bio slots wrap
            // s1_2.a with a_2.u0, while the required id and username slots use m0_2.a and s1_2.a
            // directly.
            return new KSerializer[]{m0_2.a, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton rather than building a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
