/*
 * Carries one emoji string, an integer count and an optional list of ReactionUser entries, and
 * converts them to and from kotlinx.serialization structures. Decoding collects element values and
 * a seen-bit mask, then passes both to the mask constructor. That constructor requires emoji and
 * count and keeps users null when the list was not read. The users list goes through d_2 built
 * around ReactionUser.$serializer, so each list item is handled by that class's serializer.
 * Companion.serializer() hands out the single $serializer instance, and equals, hashCode and
 * toString use all three fields.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class ReactionSummary {
    public static final Companion Companion = new Companion();
    // Only the users list needs its own serializer; the other entries are unused.
    public static final kotlinx.serialization.KSerializer<Object>[] $childSerializers = {null, null, new d_2(ReactionUser.$serializer.INSTANCE, 0)};
    public final String emoji;
    public final int count;
    public final List<ReactionUser> users;

    /**
     * Used by the generated serializer; each bit of seenMask marks a field that was read.
     * emoji and count (bits 0-1) are required.
     */
    public ReactionSummary(int seenMask, String emoji, int count, List<ReactionUser> users) {
        // 3 covers bits 0-1: a mask of 2 (count only) fails, while 3 or 7 pass.
        if (3 != (seenMask & 3)) {
            a_2.l1(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // The throw after l1 means no summary is built without both emoji and count.
            throw null;
        }
        this.emoji = emoji;
        this.count = count;
        // Bit 2 marks users; when it is clear the field is null whatever list was passed.
        if ((seenMask & 4) == 0) {
            this.users = null;
        } else {
            this.users = users;
        }
    }

    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 2 reuses the shared $childSerializers entry wrapped by u0, so element 2 is
            // described by the same list serializer that decode and encode use.
            return new KSerializer[]{s1_2.a, m0_2.a, a_2.u0($childSerializers[2])};
        }

        @Override
        public ReactionSummary deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            ra.a_2 input = decoder.beginStructure(descriptor2);
            // Read once before the loop; only entry 2 is ever used.
            KSerializer<Object>[] objArr = ReactionSummary.$childSerializers;
            input.r();
            List list = null;
            boolean z = true;
            int n = 0;
            String str = null;
            int i = 0;
            // Loops until index -1; indices 0, 1 and 2 set bits 1, 2 and 4, and any other index
            // throws k_2.
            while (z) {
                int l = input.q(descriptor2);
                switch (l) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = input.l(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        n = input.z(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The list read so far is passed back into u along with the element
                        // serializer.
                        list = (List) input.u(descriptor2, 2, objArr[2], list);
                        i |= 4;
                        break;
                    default:
                        throw new k_2(l);
                }
            }
            // The structure is closed before the mask check in the constructor runs.
            input.b(descriptor2);
            return new ReactionSummary(i, str, n, list);
        }

        public void serialize(kotlinx.serialization.encoding.Encoder encoder, ReactionSummary value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = encoder.beginStructure(descriptor2);
            output.w(0, value.emoji, descriptor2);
            output.q(1, value.count, descriptor2);
            List<ReactionUser> list = value.users;
            // users is written when non-null, or when output.C(descriptor2) is true even if it is
            // null.
            if (output.C(descriptor2) || list != null) {
                output.F(descriptor2, 2, $childSerializers[2], list);
            }
            output.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReactionSummary) o);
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
            // Three elements with indices 0-2 in the order added; only users is flagged optional.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.ReactionSummary", INSTANCE, 3);
            descriptor2.addElement("emoji", false);
            descriptor2.addElement("count", false);
            descriptor2.addElement("users", true);
            descriptor = descriptor2;
        }

    }

    public static final class Companion {
        public KSerializer<ReactionSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionSummary)) {
            return false;
        }
        ReactionSummary reactionSummary = (ReactionSummary) o;
        if (!r6.a_2.e(this.emoji, reactionSummary.emoji) || this.count != reactionSummary.count || !r6.a_2.e(this.users, reactionSummary.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds emoji, count and users with multiplier 31, and a null users list adds 0. For
        // example, count 2 with no users gives (h(emoji)*31 + 2)*31.
        return (((this.emoji.hashCode() * 31) + Integer.hashCode(this.count)) * 31) + (this.users == null ? 0 : this.users.hashCode());
    }

    @Override
    public final String toString() {
        return "ReactionSummary(emoji=" + this.emoji + ", count=" + this.count + ", users=" + this.users + ")";
    }
}
