/*
 * Holds a login request with two required strings, username and password, and carries its
 * kotlinx.serialization serializer. deserialize collects the two elements in any order into a
 * bitmask. The constructor accepts the mask only when both bits are set. serialize writes both
 * strings every time through composite.w.
 */
package com.prilario.imchat.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.StringSerializer;
import sa.g1_2;

import x5.a_2;

import r6.Intrinsics;

@Serializable
public final class LoginRequest {
    public static final Companion Companion = new Companion();
    public final String password;
    public final String username;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Both elements are added with false, so both are required; username is index 0 and
            // bit 1, password index 1 and bit 2.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.LoginRequest", $serializer, 2);
            $serialDesc.addElement("username", false);
            $serialDesc.addElement("password", false);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            // StringSerializer is passed directly, not through a_2.u0 as for the optional strings
            // of the other models.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public LoginRequest deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            String username = null;
            boolean reading = true;
            int seenFields = 0;
            String password = null;
            // Loops until composite.q returns -1; composite.l reads the string for each index, a
            // repeated element overwrites the local, and any other index throws
            // UnknownFieldException.
            while (reading) {
                int index = composite.q(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    username = composite.l(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    password = composite.l(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.b(serialDescriptor);
            // For example, input with only username gives seenFields 1, and 1 & 3 = 1 is not 3, so
            // the constructor rejects it.
            return new LoginRequest(seenFields, username, password);
        }

        public void serialize(Encoder encoder, LoginRequest loginRequest) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(loginRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // Both elements are written unconditionally in index order, matching their required
            // status.
            composite.w(0, loginRequest.username, serialDescriptor);
            composite.w(1, loginRequest.password, serialDescriptor);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    // seenFields has bit n set for each element n that was read by the deserializer
    public LoginRequest(int seenFields, String username, String password) {
        // Mask 3 demands both bits; otherwise the a_2.l1 branch runs and the throw null stops the
        // constructor before any field is assigned.
        if (3 != (seenFields & 3)) {
            a_2.l1(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest request = (LoginRequest) other;
        // Compares username, then password, through Intrinsics.e; the first mismatch returns
        // false.
        if (!Intrinsics.e(username, request.username)) {
            return false;
        }
        if (!Intrinsics.e(password, request.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31*username.hashCode() + password.hashCode(); for example, username "a" (97)
        // and password "b" (98) give 97*31 + 98 = 3105.
        int hash = username.hashCode() * 31;
        return password.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints both field values in the order username, password.
        return "LoginRequest(username=" + username + ", password=" + password + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
