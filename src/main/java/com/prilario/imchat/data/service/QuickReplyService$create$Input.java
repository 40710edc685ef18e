/*
 * Holds a title, content and category as an immutable value, and carries its own
 * kotlinx.serialization serializer. The nested $serializer singleton owns a three-element
 * descriptor that is built once in its static block. serialize writes the fields at indices 0, 1
 * and 2. deserialize accepts indices in whatever order the decoder yields them, records each one
 * in a bit mask, and hands that mask to the constructor. The constructor refuses any mask that
 * lacks one of the three bits.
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
import sa.s1_2;

import x5.a_2;

@e_2
public final class QuickReplyService$create$Input {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String content;
    public final String category;

    /**
     * Worked case: a payload with only title and content gives seen 3 (binary 011). Since 3 & 7 is
     * 3, not 7, the failure branch runs, and the throw null after it means no instance is built.
     */
    public QuickReplyService$create$Input(int seen, String title, String content, String category) {
        // All three elements are required; the mask tells which ones were read.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.content = content;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReplyService$create$Input)) {
            return false;
        }
        QuickReplyService$create$Input other = (QuickReplyService$create$Input) obj;
        return r6.a_2.e(this.title, other.title) && r6.a_2.e(this.content, other.content) && r6.a_2.e(this.category, other.category);
    }

    @Override
    public final int hashCode() {
        // The title hash is scaled by 31 and combined with content through
        // HashStrings.combineHash. Only category is null-checked, and it contributes 0 when it
        // holds null.
        int hashCode = HashStrings.combineHash(this.content, this.title.hashCode() * 31, 31);
        String category = this.category;
        return hashCode + (category == null ? 0 : category.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", category=");
        return HashStrings.appendLast(builder, this.category, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * serialize and deserialize both use this descriptor, so the element indices they use must
         * follow the order in which the names are registered in the static block.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There is one serializer per element, in index order. Only category's is passed
            // through a_2.u0, matching the separate calls that serialize and deserialize use for
            // category.
            return new KSerializer[]{s1_2.a, s1_2.a, a_2.u0(s1_2.a)};
        }

        static {
            $serializer serializer = INSTANCE;
            // The serial name uses dots where the Java class name has $. The element count 3 must
            // equal the number of names registered below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.QuickReplyService.create.Input", serializer, 3);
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

        public void serialize(Encoder encoder, QuickReplyService$create$Input value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            composite.w(0, value.title, descriptor);
            composite.w(1, value.content, descriptor);
            composite.F(descriptor, 2, s1_2.a, value.category);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (QuickReplyService$create$Input) o);
        }

        @Override
        public QuickReplyService$create$Input deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            boolean reading = true;
            String category = null;
            // Bit n of the mask is set once element n has been read.
            int mask = 0;
            String title = null;
            String content = null;
            // The loop runs until the decoder yields -1, so elements may arrive in any order. A
            // repeated index overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = composite.l(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    content = composite.l(descriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    category = (String) composite.u(descriptor, 2, s1_2.a, category);
                    mask |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 stops decoding by throwing k_2 with that
                    // index.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // The mask, not the values, decides whether all elements were present, so a category
            // read at index 2 counts even if it is null.
            return new QuickReplyService$create$Input(mask, title, content, category);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
