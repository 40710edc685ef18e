/*
 * Wraps one required integer, contactId, and converts it to and from kotlinx.serialization
 * formats. Its $serializer decodes by looping over element indices, noting each read in a bit
 * mask, and passes value and mask to the constructor, which throws unless bit 0 is set.
 * Serialization writes contactId as element 0 and closes the structure. Companion.serializer
 * returns the one shared $serializer, whose descriptor is fixed in its static initializer.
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
 * 取消拉黑
 */
@Serializable
public final class ContactService$unblockContact$Input {
    public static final Companion Companion = new Companion();
    public final int contactId;

    /**
     * contactId counts as present only when bit 0 of seen is set; seen = 0 makes 1 != (0 & 1) true
     * and construction fails rather than defaulting to 0.
     */
    public ContactService$unblockContact$Input(int seen, int contactId) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$unblockContact$Input.$serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, throw null still raises a NullPointerException, so
            // this path never produces an object.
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
     * Comparison uses contactId alone, agreeing with hashCode, which derives from the same field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$unblockContact$Input)) {
                return false;
            } else {
                return this.contactId == ((ContactService$unblockContact$Input) other).contactId;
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
        public ContactService$unblockContact$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            int contactId = 0;

            // Reading continues until the decoder returns -1; order is free and a repeated index 0
            // keeps the last contactId read.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // The descriptor has one element, so an index other than 0 or -1 raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    contactId = compositeDecoder.z(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            // The mask decides validity, so an encoded contactId of 0 is accepted while an absent
            // one fails the constructor check.
            return new ContactService$unblockContact$Input(seen, contactId);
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

        public void serialize(Encoder encoder, ContactService$unblockContact$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.q(0, value.contactId, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$unblockContact$Input) value);
        }

        static {
            // The singleton is stored before the descriptor that refers to it is built; the count
            // 1 must equal the number of addElement calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.unblockContact.Input", serializer, 1);
            serialDescriptor.addElement("contactId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$unblockContact$Input.$serializer.INSTANCE;
        }
    }
}
