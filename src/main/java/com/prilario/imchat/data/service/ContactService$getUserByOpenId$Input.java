/*
 * Holds one required string, openId, and converts it through kotlinx.serialization.
 * $serializer.deserialize loops over element indices, reads openId as a string for index 0, sets
 * bit 0 in a mask, and passes both to the constructor, which refuses to build an instance without
 * that bit. Serializing writes openId as string element 0 and closes the structure. The Companion
 * hands out the single $serializer, whose descriptor is built in its static block.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

/**
 * 通过 OpenID 获取用户
 */
@Serializable
public final class ContactService$getUserByOpenId$Input {
    public static final Companion Companion = new Companion();
    public final String openId;

    /**
     * Presence is checked by bit 0 of seen, not by openId itself; seen = 0 gives 1 != (0 & 1) and
     * construction fails.
     */
    public ContactService$getUserByOpenId$Input(int seen, String openId) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$getUserByOpenId$Input.$serializer.INSTANCE.getDescriptor());
            // throw null turns a return from the preceding call into a NullPointerException, so
            // the field is never left unassigned.
            throw null;
        } else {
            this.openId = openId;
        }
    }

    @Override
    public final String toString() {
        return "Input(openId=" + this.openId + ")";
    }

    /**
     * Unlike the string fields in other inputs that have a null branch, this one calls
     * openId.hashCode() directly, so it expects openId to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.openId.hashCode();
    }

    /**
     * Intrinsics.areEqual compares the two openId values with equals, treating two nulls as equal,
     * so content, not identity, decides the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$getUserByOpenId$Input)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openId, ((ContactService$getUserByOpenId$Input) other).openId)) {
                return false;
            } else {
                return true;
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
        public ContactService$getUserByOpenId$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            // openId starts as null and stays so only if index 0 never appears, in which case the
            // mask check in the constructor rejects the input.
            String openId = null;

            // Indices may come in any order until the decoder returns -1; a second index 0
            // replaces the earlier string.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 is declared, so any other non-negative index stops decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    openId = compositeDecoder.l(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new ContactService$getUserByOpenId$Input(seen, openId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, ContactService$getUserByOpenId$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.w(0, value.openId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$getUserByOpenId$Input) value);
        }

        static {
            // INSTANCE is set first because the descriptor is constructed with this serializer;
            // its element count of 1 must match the single addElement entry.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.getUserByOpenId.Input", serializer, 1);
            serialDescriptor.addElement("openId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$getUserByOpenId$Input.$serializer.INSTANCE;
        }
    }
}
