/*
 * Pairs an integer user id with an optional user name and converts the pair to and from
 * kotlinx.serialization structures; ReactionSummary uses this serializer for each item of its
 * users list. The nested $serializer decodes elements by index into locals plus a seen-bit mask
 * and calls the mask constructor. That constructor requires userId and leaves userName null when
 * it was not read. Encoding writes userId, then writes userName when it is non-null or when
 * output.C asks for it. equals, hashCode and toString use both fields.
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
public final class ReactionUser {
    public static final Companion Companion = new Companion();
    public final int userId;
    public final String userName;

    /**
     * Used by the generated serializer; each bit of seenMask marks a field that was read.
     * userId (bit 0) is required.
     */
    public ReactionUser(int seenMask, int userId, String userName) {
        // Only bit 0 is required: masks 0 and 2 fail, masks 1 and 3 pass.
        if (1 != (seenMask & 1)) {
            a_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Bit 1 (value 2) marks userName; when it is clear the name is null whatever was passed
        // in.
        if ((seenMask & 2) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{m0_2.a, a_2.u0(s1_2.a)};
        }

        @Override
        public ReactionUser deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            ra.a_2 input = decoder.beginStructure(descriptor2);
            input.r();
            // Defaults are used for elements the input never supplies, and their mask bits stay
            // clear.
            int n = 0;
            String str = null;
            boolean z = true;
            int i = 0;
            // Loops until index -1; index 0 sets bit 1, index 1 sets bit 2, and a repeated index
            // overwrites the earlier value.
            while (z) {
                int l = input.q(descriptor2);
                switch (l) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        n = input.z(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The name read so far is passed back into u with the string serializer.
                        str = (String) input.u(descriptor2, 1, s1_2.a, str);
                        i |= 2;
                        break;
                    // An index other than -1, 0 or 1 stops decoding with k_2 carrying the index.
                    default:
                        throw new k_2(l);
                }
            }
            // The structure is closed before the constructor checks the mask.
            input.b(descriptor2);
            return new ReactionUser(i, n, str);
        }

        public void serialize(kotlinx.serialization.encoding.Encoder encoder, ReactionUser value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = encoder.beginStructure(descriptor2);
            output.q(0, value.userId, descriptor2);
            String str = value.userName;
            // A null userName is skipped unless output.C(descriptor2) is true; a non-null one is
            // always written.
            if (output.C(descriptor2) || str != null) {
                output.F(descriptor2, 1, s1_2.a, str);
            }
            output.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReactionUser) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.b;
        }

        static {
            // Two elements, userId at index 0 and userName at index 1; the true flag marks
            // userName optional, in line with the constructor.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.ReactionUser", INSTANCE, 2);
            descriptor2.addElement("userId", false);
            descriptor2.addElement("userName", true);
            descriptor = descriptor2;
        }

    }

    public static final class Companion {
        public KSerializer<ReactionUser> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionUser)) {
            return false;
        }
        ReactionUser reactionUser = (ReactionUser) o;
        // userId is compared by value and userName through r6.a_2.e.
        if (this.userId != reactionUser.userId || !r6.a_2.e(this.userName, reactionUser.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.userId);
        String str = this.userName;
        // A null name adds 0: userId 5 with no name hashes to 5*31 + 0 = 155.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ReactionUser(userId=" + this.userId + ", userName=" + this.userName + ")";
    }
}
