/*
 * Carries one required integer, requestId, and maps it to and from any kotlinx.serialization
 * format. Decoding runs through $serializer.deserialize, which reads elements by index, sets one
 * bit per element read, and hands the value plus that bit mask to the two-argument constructor,
 * which only builds an object when bit 0 is set. Encoding writes requestId as element 0 and closes
 * the structure. Companion.serializer returns the one shared $serializer, whose descriptor is
 * built once in its static block.
 */
package com.prilario.imchat.data.service;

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

import sa.g1_2;

import x5.a_2;

/**
 * 接受好友请求
 */
@Serializable
public final class ContactService$acceptFriendRequest$Input {
    public static final Companion Companion = new Companion();
    public final int requestId;

    /**
     * The first argument is the mask of decoded elements; 1 != (seen & 1) means requestId never
     * arrived, e.g. seen 0 gives 0 & 1 = 0, and construction then fails instead of leaving
     * requestId at a default.
     */
    public ContactService$acceptFriendRequest$Input(int seen, int requestId) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$acceptFriendRequest$Input.$serializer.INSTANCE.getDescriptor());
            // Even if the preceding call returned, throw null raises a NullPointerException, so no
            // instance with an unset field can escape.
            throw null;
        } else {
            this.requestId = requestId;
        }
    }

    @Override
    public final String toString() {
        return "Input(requestId=" + this.requestId + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.requestId);
    }

    /**
     * Equality, like hashCode, rests on requestId alone, so two inputs carrying the same id act as
     * the same map key.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$acceptFriendRequest$Input)) {
                return false;
            } else {
                return this.requestId == ((ContactService$acceptFriendRequest$Input) other).requestId;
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
        public ContactService$acceptFriendRequest$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int requestId = 0;

            // Elements may arrive in any order, and the loop stops only when the decoder yields
            // -1; a repeated index 0 simply overwrites requestId with the later value.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // The descriptor declares a single element, so any index other than 0 or
                        // -1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    requestId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            // Validity comes from the mask, not from the value, so a real requestId of 0 is
            // accepted while a missing one is rejected.
            return new ContactService$acceptFriendRequest$Input(seen, requestId);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContactService$acceptFriendRequest$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.requestId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$acceptFriendRequest$Input) value);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // created with a reference to this serializer; its element count of 1 must match the
            // single addElement call.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.acceptFriendRequest.Input", serializer, 1);
            serialDescriptor.addElement("requestId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$acceptFriendRequest$Input.$serializer.INSTANCE;
        }
    }
}
