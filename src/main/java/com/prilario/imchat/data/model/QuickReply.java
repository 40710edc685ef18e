/*
 * Holds a record of an integer id, a title, a content string and two optional strings, category
 * and createdAt, and converts it to and from kotlinx.serialization structures. The nested
 * $serializer reads elements by index into locals and records each one read as a bit in a mask. It
 * then hands the mask and the values to the mask-taking constructor, which insists on the three
 * required bits and leaves unread optional fields null. Writing goes the other way, emitting
 * elements 0 to 4 in descriptor order. Companion.serializer() returns the single shared
 * $serializer instance, and equals, hashCode and toString cover all five fields.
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
public final class QuickReply {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String title;
    public final String content;
    /**
     * Null when element 3 was not read; createdAt below is null in the same way when element 4 was
     * not read.
     */
    public final String category;
    public final String createdAt;

    /**
     * Used by the generated serializer; each bit of seenMask marks a field that was read.
     * id, title and content (bits 0-2) are required.
     */
    public QuickReply(int seenMask, int id, String title, String content, String category, String createdAt) {
        // 7 is bits 0-2 together, so a mask of 5 (id and content read, title missing) fails this
        // test, while 7 or 31 pass.
        if (7 != (seenMask & 7)) {
            // l1 gets the mask, the required pattern and the descriptor; with the throw after it,
            // no object is built while a required field is missing.
            a_2.l1(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.content = content;
        // Bit 3 (value 8) marks category; when it is clear the field is null whatever category
        // argument was passed.
        if ((seenMask & 8) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        // 0x10 is bit 4, the createdAt flag, handled exactly like category.
        if ((seenMask & 0x10) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Stateless singleton; its descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class $serializer implements f0_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            s1_2 stringSerializer = s1_2.a;
            // Entries must follow descriptor indices 0-4: int for id, the plain string serializer
            // for title and content, and that serializer passed through u0 for the two optional
            // fields.
            return new kotlinx.serialization.KSerializer[]{m0_2.a, stringSerializer, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public QuickReply deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            ra.a_2 input = decoder.beginStructure(descriptor2);
            input.r();
            // Locals start at 0 or null, so any element absent from the input reaches the
            // constructor as that default with its mask bit clear.
            int mask0 = 0;
            int n = 0;
            boolean z = true;
            String title = null;
            String content = null;
            String category = null;
            String createdAt = null;
            // Reads element indices until -1 comes back; indices 0-4 store their value and set
            // bits 1, 2, 4, 8 and 16. A repeated index overwrites the earlier value, and the
            // optional fields pass their current value into u.
            while (z) {
                int l = input.q(descriptor2);
                switch (l) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        n = input.z(descriptor2, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        title = input.l(descriptor2, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        content = input.l(descriptor2, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        category = (String) input.u(descriptor2, 3, s1_2.a, category);
                        mask0 |= 8;
                        break;
                    case 4:
                        createdAt = (String) input.u(descriptor2, 4, s1_2.a, createdAt);
                        mask0 |= 16;
                        break;
                    // Any index other than -1 or 0-4 aborts decoding with k_2 carrying that index.
                    default:
                        throw new k_2(l);
                }
            }
            // The structure is closed before the constructor runs, so the required-field check
            // happens only after all input has been consumed.
            input.b(descriptor2);
            return new QuickReply(mask0, n, title, content, category, createdAt);
        }

        public void serialize(kotlinx.serialization.encoding.Encoder encoder, QuickReply value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = encoder.beginStructure(descriptor2);
            // The required elements are written unconditionally, in index order 0, 1, 2.
            output.q(0, value.id, descriptor2);
            output.w(1, value.title, descriptor2);
            output.w(2, value.content, descriptor2);
            String str = value.category;
            // A non-null category is always written; a null one only when output.C(descriptor2) is
            // true. createdAt below follows the same rule.
            if (output.C(descriptor2) || str != null) {
                output.F(descriptor2, 3, s1_2.a, str);
            }
            String str2 = value.createdAt;
            if (output.C(descriptor2) || str2 != null) {
                output.F(descriptor2, 4, s1_2.a, str2);
            }
            output.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (QuickReply) o);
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
            // The 5 is the element count, and the addElement calls below assign indices 0-4 in
            // order, which deserialize switches on and serialize writes.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.QuickReply", INSTANCE, 5);
            descriptor2.addElement("id", false);
            descriptor2.addElement("title", false);
            descriptor2.addElement("content", false);
            // The true flag marks category and createdAt as optional, matching the constructor,
            // which demands only bits 0-2.
            descriptor2.addElement("category", true);
            descriptor2.addElement("createdAt", true);
            descriptor = descriptor2;
        }

    }

    public static final class Companion {
        public KSerializer<QuickReply> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickReply)) {
            return false;
        }
        QuickReply quickReply = (QuickReply) o;
        // id is compared by value, and the four strings are compared through r6.a_2.e.
        if (this.id != quickReply.id || !r6.a_2.e(this.title, quickReply.title) || !r6.a_2.e(this.content, quickReply.content) || !r6.a_2.e(this.category, quickReply.category) || !r6.a_2.e(this.createdAt, quickReply.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // Folds the fields in declaration order with multiplier 31; title and content are required
        // and hashed directly.
        int result2 = ((((result * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31;
        String str = this.category;
        // A null category or createdAt adds 0, so with both null the result is ((id*31 +
        // h(title))*31 + h(content))*31*31.
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.createdAt;
        return result3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuickReply(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", category=" + this.category + ", createdAt=" + this.createdAt + ")";
    }
}
