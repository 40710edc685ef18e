/*
 * Wraps a single int, announcementId, and converts it through kotlinx.serialization via a nested
 * $serializer singleton whose descriptor has one element at index 0. deserialize reads indexes
 * until -1, sets bit 1 when index 0 appears and passes that mask to the constructor. The
 * constructor refuses the object when the bit is missing. equals and hashCode depend on that one
 * int alone.
 */
package com.prilario.imchat.data.service;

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

import x5.a_2;

@e_2
public final class GroupService$deleteAnnouncement$Input {
    public static final GroupService$deleteAnnouncement$Input.Companion Companion = new GroupService$deleteAnnouncement$Input.Companion();
    public final int announcementId;

    // Deserialization constructor: seen is the bitmask of the fields that were read.
    public GroupService$deleteAnnouncement$Input(int seen, int announcementId) {
        // Only bit 1 is checked, and higher bits are masked off. For example, seen = 0 (index 0
        // never reported) gives 0 & 1 = 0 and leads to a_2.l1 and the throw. announcementId stays
        // 0 when unread, so this bit is what separates a missing id from an id of 0.
        if (1 != (seen & 1)) {
            a_2.l1(seen, 1, GroupService$deleteAnnouncement$Input.$serializer.INSTANCE.getDescriptor());
         throw null;} else {
            this.announcementId = announcementId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$deleteAnnouncement$Input)) {
            return false;
        }
        GroupService$deleteAnnouncement$Input input = (GroupService$deleteAnnouncement$Input) other;
        return this.announcementId == input.announcementId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42 and equal ids always give
        // equal hashes, as equals requires.
        return Integer.hashCode(this.announcementId);
    }

    @Override
    public final String toString() {
        return "Input(announcementId=" + this.announcementId + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final GroupService$deleteAnnouncement$Input.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer intSerializer = m0_2.a;
            return new KSerializer[]{intSerializer};
        }

        @Override
        public GroupService$deleteAnnouncement$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            int announcementId = 0;
            int bitMask0 = 0;
            composite.r();
            boolean cont = true;

            while(cont) {
                // -1 ends the loop and 0 stores the id and sets its bit; any other index throws
                // k_2 carrying it. A repeated 0 overwrites the earlier id.
                int index = composite.q(descriptor);
                switch(index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        announcementId = composite.z(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            // Reached only after the -1 index, so it follows the last field read.
            composite.b(descriptor);
            return new GroupService$deleteAnnouncement$Input(bitMask0, announcementId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, GroupService$deleteAnnouncement$Input value) {
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // The id is always written at index 0, the one index whose bit the constructor
            // requires.
            composite.q(0, value.announcementId, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$deleteAnnouncement$Input) value);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is set before the descriptor is created with it; the size 1 matches the
            // single name added and the single bit the constructor checks.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.deleteAnnouncement.Input", instance, 1);
            serialDescriptor.m("announcementId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return (KSerializer)GroupService$deleteAnnouncement$Input.$serializer.INSTANCE;
        }
    }
}
