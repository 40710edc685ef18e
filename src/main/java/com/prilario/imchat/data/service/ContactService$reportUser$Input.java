/*
 * Carries three fields, the integer userId and the strings reason and description, and converts
 * them through kotlinx.serialization. $serializer.deserialize loops over element indices, decodes
 * each field with the matching call, ORs bits 1, 2 and 4 into a mask, and passes the values and
 * mask to the constructor, which requires all three bits. Serialization writes the fields as
 * elements 0, 1 and 2 in that order, with description going through a serializer-based call rather
 * than a plain string write. The Companion returns the one $serializer built in its static block.
 */
package com.prilario.imchat.data.service;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

/**
 * 举报用户
 */
@Serializable
public final class ContactService$reportUser$Input {
    public static final Companion Companion = new Companion();
    public final int userId;
    public final String reason;
    public final String description;

    /**
     * All three elements must have been decoded: the mask 7 is bits 1|2|4, so seen = 3 (userId and
     * reason only) gives 3 & 7 = 3, which is not 7, and construction fails.
     */
    public ContactService$reportUser$Input(int seen, int userId, String reason, String description) {
        super();
        if (7 != (seen & 7)) {
            a_2.throwMissingFieldException(seen, 7, ContactService$reportUser$Input.$serializer.INSTANCE.getDescriptor());
            // throw null converts a return from the preceding call into a NullPointerException, so
            // fields are never left unset.
            throw null;
        } else {
            this.userId = userId;
            this.reason = reason;
            this.description = description;
        }
    }

    /**
     * StringBuilder.append prints a null description as the text null, so toString does not fail
     * on it.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(userId=");
        builder.append(this.userId).append(", reason=").append(this.reason).append(", description=");
        return builder.append(this.description).append(")").toString();
    }

    /**
     * Fields combine as (userIdHash * 31 + reasonHash) * 31 + descriptionHash; e.g. userId 2,
     * reason "a" (hash 97), description null gives (62 + 97) * 31 + 0 = 4929.
     */
    @Override
    public final int hashCode() {
        int userIdHash = Integer.hashCode(this.userId);
        // reason has no null branch here, while description does, so hashCode expects reason to be
        // non-null.
        int reasonHash = this.reason.hashCode();
        String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }

        return (userIdHash * 31 + reasonHash) * 31 + descriptionHash;
    }

    /**
     * Fields are compared in order userId, reason, description, returning false at the first
     * difference; Intrinsics.areEqual treats two null descriptions as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$reportUser$Input)) {
                return false;
            } else {
                ContactService$reportUser$Input input = (ContactService$reportUser$Input) other;
                if (this.userId != input.userId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, input.reason)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, input.description)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        @Override
        public ContactService$reportUser$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int userId = 0;
            String reason = null;
            String description = null;

            // Elements may arrive in any order until the decoder yields -1; a repeated index
            // overwrites that field and re-sets the same bit.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Only indices 0 to 2 are declared, so anything else stops
                                // decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }

                            // description is read through a serializer-based call that is also
                            // given the previously decoded value, unlike reason, which is read
                            // with the plain string call.
                            description = (String) compositeDecoder.u(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                            seen |= 4;
                        } else {
                            reason = compositeDecoder.l(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        userId = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new ContactService$reportUser$Input(seen, userId, reason, description);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, ContactService$reportUser$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.userId, serialDescriptor);
            compositeEncoder.w(1, value.reason, serialDescriptor);
            // description is written through StringSerializer by the serializer-based call,
            // matching the way deserialize reads it.
            compositeEncoder.F(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$reportUser$Input) value);
        }

        static {
            // INSTANCE must be set before the descriptor is made with it; the count 3 has to match
            // the three addElement calls, whose order fixes the indices 0, 1 and 2.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.reportUser.Input", serializer, 3);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("reason", false);
            serialDescriptor.addElement("description", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$reportUser$Input.$serializer.INSTANCE;
        }
    }
}
