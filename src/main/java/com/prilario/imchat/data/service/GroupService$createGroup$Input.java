/*
 * Holds a name, a list of member ids and a description that may be null, and converts them to and
 * from kotlinx.serialization encoders and decoders. The nested $serializer singleton keeps one
 * descriptor whose element order is name at 0, memberIds at 1 and description at 2, and
 * childSerializers, the index switch in deserialize and the write order in serialize all follow
 * it. deserialize collects the values and a bitmask of the indexes it read, then passes both to
 * the public constructor. That constructor builds the object only when all three bits are set, and
 * the Companion hands out the singleton.
 */
package com.prilario.imchat.data.service;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class GroupService$createGroup$Input {
    public static final GroupService$createGroup$Input.Companion Companion = new GroupService$createGroup$Input.Companion();
    public final String name;
    public final List memberIds;
    public final String description;
    // Element serializers by field index; null where the serializer is built inline.
    public static final KSerializer[] serializers = {null, new d_2(m0_2.a, 0), null};

    // Deserialization constructor: seen is the bitmask of the fields that were read.
    public GroupService$createGroup$Input(int seen, String name, String description, List memberIds) {
        // Each field sets one bit: name 1, memberIds 2, description 4, so 7 means all three were
        // read. For example, seen = 5 (memberIds absent) gives 5 & 7 = 5, not 7, so a_2.l1
        // receives the mask and the descriptor. The throw after it means this branch never yields
        // an instance.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, GroupService$createGroup$Input.$serializer.INSTANCE.getDescriptor());
         throw null;} else {
            this.name = name;
            this.memberIds = memberIds;
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$createGroup$Input)) {
            return false;
        }
        GroupService$createGroup$Input input = (GroupService$createGroup$Input) other;
        return Objects.equals(this.name, input.name)
                && Objects.equals(this.memberIds, input.memberIds)
                && Objects.equals(this.description, input.description);
    }

    @Override
    public final int hashCode() {
        // name and memberIds are dereferenced with no null check, so both must be non-null here;
        // only description adds 0 when null. The fold is (h(name) * 31 + h(memberIds)) * 31 +
        // h(description).
        int result = this.name.hashCode() * 31;
        result = (this.memberIds.hashCode() + result) * 31;
        return result + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public final String toString() {
        return "Input(name=" + this.name + ", memberIds=" + this.memberIds + ", description=" + this.description + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final GroupService$createGroup$Input.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GroupService$createGroup$Input.serializers;
            KSerializer stringSerializer = s1_2.a;
            // Entries follow descriptor index order. Index 1 reuses the shared array entry that
            // deserialize and serialize also use. Index 2 wraps s1_2.a with a_2.u0, while index 0
            // uses s1_2.a bare.
            return new KSerializer[]{stringSerializer, serializers[1], a_2.u0(s1_2.a)};
        }

        @Override
        public GroupService$createGroup$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            KSerializer[] serializers = GroupService$createGroup$Input.serializers;
            String name = null;
            List memberIds = null;
            String description = null;
            int bitMask0 = 0;
            composite.r();
            boolean cont = true;

            while(cont) {
                // Indexes arrive in the order the decoder reports them. -1 stops the loop, and any
                // index outside 0 to 2 throws k_2 carrying that index. A repeated index overwrites
                // the earlier value and sets the same bit again.
                int index = composite.q(descriptor);
                switch(index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        name = composite.l(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        // The current memberIds goes back into composite.i, so a repeated index 1
                        // receives the value read the first time.
                        memberIds = (List)composite.i(descriptor, 1, serializers[1], memberIds);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        description = (String)composite.u(descriptor, 2, s1_2.a, description);
                        bitMask0 |= 4;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            composite.b(descriptor);
            // The constructor takes name, description, memberIds in that order, which differs from
            // the field order used everywhere else.
            return new GroupService$createGroup$Input(bitMask0, name, description, memberIds);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, GroupService$createGroup$Input value) {
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Every field is written in index order with no skip for a null description.
            // description goes through composite.F with s1_2.a, the same serializer deserialize
            // reads it back with.
            composite.w(0, value.name, descriptor);
            composite.h(descriptor, 1, GroupService$createGroup$Input.serializers[1], value.memberIds);
            composite.F(descriptor, 2, s1_2.a, value.description);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast
            // with ClassCastException.
            serialize(encoder, (GroupService$createGroup$Input) value);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor receives the instance. The size 3 must match the three names added below
            // and the three bits the constructor checks.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.createGroup.Input", instance, 3);
            serialDescriptor.m("name", false);
            serialDescriptor.m("memberIds", false);
            serialDescriptor.m("description", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)GroupService$createGroup$Input.$serializer.INSTANCE;
        }
    }
}
