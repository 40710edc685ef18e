/*
 * Holds the outcome of one claim, an optional amount and an optional message, and converts it to
 * and from a serialized form. Its $serializer describes two optional elements named "amount" and
 * "message". deserialize collects whichever of them appear and records them in a two-bit mask, and
 * the constructor nulls any field whose bit is clear. serialize leaves out null fields unless the
 * encoder asks for defaults. No field is required, so an empty input yields an instance with both
 * fields null.
 */
package com.prilario.imchat.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class RedPacketClaimResult {
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the name "amount", not claimAmount.
     */
    public final Double claimAmount;
    public final String message;

    // Each bit of mask marks a field that was present in the decoded input.
    public RedPacketClaimResult(int mask, Double claimAmount, String message) {
        // No bit is required here, so mask 0 from an empty input is accepted and both fields end
        // up null.
        if((mask & 1) == 0) {
            claimAmount = null;
        }

        this.claimAmount = claimAmount;
        if((mask & 2) == 0) {
            message = null;
        }

        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return true;
        }
        if(!(other instanceof RedPacketClaimResult)) {
            return false;
        }
        // Intrinsics.areEqual makes null equal null, and a boxed Double NaN equals another NaN.
        if(!Intrinsics.areEqual(this.claimAmount, ((RedPacketClaimResult)other).claimAmount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((RedPacketClaimResult)other).message)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int messageHash = 0;
        Double claimAmount = this.claimAmount;
        // Hashes the two fields as claimAmount's hash (0 if null) times 31, plus message's hash.
        // Example: claimAmount null and message "a" give 0*31 + 97 = 97.
        int result = (claimAmount == null ? 0 : claimAmount.hashCode()) * 0x1F;
        String message = this.message;
        if(message != null) {
            messageHash = message.hashCode();
        }

        return result + messageHash;
    }

    @Override
    public final String toString() {
        // Labels the amount "amount", its serial name, rather than the field name.
        return "RedPacketClaimResult(amount=" + this.claimAmount + ", message=" + this.message + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static  {
            // Both elements are optional (true), which matches the constructor requiring no bit.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.RedPacketClaimResult", INSTANCE, 2);
            serialDescriptor.addElement("amount", true);
            serialDescriptor.addElement("message", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public RedPacketClaimResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            Double claimAmount = null;
            String message = null;
            int mask = 0;
            boolean reading = true;
            while(reading) {
                // -1 ends the loop, and 0 and 1 map to amount and message in any order. Any other
                // index throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        claimAmount = (Double) composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, claimAmount);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        mask |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // Fields whose bits stayed clear reach the constructor as null and are nulled again
            // there.
            return new RedPacketClaimResult(mask, claimAmount, message);
        }

        public void serialize(Encoder encoder, RedPacketClaimResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each field is written only when it is non-null or when shouldEncodeElementDefault
            // returns true, so a null message is otherwise left out rather than written as null.
            if(composite.shouldEncodeElementDefault(descriptor) || value.claimAmount != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, value.claimAmount);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.message != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RedPacketClaimResult) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor indices: amount at 0 and message at 1, both nullable.
            return new KSerializer[]{FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
