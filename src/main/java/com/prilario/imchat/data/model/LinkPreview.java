/*
 * Holds a link preview made of four optional strings (url, title, description, image) and carries
 * its kotlinx.serialization serializer. The $serializer singleton marks every element optional, so
 * deserialize accepts any subset of them, including none. It tracks which elements arrived in a
 * bitmask, and the constructor keeps those values and nulls the rest. serialize omits a null field
 * unless composite.C returns true. Unlike JoinRequest and LoginRequest, the constructor has no
 * required-element check.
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
import sa.StringSerializer;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class LinkPreview {
    public static final Companion Companion = new Companion();
    /**
     * Element index and seenFields bit per field: url 0/1, title 1/2, description 2/4, image 3/8;
     * the declaration order here differs from that index order.
     */
    public final String description;
    public final String image;
    public final String title;
    public final String url;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Four elements, all added with true, so none is required; this order fixes the
            // indices used by childSerializers, the deserialize if-chain, the bits and serialize.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.LinkPreview", $serializer, 4);
            $serialDesc.addElement("url", true);
            $serialDesc.addElement("title", true);
            $serialDesc.addElement("description", true);
            $serialDesc.addElement("image", true);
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
            StringSerializer stringSerializer = StringSerializer.a;
            // Four serializers in element order, each a_2.u0 applied to StringSerializer.
            return new KSerializer[]{a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public LinkPreview deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            int seenFields = 0;
            String url = null;
            String title = null;
            String description = null;
            String image = null;
            boolean reading = true;
            while (reading) {
                // Loops until composite.q returns -1; each matched index ORs in its bit, a
                // repeated element overwrites the earlier value, and any index above 3 throws
                // UnknownFieldException.
                int index = composite.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = (String) composite.u(serialDescriptor, 0, StringSerializer.a, url);
                    seenFields |= 1;
                } else if (index == 1) {
                    title = (String) composite.u(serialDescriptor, 1, StringSerializer.a, title);
                    seenFields |= 2;
                } else if (index == 2) {
                    description = (String) composite.u(serialDescriptor, 2, StringSerializer.a, description);
                    seenFields |= 4;
                } else if (index == 3) {
                    image = (String) composite.u(serialDescriptor, 3, StringSerializer.a, image);
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.b(serialDescriptor);
            // For example, a decoder yielding title then url gives seenFields 2|1 = 3, so
            // description and image become null; an input with no elements gives 0 and all four
            // fields null.
            return new LinkPreview(seenFields, url, title, description, image);
        }

        public void serialize(Encoder encoder, LinkPreview linkPreview) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(linkPreview, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // A null url is skipped unless composite.C returns true. A preview with every field
            // null can therefore encode to no elements, and it still decodes to an equal object
            // because the constructor nulls clear bits.
            if (composite.C(serialDescriptor) || linkPreview.url != null) {
                composite.F(serialDescriptor, 0, StringSerializer.a, linkPreview.url);
            }
            if (composite.C(serialDescriptor) || linkPreview.title != null) {
                composite.F(serialDescriptor, 1, StringSerializer.a, linkPreview.title);
            }
            if (composite.C(serialDescriptor) || linkPreview.description != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, linkPreview.description);
            }
            if (composite.C(serialDescriptor) || linkPreview.image != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, linkPreview.image);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LinkPreview) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    // seenFields has bit n set for each element n that was read by the deserializer
    public LinkPreview(int seenFields, String url, String title, String description, String image) {
        String urlValue;
        String titleValue;
        String descriptionValue;
        String imageValue;
        // No bits are required here; each field keeps its argument only when its bit is set and is
        // null otherwise.
        if ((seenFields & 1) == 0) {
            urlValue = null;
        } else {
            urlValue = url;
        }
        this.url = urlValue;
        if ((seenFields & 2) == 0) {
            titleValue = null;
        } else {
            titleValue = title;
        }
        this.title = titleValue;
        if ((seenFields & 4) == 0) {
            descriptionValue = null;
        } else {
            descriptionValue = description;
        }
        this.description = descriptionValue;
        if ((seenFields & 8) == 0) {
            imageValue = null;
        } else {
            imageValue = image;
        }
        this.image = imageValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the four strings through Intrinsics.e in the order url, title, description,
        // image; the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPreview)) {
            return false;
        }
        LinkPreview preview = (LinkPreview) other;
        if (!Intrinsics.e(url, preview.url)) {
            return false;
        }
        if (!Intrinsics.e(title, preview.title)) {
            return false;
        }
        if (!Intrinsics.e(description, preview.description)) {
            return false;
        }
        if (!Intrinsics.e(image, preview.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. For example, all null gives 0, and url "a" (hash 97) alone gives
        // 97*31*31*31 = 2,889,727, since each later step multiplies by 31 and adds nothing.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        return hash + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Plain concatenation; a null field prints as the text null.
        return "LinkPreview(url=" + url + ", title=" + title + ", description=" + description + ", image=" + image + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
