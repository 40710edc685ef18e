/*
 * Holds three optional values: two strings named secret and qrCodeUrl, and a list named
 * backupCodes. It also carries the kotlinx.serialization serializer that maps them over three
 * elements. The list's serializer lives in the shared fieldSerializers array, which
 * childSerializers, deserialize and serialize each read at index 2, so changing the list's element
 * type means changing that one entry. deserialize records which elements appeared in a bitmask,
 * and the mask constructor keeps only those. No element is required, so any mask, including 0,
 * yields an object with the missing fields null.
 */
package com.prilario.imchat.data.model;

import java.util.List;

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
import sa.d_2;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class MfaSetup {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: the two string slots are null because those elements use
     * StringSerializer.a directly, and only slot 2 holds a serializer, built by d_2 over
     * StringSerializer.a.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new d_2(StringSerializer.a, 0)};
    public final String secret;
    public final String qrCodeUrl;
    /**
     * Raw List; what it holds is set by the serializer in fieldSerializers[2], and hashCode reads
     * it as List<String>.
     */
    public final List backupCodes;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are registered with true, and the constructor checks no bits, so
            // input with none of them still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MfaSetup", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("secret", true);
            pluginGeneratedSerialDescriptor.m("qrCodeUrl", true);
            pluginGeneratedSerialDescriptor.m("backupCodes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        private $serializer() {
        }
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = MfaSetup.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.a;
            // Each entry is wrapped by a_2.u0, the list one around fieldSerializers[2], so all
            // three match nullable fields.
            return new KSerializer[]{a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(kSerializerArr[2])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public MfaSetup deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            boolean z = true;
            KSerializer[] kSerializerArr = MfaSetup.fieldSerializers;
            List list = null;
            String str = null;
            Object obj = null;
            int i = 0;
            while (z) {
                // Returns the next element index until -1; index n ORs bit 1<<n into i, and an
                // index above 2 throws UnknownFieldException.
                int q = composite.q(serialDescriptor);
                if (q == -1) {
                    z = false;
                } else if (q == 0) {
                    str = (String) composite.u(serialDescriptor, 0, StringSerializer.a, str);
                    i |= 1;
                } else if (q == 1) {
                    obj = composite.u(serialDescriptor, 1, StringSerializer.a, obj);
                    i |= 2;
                } else {
                    if (q != 2) {
                        throw new UnknownFieldException(q);
                    }
                    // Uses the same fieldSerializers entry that serialize writes with, so both
                    // directions share one list format.
                    list = (List) composite.u(serialDescriptor, 2, kSerializerArr[2], list);
                    i |= 4;
                }
            }
            Object obj2 = obj;
            int i2 = i;
            composite.b(serialDescriptor);
            // Example: input holding only backupCodes gives mask 4, so secret and qrCodeUrl stay
            // null.
            return new MfaSetup(i2, str, (String) obj2, list);
        }

        public void serialize(Encoder encoder, MfaSetup value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            Companion companion = MfaSetup.Companion;
            // Each field, including the list, is written only when it is non-null or when
            // composite.C returns true for this descriptor.
            if (composite.C(serialDescriptor) || value.secret != null) {
                composite.F(serialDescriptor, 0, StringSerializer.a, value.secret);
            }
            if (composite.C(serialDescriptor) || value.qrCodeUrl != null) {
                composite.F(serialDescriptor, 1, StringSerializer.a, value.qrCodeUrl);
            }
            if (composite.C(serialDescriptor) || value.backupCodes != null) {
                composite.F(serialDescriptor, 2, MfaSetup.fieldSerializers[2], value.backupCodes);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MfaSetup) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of i is set when element n was present in the input.
    public MfaSetup(int i, String str, String str2, List list) {
        // No required-bit check comes before these branches: mask 0 produces an object whose three
        // fields are all null.
        if ((i & 1) == 0) {
            this.secret = null;
        } else {
            this.secret = str;
        }
        if ((i & 2) == 0) {
            this.qrCodeUrl = null;
        } else {
            this.qrCodeUrl = str2;
        }
        if ((i & 4) == 0) {
            this.backupCodes = null;
        } else {
            this.backupCodes = list;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MfaSetup)) {
            return false;
        }
        MfaSetup mfaSetup = (MfaSetup) other;
        // Compares the same three fields that hashCode combines, in the same order.
        return Intrinsics.e(this.secret, mfaSetup.secret) && Intrinsics.e(this.qrCodeUrl, mfaSetup.qrCodeUrl) && Intrinsics.e(this.backupCodes, mfaSetup.backupCodes);
    }

    public final int hashCode() {
        String str = this.secret;
        // Null fields contribute 0; for example, all three null gives (0*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.qrCodeUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.backupCodes;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MfaSetup(secret=");
        sb.append(this.secret);
        sb.append(", qrCodeUrl=");
        sb.append(this.qrCodeUrl);
        sb.append(", backupCodes=");
        sb.append(this.backupCodes);
        sb.append(")");
        return sb.toString();
    }
}
