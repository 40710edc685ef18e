/*
 * Holds one group role with an id, owning groupId, name, optional color and optional permissions
 * map, and converts it to and from kotlinx.serialization encoders and decoders. A static
 * memberSerializers array has a non-null entry only at index 4. That one object serves
 * childSerializers, deserialize and serialize for the permissions field, so all three use the same
 * serializer. deserialize records each element index it meets in a bitmask. The constructor
 * requires id, groupId and name (mask 7) and sets color and permissions to null when their bits
 * are clear.
 */
package com.prilario.imchat.data.model;

import a.HashStrings;

import java.util.Map;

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
public final class GroupRole {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element index. Entries 0 to 3 are null, and only index 4, the h0_2 built from
     * s1_2.a and g_2.a, is read by this class. Being static, it is created once with the class and
     * shared.
     */
    public static final KSerializer[] memberSerializers = {null, null, null, null, new h0_2(s1_2.a, g_2.a, 1)};
    public final String color;
    public final int id;
    public final int groupId;
    public final String name;
    /**
     * Declared as a raw Map. It holds whatever memberSerializers[4] decoded, or null when the
     * input had no permissions element.
     */
    public final Map permissions;

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements are registered in index order: id 0, groupId 1, name 2, color 3,
            // permissions 4. The false flags on the first three line up with the constructor's
            // mask of 7, and index 4 here must match the memberSerializers slot.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.GroupRole", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("groupId", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("color", true);
            pluginGeneratedSerialDescriptor.m("permissions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            s1_2 stringSerializer = s1_2.a;
            KSerializer[] memberSerializers = GroupRole.memberSerializers;
            // The permissions entry comes from the shared array. It is wrapped in a_2.u0 like
            // color, the other field that may be null.
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, a_2.u0(stringSerializer), a_2.u0(memberSerializers[4])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GroupRole deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            // Read once before the loop, so the permissions branch uses the same serializer object
            // as serialize.
            KSerializer[] memberSerializers = GroupRole.memberSerializers;
            composite.r();
            Object permissions = null;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            int groupId = 0;
            String name = null;
            Object color = null;
            while (reading) {
                // Loops until q returns -1. Indices may arrive in any order, and one above 4
                // raises k_2 carrying it.
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.z(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    groupId = composite.z(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    name = composite.l(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    color = composite.u(descriptor, 3, s1_2.a, color);
                    seen |= 8;
                } else if (index == 4) {
                    // The previous permissions value is passed back in, so a repeated entry
                    // receives what was decoded before.
                    permissions = composite.u(descriptor, 4, memberSerializers[4], permissions);
                    seen |= 16;
                } else {
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // Example: input with id, groupId, name and permissions gives seen = 1|2|4|16 = 23.
            // Since 23 & 7 = 7 the check passes, and color stays null because bit 8 is clear.
            return new GroupRole(seen, id, groupId, name, (String) color, (Map) permissions);
        }

        public void serialize(Encoder encoder, GroupRole groupRole) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(groupRole, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Required fields go out first, unconditionally, in index order.
            composite.q(0, groupRole.id, descriptor);
            composite.q(1, groupRole.groupId, descriptor);
            composite.w(2, groupRole.name, descriptor);
            // Each optional field is written when C is true for the descriptor or the value is
            // non-null. Otherwise it is omitted and decodes back to null.
            if (composite.C(descriptor) || groupRole.color != null) {
                composite.F(descriptor, 3, s1_2.a, groupRole.color);
            }
            if (composite.C(descriptor) || groupRole.permissions != null) {
                composite.F(descriptor, 4, GroupRole.memberSerializers[4], groupRole.permissions);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroupRole) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public GroupRole(int seen, int id, int groupId, String name, String color, Map permissions) {
        // Missing name, for instance, leaves seen = 3 and 3 & 7 = 3. a_2.l1 is then called with
        // the mask, 7 and the descriptor, and the throw after it stops construction.
        if (7 != (seen & 7)) {
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        if ((seen & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 16) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupRole)) {
            return false;
        }
        GroupRole groupRole = (GroupRole) obj;
        // The two ints are compared first, then name, color and permissions through r6.a_2.e. The
        // first mismatch returns false.
        if (this.id != groupRole.id) {
            return false;
        }
        if (this.groupId != groupRole.groupId) {
            return false;
        }
        if (!r6.a_2.e(this.name, groupRole.name)) {
            return false;
        }
        if (!r6.a_2.e(this.color, groupRole.color)) {
            return false;
        }
        return r6.a_2.e(this.permissions, groupRole.permissions);
    }

    @Override
    public final int hashCode() {
        // id times 31 is combined with groupId and name through HashStrings helpers. color then
        // adds its hash (0 when null) and is multiplied by 31, and permissions adds the map's
        // hashCode, or 0 when null, without a final multiplication.
        int result = HashStrings.c(this.name, HashStrings.a(this.groupId, Integer.hashCode(this.id) * 31, 31), 31);
        String color = this.color;
        int permissionsHash = 0;
        int withColor = (result + (color == null ? 0 : color.hashCode())) * 31;
        Map permissions = this.permissions;
        if (permissions != null) {
            permissionsHash = permissions.hashCode();
        }
        return withColor + permissionsHash;
    }

    @Override
    public final String toString() {
        // Builds text such as GroupRole(id=1, groupId=2, name=Admin, color=null,
        // permissions=null). Null fields append as the text null, and a present map appears
        // through its own toString.
        StringBuilder sb = new StringBuilder("GroupRole(id=");
        sb.append(this.id);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(")");
        return sb.toString();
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
