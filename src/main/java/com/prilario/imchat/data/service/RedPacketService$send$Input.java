/*
 * Bundles five required fields, conversationId, amount, count, greeting and type, into an
 * immutable value that kotlinx.serialization can encode and decode. The nested $serializer
 * singleton defines a five-element descriptor whose element order, not the field declaration
 * order, fixes each field's index. deserialize reads elements in any order, sets one bit per
 * element in a mask and passes the mask to the public constructor, which accepts the object only
 * when all five bits are set. serialize writes the fields back in index order, and equals,
 * hashCode and toString cover all five fields.
 */
package com.prilario.imchat.data.service;

import helpers.HashStrings;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

@Serializable
public final class RedPacketService$send$Input {
    public static final Companion Companion = new Companion();
    public final double amount;
    public final int conversationId;
    public final int count;
    /**
     * May be null: it is decoded through the nullable element call, and hashCode checks it for
     * null.
     */
    public final String greeting;
    /**
     * Read with decodeStringElement and dereferenced in hashCode without a null check, so it is
     * expected to be non-null.
     */
    public final String type;

    public static final class $serializer implements GeneratedSerializer<RedPacketService$send$Input> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 5 must match the five addElement calls; their order assigns conversationId
            // 0, amount 1, count 2, greeting 3 and type 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.RedPacketService.send.Input", $serializer, 5);
            // Every element is added with false, meaning none is optional; greeting must appear in
            // the input even though its value may be null.
            pluginGeneratedSerialDescriptor.addElement("conversationId", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("greeting", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow element order, with the one int serializer reused for indexes 0 and
            // 2.
            return new KSerializer[]{intSerializer, DoubleSerializer.INSTANCE, intSerializer, a_2.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RedPacketService$send$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            String greeting = null;
            String type = null;
            double amount = 0.0d;
            int count = 0;
            int conversationId = 0;
            // Bit layout: conversationId 1, amount 2, count 4, greeting 8, type 16; all set gives
            // 31.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no elements left.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    conversationId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    amount = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The current greeting is passed in as the previous value; bit 8 is set even
                    // when the decoded value is null, so an explicit null counts as present.
                    greeting = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, greeting);
                    seen |= 8;
                } else if (index == 4) {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // Only indexes 0 to 4 exist in this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments are passed in constructor order, which matches the element indexes.
            return new RedPacketService$send$Input(seen, conversationId, amount, count, greeting, type);
        }

        @Override
        public void serialize(Encoder encoder, RedPacketService$send$Input value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.q(0, value.conversationId, serialDescriptor);
            // Elements are written in index order 0 to 4; greeting at index 3 goes through the
            // nullable call, so a null value is still written.
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, value.amount);
            compositeEncoder.q(2, value.count, serialDescriptor);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.greeting);
            compositeEncoder.w(4, value.type, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedPacketService$send$Input)) {
            return false;
        }
        RedPacketService$send$Input input = (RedPacketService$send$Input) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // Intrinsics.areEqual allows a null greeting on either side.
        return this.conversationId == input.conversationId && Double.compare(this.amount, input.amount) == 0 && this.count == input.count && Intrinsics.areEqual(this.greeting, input.greeting) && Intrinsics.areEqual(this.type, input.type);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The running hash starts from conversationId times 31 plus the amount's hash, then is
        // combined with count through HashStrings.hashStep with multiplier 31.
        int hash = HashStrings.hashStep(this.count, (Double.hashCode(this.amount) + (Integer.hashCode(this.conversationId) * 31)) * 31, 31);
        String greeting = this.greeting;
        // A null greeting adds 0, then the result is multiplied by 31 and type's hash is added
        // last.
        return this.type.hashCode() + ((hash + (greeting == null ? 0 : greeting.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields are listed in descriptor order, and a null greeting prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Input(conversationId=");
        sb.append(this.conversationId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", greeting=");
        sb.append(this.greeting);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; seen holds one bit per decoded field, all five are required.
    public RedPacketService$send$Input(int seen, int conversationId, double amount, int count, String greeting, String type) {
        // Example: with all five elements seen = 1 + 2 + 4 + 8 + 16 = 31 and the fields are
        // stored; if greeting was absent, seen = 23, 23 & 31 = 23, which is not 31, so the
        // missing-field call runs.
        if (31 == (seen & 31)) {
            this.conversationId = conversationId;
            this.amount = amount;
            this.count = count;
            this.greeting = greeting;
            this.type = type;
            return;
        }
        a_2.throwMissingFieldException(seen, 31, RedPacketService$send$Input.$serializer.INSTANCE.getDescriptor());
        // Reached only if the call above returns, so the constructor never finishes with any field
        // unset.
        throw null;
    }
}
