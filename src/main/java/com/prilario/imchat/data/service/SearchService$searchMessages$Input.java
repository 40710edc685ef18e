/*
 * Holds a message search request: keyword, page, limit and an optional conversation id. It
 * converts the request to and from kotlinx.serialization structures. deserialize collects up to
 * four elements by index, sets one bit per element in a seen mask, and the constructor accepts the
 * result only when all four bits (mask 15) are set. conversationId is a nullable Integer, so it is
 * read and written through the nullable element calls, while page and limit use the plain int
 * paths. Element order 0..3 is shared by the descriptor, childSerializers, deserialize and
 * serialize, so any change must be made in all four places.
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

import r6.Intrinsics;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.StringSerializer;
import sa.g1_2;

import x5.FlowUtils;

// ===== Message Search =====

/**
 * 메시지 검색 Input.
 */
@Serializable
public final class SearchService$searchMessages$Input
{
    public static final Companion Companion = new Companion();
    public final String keyword;
    public final int page;
    public final int limit;
    public final Integer conversationId;

    /**
     * Bits are 1 keyword, 2 page, 4 limit, 8 conversationId. Worked case: a request without
     * conversationId gives seen = 7, and 7 & 15 = 7, which is not 15, so the missing-field path
     * runs.
     */
    public SearchService$searchMessages$Input(int seen, String keyword, int page, int limit, Integer conversationId)
    {
        if (15 != (seen & 0xf))
        {
            // Reports the expected mask 15 and the descriptor; no field is assigned when this
            // runs.
            FlowUtils.throwMissingField(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyword = keyword;
        this.page = page;
        this.limit = limit;
        this.conversationId = conversationId;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof SearchService$searchMessages$Input))
            return false;

        SearchService$searchMessages$Input input = (SearchService$searchMessages$Input) other;

        if (!Intrinsics.areEqual(this.keyword, input.keyword))
            return false;
        if (this.page != input.page)
            return false;
        if (this.limit != input.limit)
            return false;

        return Intrinsics.areEqual(this.conversationId, input.conversationId);
    }

    @Override
    public int hashCode()
    {
        // keyword.hashCode() is called directly, so keyword must be non-null here.
        int result = this.keyword.hashCode();
        // The keyword hash is multiplied by 31 before page and then limit are folded in through
        // HashStrings.combine with multiplier 31; the conversationId hash is added last.
        result = HashStrings.combine(this.page, result * 31, 31);
        result = HashStrings.combine(this.limit, result, 31);
        Integer conversationId = this.conversationId;
        int conversationHash;
        // A null conversationId contributes 0, the same as Integer 0, so those two hash alike even
        // though equals tells them apart.
        if (conversationId == null)
        {
            conversationHash = 0;
        }
        else
        {
            conversationHash = conversationId.hashCode();
        }

        return result + conversationHash;
    }

    @Override
    public String toString()
    {
        return "Input(keyword=" + this.keyword + ", page=" + this.page + ", limit=" + this.limit + ", conversationId=" + this.conversationId + ')';
    }

    public static final class Companion
    {
        public final KSerializer serializer()
        {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer
    {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        @Override
        public final KSerializer<?>[] childSerializers()
        {
            // Index 3 uses a nullable wrapper around IntSerializer so that null is a legal value
            // for conversationId.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FlowUtils.getNullable(IntSerializer.INSTANCE)};
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public final SearchService$searchMessages$Input deserialize(Decoder decoder)
        {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // result not used; elements are always read by index below
            compositeDecoder.decodeSequentially();
            int seen = 0;
            int page = 0;
            int limit = 0;
            String keyword = null;
            // Starts as null and is passed back in as the previous value when index 3 is decoded.
            Integer conversationId = null;
            boolean reading = true;
            while (reading)
            {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1)
                {
                    switch (index)
                    {
                        case 0:
                            keyword = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            page = compositeDecoder.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            limit = compositeDecoder.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // An explicit null in the input still sets bit 8. Only an absent
                            // element leaves the bit clear, so conversationId may be null but must
                            // be present.
                            conversationId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, conversationId);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0..3 aborts the decode before endStructure.
                            throw new UnknownFieldException(index);
                    }
                    continue;
                }
                reading = false;
            }
            compositeDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, keyword, page, limit,
            // conversationId), not the order in which locals were declared.
            return new SearchService$searchMessages$Input(seen, keyword, page, limit, conversationId);
        }

        public final void serialize(Encoder encoder, SearchService$searchMessages$Input value)
        {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.w(0, value.keyword, descriptor);
            compositeEncoder.q(1, value.page, descriptor);
            compositeEncoder.q(2, value.limit, descriptor);
            // Goes through the nullable element path so that a null conversationId can be written,
            // unlike page and limit.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.conversationId);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value)
        {
            serialize(encoder, (SearchService$searchMessages$Input) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            return g1_2.b;
        }

        static
        {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 4 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.SearchService.searchMessages.Input", serializer, 4);
            generatedDescriptor.addElement("keyword", false);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("limit", false);
            // Registered as non-optional even though its value may be null, which is why the
            // constructor demands bit 8.
            generatedDescriptor.addElement("conversationId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer()
        {
        }
    }
}
