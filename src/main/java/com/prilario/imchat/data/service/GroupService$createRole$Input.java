/*
 * Carries an int groupId, a name, a color that may be null and a permissions map, and converts
 * them through kotlinx.serialization via a nested $serializer singleton. Its four-element
 * descriptor sets the indexes groupId 0, name 1, color 2 and permissions 3. The serializers array,
 * childSerializers, deserialize and serialize all agree on those indexes. deserialize records
 * every index it reads in a bitmask, and the constructor accepts the object only when all four
 * bits are set, so color must be read even when it is null. The serializer kept at index 3 of the
 * shared array is used in both directions.
 */
package com.prilario.imchat.data.service;

import java.util.Map;
import java.util.Objects;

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
import sa.h0_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class GroupService$createRole$Input {
    public static final GroupService$createRole$Input.Companion Companion = new GroupService$createRole$Input.Companion();
    public final int groupId;
    public final String name;
    public final String color;
    public final Map permissions;
    // Element serializers by field index; null where the serializer is built inline.
    public static final KSerializer[] serializers = {null, null, null, new h0_2(s1_2.a, g_2.a, 1)};

    // Deserialization constructor: seen is the bitmask of the fields that were read.
    public GroupService$createRole$Input(int seen, int groupId, String name, String color, Map permissions) {
        // Bits are 1, 2, 4 and 8 in field order, so 15 means all four were read. For example, seen
        // = 11 (color absent) gives 11 & 15 = 11 and goes to a_2.l1, after which the throw stops
        // construction.
        if (15 != (seen & 15)) {
            a_2.l1(seen, 15, GroupService$createRole$Input.$serializer.INSTANCE.getDescriptor());
         throw null;} else {
            this.groupId = groupId;
            this.name = name;
            this.color = color;
            this.permissions = permissions;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$createRole$Input)) {
            return false;
        }
        GroupService$createRole$Input input = (GroupService$createRole$Input) other;
        return this.groupId == input.groupId
                && Objects.equals(this.name, input.name)
                && Objects.equals(this.color, input.color)
                && Objects.equals(this.permissions, input.permissions);
    }

    @Override
    public final int hashCode() {
        // name and permissions are dereferenced directly and must be non-null; color adds 0 when
        // null. The fold is ((h(groupId) * 31 + h(name)) * 31 + h(color)) * 31 + h(permissions).
        int result = Integer.hashCode(this.groupId) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        return this.permissions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Input(groupId=" + this.groupId + ", name=" + this.name + ", color=" + this.color + ", permissions=" + this.permissions + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final GroupService$createRole$Input.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GroupService$createRole$Input.serializers;
            KSerializer intSerializer = m0_2.a;
            // Only color is wrapped with a_2.u0. That matches it being the one string read through
            // composite.u and written through composite.F, instead of the plain calls used for
            // name.
            KSerializer colorSerializer = a_2.u0(s1_2.a);
            return new KSerializer[]{intSerializer, s1_2.a, colorSerializer, serializers[3]};
        }

        @Override
        public GroupService$createRole$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            KSerializer[] serializers = GroupService$createRole$Input.serializers;
            int groupId = 0;
            String name = null;
            String color = null;
            Map permissions = null;
            int bitMask0 = 0;
            composite.r();
            boolean cont = true;

            while(cont) {
                // -1 ends the loop, 0 to 3 store a field and set its bit, and any other index
                // throws k_2 with that index. A repeated index overwrites the earlier value; color
                // and permissions also pass their current value back into the read call.
                int index = composite.q(descriptor);
                switch(index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        groupId = composite.z(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        name = composite.l(descriptor, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        color = (String)composite.u(descriptor, 2, s1_2.a, color);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        // The serializer comes from the shared array at index 3, the same entry
                        // serialize writes with, so the two directions stay in step.
                        permissions = (Map)composite.i(descriptor, 3, serializers[3], permissions);
                        bitMask0 |= 8;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            composite.b(descriptor);
            return new GroupService$createRole$Input(bitMask0, groupId, name, color, permissions);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, GroupService$createRole$Input value) {
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Every field is written in index order with nothing skipped, including a null color
            // through composite.F, so all four indexes reach the output.
            composite.q(0, value.groupId, descriptor);
            composite.w(1, value.name, descriptor);
            composite.F(descriptor, 2, s1_2.a, value.color);
            composite.h(descriptor, 3, GroupService$createRole$Input.serializers[3], value.permissions);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$createRole$Input) value);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built with it. The size 4 and the four
            // names below must stay in the same order as the switch cases and the serializers
            // array.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.createRole.Input", instance, 4);
            serialDescriptor.m("groupId", false);
            serialDescriptor.m("name", false);
            serialDescriptor.m("color", false);
            serialDescriptor.m("permissions", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)GroupService$createRole$Input.$serializer.INSTANCE;
        }
    }
}
