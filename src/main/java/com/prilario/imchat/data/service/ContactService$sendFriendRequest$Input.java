/*
 * Carries an integer toUserId and a string message, converting both through kotlinx.serialization.
 * $serializer.deserialize loops over element indices, reads toUserId as an int and message through
 * a serializer-based call, ORs bits 1 and 2 into a mask, and passes all to the constructor, which
 * requires both bits. Encoding writes toUserId then message as elements 0 and 1. The Companion
 * hands out the single $serializer whose descriptor its static block sets up.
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
 * 发送好友请求
 */
@Serializable
public final class ContactService$sendFriendRequest$Input {
    public static final Companion Companion = new Companion();
    public final int toUserId;
    public final String message;

    /**
     * Both elements must have been read: mask 3 is bits 1|2, so seen = 1 (message absent) gives 1
     * & 3 = 1, not 3, and construction fails even though message could otherwise stay null.
     */
    public ContactService$sendFriendRequest$Input(int seen, int toUserId, String message) {
        super();
        if (3 != (seen & 3)) {
            a_2.throwMissingFieldException(seen, 3, ContactService$sendFriendRequest$Input.$serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the call above returns, so neither field
            // is left unassigned.
            throw null;
        } else {
            this.toUserId = toUserId;
            this.message = message;
        }
    }

    /**
     * StringBuilder.append writes a null message as the text null, so toString does not fail on
     * it.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(toUserId=");
        builder.append(this.toUserId).append(", message=").append(this.message).append(")");
        return builder.toString();
    }

    /**
     * The hash is toUserIdHash * 31 + messageHash with null counted as 0; e.g. toUserId 7 and a
     * null message give 7 * 31 + 0 = 217.
     */
    @Override
    public final int hashCode() {
        int toUserIdHash = Integer.hashCode(this.toUserId);
        String message = this.message;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        return toUserIdHash * 31 + messageHash;
    }

    /**
     * toUserId is compared first, then message through Intrinsics.areEqual, which treats two null
     * messages as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$sendFriendRequest$Input)) {
                return false;
            } else {
                ContactService$sendFriendRequest$Input input = (ContactService$sendFriendRequest$Input) other;
                if (this.toUserId != input.toUserId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.message, input.message)) {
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
        public ContactService$sendFriendRequest$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int toUserId = 0;
            String message = null;

            // Indices may come in any order until the decoder yields -1; a repeated index
            // overwrites that field and re-sets its bit.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only indices 0 and 1 are declared, so any other index aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        // message is read through the serializer-based call, which is also given
                        // the value decoded so far, while toUserId uses the plain int call.
                        message = (String) compositeDecoder.u(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    } else {
                        toUserId = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new ContactService$sendFriendRequest$Input(seen, toUserId, message);
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, a_2.u0(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContactService$sendFriendRequest$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.toUserId, serialDescriptor);
            // message goes through StringSerializer by the serializer-based call, mirroring how
            // deserialize reads it back.
            compositeEncoder.F(serialDescriptor, 1, StringSerializer.INSTANCE, value.message);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$sendFriendRequest$Input) value);
        }

        static {
            // INSTANCE is set before the descriptor that holds it is built; the count 2 must match
            // the two addElement calls, whose order fixes indices 0 and 1.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.sendFriendRequest.Input", serializer, 2);
            serialDescriptor.addElement("toUserId", false);
            serialDescriptor.addElement("message", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$sendFriendRequest$Input.$serializer.INSTANCE;
        }
    }
}
