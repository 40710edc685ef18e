/*
 * Holds the invite code string for joining a group and moves it to and from kotlinx.serialization
 * structures. The nested $serializer keeps one static descriptor with a single required string
 * element. deserialize reads the element into a local and marks bit 1 in a seen mask; the
 * constructor stores the code only when that bit is set. serialize writes the string back at index
 * 0, and equality, hashing and the printed form depend on code alone.
 */
package com.prilario.imchat.data.service;

import a.HashStrings;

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

import r6.Intrinsics;
import x5.a_2;

@Serializable
public final class GroupService$joinByInviteCode$Input {
    public static final Companion Companion = new Companion();
    public final String code;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.GroupService.joinByInviteCode.Input",
                    INSTANCE, 1);
            generatedDescriptor.addElement("code", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public GroupService$joinByInviteCode$Input deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            // Starts as null and stays null only when the element never appears, a case the
            // constructor rejects through the seen mask before the field is set.
            String code = null;
            int seen = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A reported index 0 maps to code; any other non-negative index has already
                    // stopped decoding with UnknownFieldException above.
                    code = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new GroupService$joinByInviteCode$Input(seen, code);
        }

        public void serialize(Encoder encoder, GroupService$joinByInviteCode$Input value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Uses index 0, the slot code received in the descriptor, so the reader assigns the
            // value back to the same field.
            composite.w(0, value.code, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupService$joinByInviteCode$Input) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per descriptor element, in element order; here that is the single
            // string element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupService$joinByInviteCode$Input)) {
            return false;
        }
        // Equality depends only on code, so two join inputs with the same code text are equal.
        return Intrinsics.areEqual(this.code, ((GroupService$joinByInviteCode$Input) other).code);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so codes that equals treats as equal hash alike.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return HashStrings.buildWithString(new StringBuilder("Input(code="), this.code, ")");
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public GroupService$joinByInviteCode$Input(int seen, String code) {
        // Tests only bit 1: seen 1 stores the code, while seen 0 goes to the missing-field report
        // and the throw below stops the constructor.
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
