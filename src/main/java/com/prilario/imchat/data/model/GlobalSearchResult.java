/*
 * Carries the three lists of a search response (contacts, groups and messages) and maps them to
 * and from kotlinx.serialization through the nested $serializer singleton. All three elements are
 * optional. Decoding marks each list it reads as a bit in a mask, and the four-argument
 * constructor replaces any list whose bit is clear with EmptyList.INSTANCE. Encoding leaves out
 * lists that compare equal to that empty list, subject to the per-field check. The static
 * $childSerializers array supplies the serializer for each index and is read by deserialize,
 * serialize and childSerializers alike.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlin.collections.EmptyList;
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

import sa.d_2;
import sa.g1_2;

@Serializable
public final class GlobalSearchResult {
    public static final Companion Companion = new Companion();

    /**
     * Index i of this array serves descriptor element i, wrapping the SearchUser, SearchGroup and
     * SearchMessage serializers for contacts, groups and messages; reordering it without the
     * descriptor would decode one list with another list's element type.
     */
    public static final KSerializer[] $childSerializers = {new d_2(SearchUser.$serializer.INSTANCE, 0),
            new d_2(SearchGroup.$serializer.INSTANCE, 0), new d_2(SearchMessage.$serializer.INSTANCE, 0)};

    /**
     * The lists are raw types, so their element types are fixed only by the matching entries of
     * $childSerializers.
     */
    public final List contacts;

    public final List groups;

    public final List messages;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.GlobalSearchResult", serializer, 3);
            // True marks every element optional, which is why the constructor has no required-bit
            // check and accepts mask 0.
            pluginGeneratedSerialDescriptor.addElement("contacts", true);
            pluginGeneratedSerialDescriptor.addElement("groups", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public GlobalSearchResult deserialize(Decoder decoder) {
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The shared array is read once, so each branch below uses the serializer for its own
            // index.
            serializers = GlobalSearchResult.$childSerializers;
            composite.decodeSequentially();
            List contacts = null;
            boolean running = true;
            int mask = 0;
            List groups = null;
            List messages = null;
            while (running) {
                int index = composite.decodeElementIndex(desc);
                // The chain treats -1 as the end of input and 0 to 2 as the three lists; any other
                // index falls to the final branch and throws UnknownFieldException.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    contacts = (List) composite.decodeSerializableElement(desc, 0, serializers[0], contacts);
                    // A bit is set only after its list has been decoded; a list that never appears
                    // leaves its bit clear for the constructor.
                    mask |= 1;
                } else if (index == 1) {
                    groups = (List) composite.decodeSerializableElement(desc, 1, serializers[1], groups);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    messages = (List) composite.decodeSerializableElement(desc, 2, serializers[2], messages);
                    mask |= 4;
                }
            }
            composite.endStructure(desc);
            return new GlobalSearchResult(mask, contacts, groups, messages);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, GlobalSearchResult globalSearchResult) {
            KSerializer[] serializers;
            List list;
            List list2;
            List list3;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(globalSearchResult, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            serializers = GlobalSearchResult.$childSerializers;
            // Lists are written only when not empty or when defaults must be encoded.
            if (composite.C(desc) || !Intrinsics.areEqual(globalSearchResult.contacts, EmptyList.INSTANCE)) {
                list3 = globalSearchResult.contacts;
                // areEqual calls the list's own equals, and under the List contract any empty list
                // equals EmptyList.INSTANCE, so an empty ArrayList fails the second test too. On
                // decoding, the constructor restores it as EmptyList.INSTANCE.
                composite.encodeSerializableElement(desc, 0, serializers[0], list3);
            }
            if (composite.C(desc) || !Intrinsics.areEqual(globalSearchResult.groups, EmptyList.INSTANCE)) {
                list2 = globalSearchResult.groups;
                composite.encodeSerializableElement(desc, 1, serializers[1], list2);
            }
            if (composite.C(desc) || !Intrinsics.areEqual(globalSearchResult.messages, EmptyList.INSTANCE)) {
                list = globalSearchResult.messages;
                composite.encodeSerializableElement(desc, 2, serializers[2], list);
            }
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GlobalSearchResult) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers;
            serializers = GlobalSearchResult.$childSerializers;
            return new KSerializer[]{serializers[0], serializers[1], serializers[2]};
        }
    }

    @Override
    public final String toString() {
        List list = this.contacts;
        List list2 = this.groups;
        List list3 = this.messages;
        // Prints each list with its own toString, giving GlobalSearchResult(contacts=[],
        // groups=[], messages=[]) for an instance built from mask 0.
        StringBuilder sb = new StringBuilder("GlobalSearchResult(contacts=");
        sb.append(list);
        sb.append(", groups=");
        sb.append(list2);
        sb.append(", messages=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }

    // Each bit of mask marks a list that was present in the input; missing ones default to empty.
    public GlobalSearchResult(int mask, List list, List list2, List list3) {
        // With mask 5 (bits 1 and 4), contacts and messages take the passed lists, while groups
        // becomes EmptyList.INSTANCE whatever list2 holds.
        if ((mask & 1) == 0) {
            this.contacts = EmptyList.INSTANCE;
        } else {
            this.contacts = list;
        }
        if ((mask & 2) == 0) {
            this.groups = EmptyList.INSTANCE;
        } else {
            this.groups = list2;
        }
        if ((mask & 4) == 0) {
            this.messages = EmptyList.INSTANCE;
        } else {
            this.messages = list3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalSearchResult)) {
            return false;
        }
        GlobalSearchResult globalSearchResult = (GlobalSearchResult) obj;
        // Comparison uses List.equals, so an EmptyList and an empty ArrayList count as equal here.
        if (!Intrinsics.areEqual(this.contacts, globalSearchResult.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, globalSearchResult.groups)) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, globalSearchResult.messages);
    }

    @Override
    public final int hashCode() {
        // Computes (contacts*31 + groups)*31 + messages from each List.hashCode. An empty list
        // hashes to 1, so three empty lists give (31 + 1)*31 + 1 = 993. The fields are
        // dereferenced directly, with no null check.
        return this.messages.hashCode() + ((this.groups.hashCode() + (this.contacts.hashCode() * 31)) * 31);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance used by the nested class itself.
            return $serializer.INSTANCE;
        }
    }
}
