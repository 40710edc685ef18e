/*
 * Wraps one required integer, contactId, and converts it to and from kotlinx.serialization
 * formats. The nested $serializer decodes by looping over element indices, recording each one in a
 * bit mask, and passes the value and mask to the constructor, which rejects input unless bit 0 is
 * set. Serializing writes contactId as element 0 between opening and closing the structure. The
 * Companion exposes the single $serializer instance created in its static initializer.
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
 * 添加好友
 */
@Serializable
public final class ContactService$addContact$Input {
    public static final Companion Companion = new Companion();
    public final int contactId;

    /**
     * seen carries one bit per decoded element; with seen = 0, (0 & 1) is 0, which differs from 1,
     * so construction fails rather than keeping contactId at 0 by default.
     */
    public ContactService$addContact$Input(int seen, int contactId) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$addContact$Input.$serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the call above ever returns, so this
            // path never yields an instance.
            throw null;
        } else {
            this.contactId = contactId;
        }
    }

    @Override
    public final String toString() {
        return "Input(contactId=" + this.contactId + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.contactId);
    }

    /**
     * Only contactId is compared, matching hashCode, which returns Integer.hashCode(contactId),
     * i.e. the id itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$addContact$Input)) {
                return false;
            } else {
                return this.contactId == ((ContactService$addContact$Input) other).contactId;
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
        public ContactService$addContact$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int contactId = 0;

            // The loop reads indices until the decoder reports -1, so element order in the input
            // does not matter; a duplicate index 0 keeps the last value read.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 is the only element the descriptor declares, so any other
                        // non-negative index ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    contactId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            // A legitimately encoded contactId of 0 still sets the mask bit, so it passes the
            // constructor check that a missing field fails.
            return new ContactService$addContact$Input(seen, contactId);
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

        public void serialize(Encoder encoder, ContactService$addContact$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.contactId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$addContact$Input) value);
        }

        static {
            // The singleton is stored first and then given to the descriptor it owns; changing the
            // fields means keeping the element count of 1 and the addElement calls in step.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.addContact.Input", serializer, 1);
            serialDescriptor.addElement("contactId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$addContact$Input.$serializer.INSTANCE;
        }
    }
}
