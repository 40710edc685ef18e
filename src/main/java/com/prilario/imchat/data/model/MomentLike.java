/*
 * Holds one like on a moment as four immutable fields and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Reading loops over the element
 * indices the decoder yields, stores each decoded value and sets bit 1 << index in a mask. The
 * constructor then requires bits 1, 2 and 4 and stores null for userName when bit 8 is clear.
 * Writing emits id, momentId and userId and adds userName only when it is non-null or
 * output.C(desc) returns true; Companion.serializer() returns the shared instance.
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
public final class MomentLike {
    public static final Companion Companion = new Companion();

    public final int id;
    public final int momentId;
    public final int userId;
    /**
     * Null whenever the input had no userName element, as set by the constructor.
     */
    public final String userName;

    // seen: one bit per property read from the input; the low three are required
    public MomentLike(int seen, int id, int momentId, int userId, String userName) {
        // Required mask 7 covers id, momentId and userId. For example, reading only id and userId
        // gives seen 5, and 5 & 7 is 5, so a_2.l1 gets the mask and the throw null below keeps the
        // constructor from returning.
        if ((seen & 7) != 7) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.momentId = momentId;
        this.userId = userId;
        // Bit 8 marks userName as read; when it is clear the argument is ignored and null is
        // stored.
        if ((seen & 8) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentLike)) {
            return false;
        }
        MomentLike momentLike = (MomentLike) obj;
        // All four fields must match, ints by == and userName through Intrinsics.areEqual, checked
        // left to right with short-circuit.
        return this.id == momentLike.id && this.momentId == momentLike.momentId && this.userId == momentLike.userId && Intrinsics.areEqual(this.userName, momentLike.userName);
    }

    @Override
    public final int hashCode() {
        // Folds id, momentId and userId through HashStrings with multiplier 31, then adds
        // userName's hash or 0 for null, covering the same fields equals compares.
        int resultToUserId = HashStrings.hashInt(this.userId, HashStrings.hashInt(this.momentId, Integer.hashCode(this.id) * 31, 31), 31);
        String name = this.userName;
        return resultToUserId + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MomentLike(id=");
        sb.append(this.id);
        sb.append(", momentId=");
        sb.append(this.momentId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        return HashStrings.finishToString(sb, this.userName, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements at indices 0 to 3; only userName is flagged optional, matching bit 8
            // in the constructor and the conditional write in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MomentLike", INSTANCE, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("momentId", false);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("userName", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Element order: three ints, then the userName string serializer passed through
            // a_2.u0.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, a_2.u0(StringSerializer.INSTANCE)};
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
        public final MomentLike deserialize(Decoder decoder) {
            boolean next;
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.r();
            int seen = 0;
            String userName = null;
            int userId = 0;
            int id = 0;
            int momentId = 0;
            boolean more = true;
            while (more) {
                // -1 ends the loop; indices 0 to 3 decode into locals and set bits 1, 2, 4 and 8;
                // any other index throws UnknownFieldException.
                int index = input.q(desc);
                if (index != -1) {
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        momentId = input.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        userId = input.decodeIntElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        // The previous userName is passed back to the decoder, and the cast result
                        // replaces it.
                        userName = (String) input.u(desc, 3, StringSerializer.INSTANCE, userName);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                    next = true;
                } else {
                    next = false;
                }
                more = next;
            }
            input.endStructure(desc);
            // A missing required element is caught only here, by the constructor's mask check,
            // after endStructure.
            return new MomentLike(seen, id, momentId, userId, userName);
        }

        public final void serialize(Encoder encoder, MomentLike value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.q(0, value.id, desc);
            output.q(1, value.momentId, desc);
            output.q(2, value.userId, desc);
            // userName is skipped when null unless output.C(desc) returns true; reading that
            // output leaves bit 8 clear and yields null again.
            if (output.C(desc) || value.userName != null) {
                output.F(desc, 3, StringSerializer.INSTANCE, value.userName);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface call; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (MomentLike) obj);
        }
    }
}
