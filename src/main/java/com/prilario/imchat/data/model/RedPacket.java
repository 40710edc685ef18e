/*
 * Holds one red packet record and converts it to and from a serialized form through
 * kotlinx.serialization. Only the id is required; the other eleven fields are nullable. The nested
 * $serializer owns one descriptor that lists twelve elements in a fixed order. deserialize walks
 * the element indices the decoder reports, stores each value, sets the matching bit in a mask, and
 * passes everything to the mask-taking constructor, which rejects a missing id and nulls any field
 * whose bit is clear. serialize always writes the id and writes each nullable field only when it
 * is non-null or when the encoder asks for defaults.
 */
package com.prilario.imchat.data.model;

import common.HashStrings;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class RedPacket {
    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * A primitive int, so it is never null; when the id is absent the constructor throws rather
     * than keeping 0. Its serial name is "id", not the field name.
     */
    public final int packetId;
    /**
     * Each boxed field from here down to expiresAt is null when its key was absent from the input,
     * and can also be null when the input carried an explicit null.
     */
    public final Integer senderId;
    public final Integer conversationId;
    public final Double amount;
    public final Double remainingAmount;
    public final Integer totalCount;
    public final Integer remainingCount;
    public final String greeting;
    public final String type;
    public final String status;
    public final String createdAt;
    public final String expiresAt;

    // Each bit of mask marks a field that was present in the decoded input; "id" is required.
    public RedPacket(int mask, int packetId, Integer senderId, Integer conversationId, Double amount, Double remainingAmount, Integer totalCount, Integer remainingCount, String greeting, String type, String status, String createdAt, String expiresAt) {
        // Bit 1 stands for the id. When it is clear, throwMissingFieldException receives the mask,
        // the required-bits value 1 and the descriptor. The throw null that follows stops
        // construction with an exception even if that call returns, because throwing null raises
        // NullPointerException.
        if((mask & 1) == 0) {
            FlowUtils.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packetId = packetId;
        // Example: input with only id and amount gives mask 1|8 = 9. This test sees bit 2 clear,
        // so senderId becomes null whatever argument was passed, while amount keeps its value
        // because 9 & 8 is 8.
        if((mask & 2) == 0) {
            senderId = null;
        }
        this.senderId = senderId;
        // Bits rise by powers of two in element order, from 4 for index 2 up to 2048 for index 11.
        // A new field needs the next bit both here and in deserialize.
        if((mask & 4) == 0) {
            conversationId = null;
        }
        this.conversationId = conversationId;
        if((mask & 8) == 0) {
            amount = null;
        }
        this.amount = amount;
        if((mask & 16) == 0) {
            remainingAmount = null;
        }
        this.remainingAmount = remainingAmount;
        if((mask & 32) == 0) {
            totalCount = null;
        }
        this.totalCount = totalCount;
        if((mask & 64) == 0) {
            remainingCount = null;
        }
        this.remainingCount = remainingCount;
        if((mask & 128) == 0) {
            greeting = null;
        }
        this.greeting = greeting;
        if((mask & 256) == 0) {
            type = null;
        }
        this.type = type;
        if((mask & 512) == 0) {
            status = null;
        }
        this.status = status;
        if((mask & 1024) == 0) {
            createdAt = null;
        }
        this.createdAt = createdAt;
        if((mask & 2048) == 0) {
            expiresAt = null;
        }
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The identity check returns before any field is compared.
        if(this == other) {
            return true;
        }
        if(!(other instanceof RedPacket)) {
            return false;
        }
        // The id is compared as a primitive. The remaining fields go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals on the first value.
        if(this.packetId != ((RedPacket)other).packetId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.senderId, ((RedPacket)other).senderId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.conversationId, ((RedPacket)other).conversationId)) {
            return false;
        }
        // The amounts are boxed Doubles compared with equals, so NaN equals NaN and 0.0 differs
        // from -0.0, unlike a primitive == comparison.
        if(!Intrinsics.areEqual(this.amount, ((RedPacket)other).amount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.remainingAmount, ((RedPacket)other).remainingAmount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.totalCount, ((RedPacket)other).totalCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.remainingCount, ((RedPacket)other).remainingCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.greeting, ((RedPacket)other).greeting)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, ((RedPacket)other).type)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((RedPacket)other).status)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.createdAt, ((RedPacket)other).createdAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.expiresAt, ((RedPacket)other).expiresAt)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain: start from the id's hash, then for each field add its hash
        // (0 for null) and multiply by 31 (0x1F). Int overflow wraps silently. The chain covers
        // the same twelve fields as equals, so equal packets hash alike.
        int idHash = Integer.hashCode(this.packetId);
        int lastHash = 0;
        int result = idHash * 0x1F;
        Integer senderId = this.senderId;
        result = ((result + (senderId == null ? 0 : senderId.hashCode())) * 0x1F);
        Integer conversationId = this.conversationId;
        result = ((result + (conversationId == null ? 0 : conversationId.hashCode())) * 0x1F);
        Double amount = this.amount;
        result = ((result + (amount == null ? 0 : amount.hashCode())) * 0x1F);
        Double remainingAmount = this.remainingAmount;
        result = ((result + (remainingAmount == null ? 0 : remainingAmount.hashCode())) * 0x1F);
        Integer totalCount = this.totalCount;
        result = ((result + (totalCount == null ? 0 : totalCount.hashCode())) * 0x1F);
        Integer remainingCount = this.remainingCount;
        result = ((result + (remainingCount == null ? 0 : remainingCount.hashCode())) * 0x1F);
        String greeting = this.greeting;
        result = ((result + (greeting == null ? 0 : greeting.hashCode())) * 0x1F);
        String type = this.type;
        result = ((result + (type == null ? 0 : type.hashCode())) * 0x1F);
        String status = this.status;
        result = ((result + (status == null ? 0 : status.hashCode())) * 0x1F);
        String createdAt = this.createdAt;
        result = ((result + (createdAt == null ? 0 : createdAt.hashCode())) * 0x1F);
        String expiresAt = this.expiresAt;
        // The last field is added without a trailing multiply, so when expiresAt is null the
        // result is the chain value unchanged.
        if(expiresAt != null) {
            lastHash = expiresAt.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public final String toString() {
        // Labels the packet id "id" to match its serial name. The final field and the closing
        // parenthesis go through HashStrings.appendTail, whose return value is the method's
        // result.
        StringBuilder builder = new StringBuilder("RedPacket(id=");
        builder.append(this.packetId);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", conversationId=");
        builder.append(this.conversationId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", remainingAmount=");
        builder.append(this.remainingAmount);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", remainingCount=");
        builder.append(this.remainingCount);
        builder.append(", greeting=");
        builder.append(this.greeting);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", expiresAt=");
        return HashStrings.appendTail(builder, this.expiresAt, ")");
    }

    /**
     * Single shared serializer. The static block builds the one descriptor that deserialize,
     * serialize and getDescriptor all read.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static  {
            // The twelve elements must be added in the same order as the indices used by
            // deserialize, serialize and childSerializers. Only "id" is marked non-optional
            // (false); all others are optional (true).
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.RedPacket", INSTANCE, 12);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("senderId", true);
            serialDescriptor.addElement("conversationId", true);
            serialDescriptor.addElement("amount", true);
            serialDescriptor.addElement("remainingAmount", true);
            serialDescriptor.addElement("totalCount", true);
            serialDescriptor.addElement("remainingCount", true);
            serialDescriptor.addElement("greeting", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("expiresAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public RedPacket deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure opens the object for element-by-element reading and is paired with
            // the endStructure call after the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Locals start at 0 or null with a zero mask. A field absent from the input keeps this
            // start value and leaves its bit clear.
            int packetId = 0;
            Integer senderId = null;
            Integer conversationId = null;
            Double amount = null;
            Double remainingAmount = null;
            Integer totalCount = null;
            Integer remainingCount = null;
            String greeting = null;
            String type = null;
            String status = null;
            String createdAt = null;
            String expiresAt = null;
            int mask = 0;
            boolean reading = true;
            while(reading) {
                // Indices arrive in whatever order the input holds them, not necessarily 0 to 11.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is the decoder's signal that no elements remain
                    // (CompositeDecoder.DECODE_DONE).
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        packetId = composite.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // The current value is passed in as the previous value. A repeated key
                        // sets the same bit again, which changes nothing because OR is idempotent.
                        senderId = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, senderId);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        conversationId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, conversationId);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        amount = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, amount);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        remainingAmount = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, remainingAmount);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        totalCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, totalCount);
                        mask |= 32;
                        break;
                    }
                    case 6: {
                        remainingCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, remainingCount);
                        mask |= 64;
                        break;
                    }
                    case 7: {
                        greeting = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, greeting);
                        mask |= 128;
                        break;
                    }
                    case 8: {
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, type);
                        mask |= 256;
                        break;
                    }
                    case 9: {
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, status);
                        mask |= 512;
                        break;
                    }
                    case 10: {
                        createdAt = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, createdAt);
                        mask |= 1024;
                        break;
                    }
                    case 11: {
                        expiresAt = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, expiresAt);
                        mask |= 2048;
                        break;
                    }
                    // Any index outside 0..11 throws UnknownFieldException carrying that index.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // The mask is passed on so the constructor can throw for a missing id and null out
            // absent fields.
            return new RedPacket(mask, packetId, senderId, conversationId, amount, remainingAmount, totalCount, remainingCount, greeting, type, status, createdAt, expiresAt);
        }

        public void serialize(Encoder encoder, RedPacket value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The id is written unconditionally as a plain int element.
            composite.encodeIntElement(descriptor, 0, value.packetId);
            // Each nullable field is skipped when null unless shouldEncodeElementDefault returns
            // true. Example: a packet with id 7 and only status set writes just those two elements
            // when that call returns false.
            if(composite.shouldEncodeElementDefault(descriptor) || value.senderId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.senderId);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.conversationId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.conversationId);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.amount != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.amount);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.remainingAmount != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, value.remainingAmount);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.totalCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.totalCount);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.remainingCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.remainingCount);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.greeting != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.greeting);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.type != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.type);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.status != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.status);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.createdAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.createdAt);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.expiresAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.expiresAt);
            }

            composite.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface method. A value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RedPacket) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor indices. Index 0 is the plain int serializer because
            // the id cannot be null; indices 1 to 11 go through FlowUtils.nullable.
            KSerializer[] serializers = new KSerializer[12];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = FlowUtils.nullable(intSerializer);
            serializers[2] = FlowUtils.nullable(intSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[3] = FlowUtils.nullable(doubleSerializer);
            serializers[4] = FlowUtils.nullable(doubleSerializer);
            serializers[5] = FlowUtils.nullable(intSerializer);
            serializers[6] = FlowUtils.nullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[7] = FlowUtils.nullable(stringSerializer);
            serializers[8] = FlowUtils.nullable(stringSerializer);
            serializers[9] = FlowUtils.nullable(stringSerializer);
            serializers[10] = FlowUtils.nullable(stringSerializer);
            serializers[11] = FlowUtils.nullable(stringSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
