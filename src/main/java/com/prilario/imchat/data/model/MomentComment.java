/*
 * Holds one comment on a moment as eight immutable fields and converts it to and from a
 * kotlinx.serialization format. The nested $serializer lists the fields in a fixed index order. It
 * reads them in whatever order the decoder yields indices, records each one in a bit mask, and
 * hands that mask to the constructor. The constructor demands the first four fields and stores
 * null for any optional field that was not seen. Writing emits the four required fields and skips
 * a null optional one unless output.C(desc) returns true; Companion.serializer() returns the
 * shared serializer instance.
 */
package com.prilario.imchat.data.model;

import a.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeEncoder;
import ra.CompositeDecoder;

import sa.GeneratedSerializer;
import sa.g1_2;
import sa.IntSerializer;
import sa.StringSerializer;

import r6.Intrinsics;

import x5.a_2;

@Serializable
public final class MomentComment {
    public static final Companion Companion = new Companion();

    public final int id;
    public final int momentId;
    public final int userId;
    public final String content;
    /**
     * Boxed so it can be null, which the constructor stores when the input had no replyToUserId
     * element.
     */
    public final Integer replyToUserId;
    /**
     * These three strings are likewise null whenever their bit was not set during reading; id,
     * momentId, userId and content have no such fallback.
     */
    public final String createdAt;
    public final String userName;
    public final String replyToUserName;

    // seen: one bit per property read from the input; the low four are required
    public MomentComment(int seen, int id, int momentId, int userId, String content, Integer replyToUserId, String createdAt, String userName, String replyToUserName) {
        // The required bits 1, 2, 4 and 8 (id, momentId, userId, content) must all be set, so the
        // mask is tested against 15. For example, reading everything but content gives seen 7, and
        // 7 & 15 is 7, not 15.
        if ((seen & 15) != 15) {
            // The mask, the required mask 15 and the descriptor go to a_2.l1, and the throw null
            // after it means the constructor never returns normally on this path, so no partly
            // filled object is produced.
            a_2.l1(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.momentId = momentId;
        this.userId = userId;
        this.content = content;
        // Bit 16 belongs to replyToUserId; when it is clear the argument is ignored and null is
        // stored. Example: seen 47 (15 | 32) keeps createdAt but nulls replyToUserId, userName and
        // replyToUserName.
        if ((seen & 16) == 0) {
            this.replyToUserId = null;
        } else {
            this.replyToUserId = replyToUserId;
        }
        if ((seen & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 64) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((seen & 128) == 0) {
            this.replyToUserName = null;
        } else {
            this.replyToUserName = replyToUserName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentComment)) {
            return false;
        }
        MomentComment momentComment = (MomentComment) obj;
        // Checks the three ints with == first, then the five reference fields through
        // Intrinsics.areEqual in declaration order, stopping at the first mismatch.
        return this.id == momentComment.id && this.momentId == momentComment.momentId && this.userId == momentComment.userId && Intrinsics.areEqual(this.content, momentComment.content) && Intrinsics.areEqual(this.replyToUserId, momentComment.replyToUserId) && Intrinsics.areEqual(this.createdAt, momentComment.createdAt) && Intrinsics.areEqual(this.userName, momentComment.userName) && Intrinsics.areEqual(this.replyToUserName, momentComment.replyToUserName);
    }

    @Override
    public final int hashCode() {
        // Folds id, momentId, userId and content through nested HashStrings calls with multiplier
        // 31, starting from Integer.hashCode(id) * 31. The steps below add each nullable field's
        // hash, or 0 for null, and multiply by 31 before the next, covering the same fields that
        // equals compares.
        int resultToContent = HashStrings.hashString(this.content, HashStrings.hashInt(this.userId, HashStrings.hashInt(this.momentId, Integer.hashCode(this.id) * 31, 31), 31), 31);
        Integer replyTo = this.replyToUserId;
        int resultToReplyTo = (resultToContent + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        String created = this.createdAt;
        int resultToCreatedAt = (resultToReplyTo + (created == null ? 0 : created.hashCode())) * 31;
        String name = this.userName;
        int resultToUserName = (resultToCreatedAt + (name == null ? 0 : name.hashCode())) * 31;
        String replyToName = this.replyToUserName;
        return resultToUserName + (replyToName != null ? replyToName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MomentComment(id=");
        sb.append(this.id);
        sb.append(", momentId=");
        sb.append(this.momentId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", content=");
        sb.append(this.content);
        // StringBuilder.append writes a null optional field as the text null, so an absent
        // replyToUserId shows as replyToUserId=null.
        sb.append(", replyToUserId=");
        sb.append(this.replyToUserId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", replyToUserName=");
        return HashStrings.finishToString(sb, this.replyToUserName, ")");
    }

    /**
     * Gives callers the single $serializer instance and holds no state of its own.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton tying the descriptor to the read and write logic. Element indices 0 to 7
     * are shared by the descriptor, childSerializers, the switch in deserialize, the seen bits
     * (bit 1 << index) and the indices passed in serialize, so reordering any one of them alone
     * breaks the others.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares eight elements; each addElement call's position is its index, and the
            // boolean flag marks the last four as optional, matching the bits the constructor
            // treats as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MomentComment", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("momentId", false);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("replyToUserId", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("userName", true);
            serialDescriptor.addElement("replyToUserName", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order: three ints and a string for the required
            // fields, then the Integer and three strings for the optional ones, each passed
            // through a_2.u0.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, stringSerializer, a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public final MomentComment deserialize(Decoder decoder) {
            boolean next;
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.r();
            boolean more = true;
            // Optional locals start at null and the ints at 0, so an element the input omits keeps
            // this value, which the constructor then rejects (required) or replaces with null
            // (optional).
            Integer replyToUserId = null;
            String createdAt = null;
            String userName = null;
            String replyToUserName = null;
            int id = 0;
            int momentId = 0;
            int userId = 0;
            int seen = 0;
            String content = null;
            while (more) {
                // Each pass asks the decoder for the next element index; -1 ends the loop and any
                // index outside 0 to 7 throws UnknownFieldException.
                int index = input.q(desc);
                switch (index) {
                    case -1:
                        next = false;
                        break;
                    case 0:
                        int decodedId = input.decodeIntElement(desc, 0);
                        // Each case sets bit 1 << index in seen; a repeated index just overwrites
                        // the local and sets the same bit again.
                        seen |= 1;
                        next = more;
                        id = decodedId;
                        break;
                    case 1:
                        int decodedMomentId = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        next = more;
                        momentId = decodedMomentId;
                        break;
                    case 2:
                        int decodedUserId = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        next = more;
                        userId = decodedUserId;
                        break;
                    case 3:
                        content = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        next = more;
                        break;
                    case 4:
                        // The current local is passed as the last argument, and the cast result
                        // replaces it, so the local stays null until this element is read.
                        replyToUserId = (Integer) input.u(desc, 4, IntSerializer.INSTANCE, replyToUserId);
                        seen |= 16;
                        next = more;
                        break;
                    case 5:
                        createdAt = (String) input.u(desc, 5, StringSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        next = more;
                        break;
                    case 6:
                        userName = (String) input.u(desc, 6, StringSerializer.INSTANCE, userName);
                        seen |= 64;
                        next = more;
                        break;
                    case 7:
                        replyToUserName = (String) input.u(desc, 7, StringSerializer.INSTANCE, replyToUserName);
                        seen |= 128;
                        next = more;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                more = next;
            }
            // The structure is closed before the constructor runs, so the required-field check
            // happens only after the whole object has been read.
            input.endStructure(desc);
            // Passes seen so the constructor can tell which locals actually came from the input.
            return new MomentComment(seen, id, momentId, userId, content, replyToUserId, createdAt, userName, replyToUserName);
        }

        public final void serialize(Encoder encoder, MomentComment value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The four required elements are written unconditionally, in index order 0 to 3.
            output.q(0, value.id, desc);
            output.q(1, value.momentId, desc);
            output.q(2, value.userId, desc);
            output.w(3, value.content, desc);
            // An optional element is written when it is non-null or when output.C(desc) returns
            // true. Otherwise it is left out; a later read then leaves its bit clear, and the
            // constructor restores the same null.
            if (output.C(desc) || value.replyToUserId != null) {
                output.F(desc, 4, IntSerializer.INSTANCE, value.replyToUserId);
            }
            if (output.C(desc) || value.createdAt != null) {
                output.F(desc, 5, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.C(desc) || value.userName != null) {
                output.F(desc, 6, StringSerializer.INSTANCE, value.userName);
            }
            if (output.C(desc) || value.replyToUserName != null) {
                output.F(desc, 7, StringSerializer.INSTANCE, value.replyToUserName);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface call; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MomentComment) obj);
        }
    }
}
