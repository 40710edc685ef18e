/*
 * Holds a muted flag and an optional end string, and converts the pair to and from a
 * kotlinx.serialization format through the nested $serializer. Reading sets bit 1 for isMuted and
 * bit 2 for muteUntil as they arrive, in any order. The constructor requires bit 1 and stores null
 * for muteUntil when bit 2 is clear. Writing always emits isMuted and adds muteUntil only when it
 * is non-null or output.C(desc) returns true.
 */
package com.prilario.imchat.data.model;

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
import sa.BooleanSerializer;
import sa.StringSerializer;

import r6.Intrinsics;

import x5.a_2;

@Serializable
public final class MuteStatus {
    public static final Companion Companion = new Companion();
    public final boolean isMuted;
    /**
     * Null when the input carried no muteUntil element.
     */
    public final String muteUntil;

    // seen: one bit per property read from the input; the lowest is required
    public MuteStatus(int seen, boolean isMuted, String muteUntil) {
        // isMuted has no default: input without it gives seen 0 or 2, neither with bit 1 set, so
        // the a_2.l1 call and the throw null below stop construction.
        if ((seen & 1) != 1) {
            a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isMuted = isMuted;
        // Bit 2 is the muteUntil bit; without it the argument is ignored and null is stored.
        if ((seen & 2) == 0) {
            this.muteUntil = null;
        } else {
            this.muteUntil = muteUntil;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteStatus)) {
            return false;
        }
        MuteStatus muteStatus = (MuteStatus) obj;
        return this.isMuted == muteStatus.isMuted && Intrinsics.areEqual(this.muteUntil, muteStatus.muteUntil);
    }

    @Override
    public final int hashCode() {
        // Example: isMuted false with muteUntil null gives Boolean.hashCode(false) 1237 times 31
        // plus 0, that is 38347; with isMuted true the start is 1231, giving 38161.
        int result = Boolean.hashCode(this.isMuted) * 31;
        String until = this.muteUntil;
        return result + (until == null ? 0 : until.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null muteUntil as the text null.
        return "MuteStatus(isMuted=" + this.isMuted + ", muteUntil=" + this.muteUntil + ")";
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
            // Two elements: index 0, isMuted, is required and index 1, muteUntil, is optional,
            // matching the constructor's bits and the order in childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MuteStatus", INSTANCE, 2);
            serialDescriptor.addElement("isMuted", false);
            serialDescriptor.addElement("muteUntil", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE)};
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
        public final MuteStatus deserialize(Decoder decoder) {
            boolean next;
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.r();
            String muteUntil = null;
            boolean isMuted = false;
            boolean more = true;
            int seen = 0;
            while (more) {
                // -1 stops the loop, indices 0 and 1 are read, and any other index throws
                // UnknownFieldException.
                int index = input.q(desc);
                if (index != -1) {
                    if (index == 0) {
                        isMuted = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        muteUntil = (String) input.u(desc, 1, StringSerializer.INSTANCE, muteUntil);
                        seen |= 2;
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
            // seen goes to the constructor, which is where a missing isMuted is caught.
            return new MuteStatus(seen, isMuted, muteUntil);
        }

        public final void serialize(Encoder encoder, MuteStatus value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeBooleanElement(desc, 0, value.isMuted);
            // muteUntil is dropped when null unless output.C(desc) returns true; reading such
            // output leaves bit 2 clear and yields null again.
            if (output.C(desc) || value.muteUntil != null) {
                output.F(desc, 1, StringSerializer.INSTANCE, value.muteUntil);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface call; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (MuteStatus) obj);
        }
    }
}
