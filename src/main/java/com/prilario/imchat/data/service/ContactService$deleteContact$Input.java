/*
 * Carries a single required integer, contactId, and moves it in and out of kotlinx.serialization
 * formats. The $serializer reads elements by index in a loop, sets a bit in a mask for each, and
 * passes value and mask to the constructor, which fails unless bit 0 is set. Serialization writes
 * contactId as element 0 and then ends the structure. Companion.serializer returns the one
 * $serializer instance whose descriptor its static block creates.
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
 * 删除联系人
 */
@Serializable
public final class ContactService$deleteContact$Input {
    public static final Companion Companion = new Companion();
    public final int contactId;

    /**
     * seen has bit 0 set only when contactId was decoded; seen = 0 makes 1 != (0 & 1) true, so
     * construction fails rather than defaulting the id to 0.
     */
    public ContactService$deleteContact$Input(int seen, int contactId) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$deleteContact$Input.$serializer.INSTANCE.getDescriptor());
            // A NullPointerException from throw null follows if the preceding call returns, so
            // this branch never completes.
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
     * Only contactId takes part in the comparison, so it agrees with hashCode, which is built from
     * the same single field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$deleteContact$Input)) {
                return false;
            } else {
                return this.contactId == ((ContactService$deleteContact$Input) other).contactId;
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
        public ContactService$deleteContact$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int contactId = 0;

            // Decoding keeps reading indices until -1; order is free and a repeated index 0
            // overwrites contactId with the later value.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Because the descriptor lists one element, an index other than 0 or -1
                        // raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    contactId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            // The mask, not contactId's value, tells the constructor whether the field arrived, so
            // an id of 0 is valid.
            return new ContactService$deleteContact$Input(seen, contactId);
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

        public void serialize(Encoder encoder, ContactService$deleteContact$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.contactId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$deleteContact$Input) value);
        }

        static {
            // The instance is stored before the descriptor is made with a reference to it; the
            // element count 1 must stay equal to the addElement calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.deleteContact.Input", serializer, 1);
            serialDescriptor.addElement("contactId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$deleteContact$Input.$serializer.INSTANCE;
        }
    }
}
