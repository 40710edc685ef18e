/*
 * Holds an id plus title, content and category as an immutable value, together with a
 * kotlinx.serialization serializer. The $serializer singleton builds a four-element descriptor
 * once. serialize writes the id at index 0 and the three strings at indices 1 to 3. deserialize
 * sets bits 1, 2, 4 and 8 of a mask as those indices arrive, in any order, and passes the mask to
 * the constructor. The constructor rejects any mask that lacks a bit. equals and hashCode both
 * treat each string as possibly null.
 */
package com.prilario.imchat.data.service;

import common.HashStrings;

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
public final class QuickReplyService$update$Input {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String title;
    public final String content;
    public final String category;

    /**
     * Worked case: id, content and category present but title absent gives seen 1 + 4 + 8 = 13.
     * Since 13 & 15 is 13, not 15, the else branch runs and construction stops at throw null.
     */
    public QuickReplyService$update$Input(int seen, int id, String title, String content, String category) {
        // All four elements are required; the mask tells which ones were read.
        if (15 == (seen & 15)) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.category = category;
        } else {
            a_2.l1(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReplyService$update$Input)) {
            return false;
        }
        QuickReplyService$update$Input other = (QuickReplyService$update$Input) obj;
        // id is compared first as a plain int, before the three string comparisons through
        // r6.a_2.e.
        return this.id == other.id && r6.a_2.e(this.title, other.title) && r6.a_2.e(this.content, other.content) && r6.a_2.e(this.category, other.category);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and then adds the next field's hash, with 0 for null. For id
        // 1 and all three strings null, the result is ((1 * 31) * 31) * 31 = 29791.
        int hashCode = Integer.hashCode(this.id) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        int hashCode3 = (hashCode2 + (content == null ? 0 : content.hashCode())) * 31;
        String category = this.category;
        return hashCode3 + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields appear in declaration order, and the closing parenthesis is appended together
        // with category.
        StringBuilder builder = new StringBuilder("Input(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", category=");
        return HashStrings.appendLast(builder, this.category, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 uses m0_2.a, while each of the three strings uses s1_2.a wrapped in a_2.u0.
            // This matches serialize, which writes the strings through F with s1_2.a.
            return new KSerializer[]{m0_2.a, a_2.u0(s1_2.a), a_2.u0(s1_2.a), a_2.u0(s1_2.a)};
        }

        static {
            $serializer serializer = INSTANCE;
            // The serial name swaps the class name's $ for dots. The count 4 must match the four
            // names registered below, whose order fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.QuickReplyService.update.Input", serializer, 4);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("title", false);
            pluginGeneratedSerialDescriptor.m("content", false);
            pluginGeneratedSerialDescriptor.m("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, QuickReplyService$update$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // The id goes out first through q, then title, content and category in index order
            // through F.
            composite.q(0, value.id, descriptor);
            composite.F(descriptor, 1, s1_2.a, value.title);
            composite.F(descriptor, 2, s1_2.a, value.content);
            composite.F(descriptor, 3, s1_2.a, value.category);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (QuickReplyService$update$Input) o);
        }

        @Override
        public QuickReplyService$update$Input deserialize(Decoder decoder) {
            String category;
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            category = null;
            boolean reading = true;
            // Bit n of the mask is set once element n has been read.
            int mask = 0;
            // The 0 start for id and the null starts for the strings decide nothing. Only the mask
            // shows which elements were actually read.
            int id = 0;
            String title = null;
            String content = null;
            // The loop stops on -1, so the elements may come in any order. A repeated index
            // replaces its earlier value and sets the same bit again.
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.z(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current title is passed back in, so a repeated index 1 is read with the
                    // earlier value at hand. The same pattern applies to content and category
                    // below.
                    title = (String) composite.u(descriptor, 1, s1_2.a, title);
                    mask |= 2;
                } else if (index == 2) {
                    content = (String) composite.u(descriptor, 2, s1_2.a, content);
                    mask |= 4;
                } else if (index == 3) {
                    category = (String) composite.u(descriptor, 3, s1_2.a, category);
                    mask |= 8;
                } else {
                    // Any index outside -1 to 3 aborts decoding with k_2.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // Strings read as null still count as present, because the constructor tests only the
            // mask bits.
            return new QuickReplyService$update$Input(mask, id, title, content, category);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
