/*
 * Holds one announcement record with seven fields and converts it to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer builds one static descriptor
 * whose element order is id, conversationId, publisherId, content, isPinned, createdAt,
 * publisherName. deserialize walks the element indices the decoder reports, sets bit 1 << index in
 * a mask for each one, and passes the values and the mask to the constructor. The constructor
 * requires the first four indices and sets any optional field whose bit is clear to null.
 * serialize always writes the four leading fields and writes each optional field only under a
 * per-field test, so descriptor order, mask bits and constructor mask must stay in step.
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
 * All seven fields are final and are assigned only in the constructor, so a decoded announcement
 * does not change afterwards. The public constructor's first argument is a bitmask, not a field
 * value.
 */
@e_2
public final class GroupAnnouncement {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final String content;
    public final String createdAt;
    public final int id;
    /**
     * Boxed so it can be null. The constructor leaves it null whenever bit 16 of the mask is
     * clear, and the same holds for createdAt with bit 32 and publisherName with bit 64.
     */
    public final Boolean isPinned;
    public final int publisherId;
    public final String publisherName;

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        /**
         * Single shared instance. The constructor and Companion.serializer both reach the
         * descriptor through it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count of 7 must equal the number of names registered below, which is also the
            // highest switch case in deserialize plus one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.GroupAnnouncement", INSTANCE, 7);
            // Registration order fixes each field's index, from id at 0 to publisherName at 6.
            // That index matches the switch cases, the serialize calls and the mask bit 1 <<
            // index. The flag is false for exactly the four fields the constructor demands.
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("conversationId", false);
            pluginGeneratedSerialDescriptor.m("publisherId", false);
            pluginGeneratedSerialDescriptor.m("content", false);
            pluginGeneratedSerialDescriptor.m("isPinned", true);
            pluginGeneratedSerialDescriptor.m("createdAt", true);
            pluginGeneratedSerialDescriptor.m("publisherName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            s1_2 stringSerializer = s1_2.a;
            // Entries follow the same index order. Only the last three, the fields that may be
            // null, are wrapped in a_2.u0.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, stringSerializer, a_2.u0(g_2.a), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GroupAnnouncement deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            // A field absent from the input keeps this starting value. Whether its absence is
            // allowed is decided later from seen, not here.
            Object isPinned = null;
            Object createdAt = null;
            Object publisherName = null;
            String content = null;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            int conversationId = 0;
            int publisherId = 0;
            while (reading) {
                // Indices may arrive in any order. The loop runs until q reports -1, and a
                // repeated index overwrites the earlier value while its bit simply stays set.
                int index = composite.q(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.z(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        conversationId = composite.z(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        publisherId = composite.z(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        content = composite.l(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The value read so far is passed back in, so a repeated isPinned entry
                        // receives the earlier result.
                        isPinned = composite.u(descriptor, 4, g_2.a, isPinned);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = composite.u(descriptor, 5, s1_2.a, createdAt);
                        seen |= 32;
                        break;
                    case 6:
                        publisherName = composite.u(descriptor, 6, s1_2.a, publisherName);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0..6 aborts decoding with k_2 carrying that index.
                        throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // For input holding id, conversationId, publisherId, content and isPinned, seen ends
            // as 1|2|4|8|16 = 31. The constructor accepts it because 31 & 15 = 15, and it sets
            // createdAt and publisherName to null since bits 32 and 64 are clear.
            return new GroupAnnouncement(seen, id, conversationId, publisherId, content, (Boolean) isPinned, (String) createdAt, (String) publisherName);
        }

        public void serialize(Encoder encoder, GroupAnnouncement groupAnnouncement) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(groupAnnouncement, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // The four required fields are written unconditionally, in index order 0 to 3.
            composite.q(0, groupAnnouncement.id, descriptor);
            composite.q(1, groupAnnouncement.conversationId, descriptor);
            composite.q(2, groupAnnouncement.publisherId, descriptor);
            composite.w(3, groupAnnouncement.content, descriptor);
            // An optional field is written when C reports true for this descriptor or the value is
            // non-null. With C false, a null isPinned is left out entirely, and deserialize
            // rebuilds it as null from the clear bit.
            if (composite.C(descriptor) || groupAnnouncement.isPinned != null) {
                composite.F(descriptor, 4, g_2.a, groupAnnouncement.isPinned);
            }
            if (composite.C(descriptor) || groupAnnouncement.createdAt != null) {
                composite.F(descriptor, 5, s1_2.a, groupAnnouncement.createdAt);
            }
            if (composite.C(descriptor) || groupAnnouncement.publisherName != null) {
                composite.F(descriptor, 6, s1_2.a, groupAnnouncement.publisherName);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point. Passing anything other than a GroupAnnouncement fails with
            // ClassCastException.
            serialize(encoder, (GroupAnnouncement) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public GroupAnnouncement(int seen, int id, int conversationId, int publisherId, String content, Boolean isPinned, String createdAt, String publisherName) {
        // Bits 1, 2, 4 and 8 stand for id, conversationId, publisherId and content. If any is
        // clear, for example seen = 7 when content was missing (7 & 15 = 7), a_2.l1 is called with
        // the mask, 15 and the descriptor. The throw after it keeps the constructor from
        // finishing.
        if (15 != (seen & 15)) {
            a_2.l1(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.conversationId = conversationId;
        this.publisherId = publisherId;
        this.content = content;
        if ((seen & 16) == 0) {
            this.isPinned = null;
        } else {
            this.isPinned = isPinned;
        }
        if ((seen & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 64) == 0) {
            this.publisherName = null;
        } else {
            this.publisherName = publisherName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The three ints are compared first with !=, then content and the three optional fields
        // through r6.a_2.e. The first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupAnnouncement)) {
            return false;
        }
        GroupAnnouncement groupAnnouncement = (GroupAnnouncement) obj;
        if (this.id != groupAnnouncement.id) {
            return false;
        }
        if (this.conversationId != groupAnnouncement.conversationId) {
            return false;
        }
        if (this.publisherId != groupAnnouncement.publisherId) {
            return false;
        }
        if (!r6.a_2.e(this.content, groupAnnouncement.content)) {
            return false;
        }
        if (!r6.a_2.e(this.isPinned, groupAnnouncement.isPinned)) {
            return false;
        }
        if (!r6.a_2.e(this.createdAt, groupAnnouncement.createdAt)) {
            return false;
        }
        return r6.a_2.e(this.publisherName, groupAnnouncement.publisherName);
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and folds in conversationId, publisherId and content
        // through HashStrings helpers. From isPinned onward, each field's hash is added to the
        // running value and multiplied by 31. A null field adds 0, the last field is added without
        // the multiplication, and int arithmetic wraps on overflow.
        int result = HashStrings.c(this.content, HashStrings.a(this.publisherId, HashStrings.a(this.conversationId, Integer.hashCode(this.id) * 31, 31), 31), 31);
        Boolean isPinned = this.isPinned;
        int publisherNameHash = 0;
        int withPinned = (result + (isPinned == null ? 0 : isPinned.hashCode())) * 31;
        String createdAt = this.createdAt;
        int withCreatedAt = (withPinned + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String publisherName = this.publisherName;
        if (publisherName != null) {
            publisherNameHash = publisherName.hashCode();
        }
        return withCreatedAt + publisherNameHash;
    }

    @Override
    public final String toString() {
        // Produces text such as GroupAnnouncement(id=1, conversationId=2, ...), with null fields
        // appended as the text null. HashStrings.j receives the builder, publisherName and the
        // closing parenthesis to form the result.
        StringBuilder sb = new StringBuilder("GroupAnnouncement(id=");
        sb.append(this.id);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", publisherId=");
        sb.append(this.publisherId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", publisherName=");
        return HashStrings.j(sb, this.publisherName, ")");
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
