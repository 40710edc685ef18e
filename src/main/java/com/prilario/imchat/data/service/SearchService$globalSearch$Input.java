/*
 * Holds the keyword and result limit for a global search request and converts it to and from
 * kotlinx.serialization structures. deserialize reads elements by index into locals and records
 * each one in a bit mask. It then hands the mask to the constructor, which rejects the object
 * unless both keyword (bit 1) and limit (bit 2) were seen. serialize writes keyword at index 0 and
 * limit at index 1, the same order the descriptor registers them and childSerializers lists their
 * serializers.
 */
package com.prilario.imchat.data.service;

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

/**
 * 전역 검색 Input.
 */
@Serializable
public final class SearchService$globalSearch$Input
{
    public static final Companion Companion = new Companion();
    public final String keyword;
    public final int limit;

    /**
     * seen is the bit mask built by deserialize, and only its low two bits are tested. Worked
     * case: keyword alone gives seen = 1, and 1 & 3 = 1 takes the missing-field path, while seen =
     * 3 passes.
     */
    public SearchService$globalSearch$Input(int seen, int limit, String keyword)
    {
        if (3 != (seen & 3))
        {
            // Reports the expected mask 3 against the actual one, along with the descriptor;
            // neither field is assigned on this path.
            FlowUtils.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyword = keyword;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof SearchService$globalSearch$Input))
            return false;

        SearchService$globalSearch$Input input = (SearchService$globalSearch$Input) other;

        if (!Intrinsics.areEqual(this.keyword, input.keyword))
            return false;

        return this.limit == input.limit;
    }

    @Override
    public int hashCode()
    {
        // keyword.hashCode() is called directly, so keyword must be non-null here. Worked case:
        // keyword "a" (hash 97) and limit 10 give 97 * 31 + 10 = 3017.
        return Integer.hashCode(this.limit) + this.keyword.hashCode() * 31;
    }

    @Override
    public String toString()
    {
        return "Input(keyword=" + this.keyword + ", limit=" + this.limit + ')';
    }

    public static final class Companion
    {
        /**
         * Returns the one shared serializer; the first access runs its static initializer, which
         * builds the descriptor.
         */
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
            // The array order must match the element indices: 0 is keyword as a String, 1 is limit
            // as an Int.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public final SearchService$globalSearch$Input deserialize(Decoder decoder)
        {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // result not used; elements are always read by index below
            compositeDecoder.decodeSequentially();
            String keyword = null;
            boolean reading = true;
            int seen = 0;
            int limit = 0;
            while (reading)
            {
                // Yields the next element index found in the input, or -1 once the structure has
                // no more elements, which ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1)
                {
                    switch (index)
                    {
                        case 0:
                            keyword = compositeDecoder.decodeStringElement(descriptor, 0);
                            // Each case sets its own bit so the constructor can tell which
                            // elements arrived; an element that never appears leaves keyword null
                            // or limit 0 with its bit clear.
                            seen |= 1;
                            break;
                        case 1:
                            limit = compositeDecoder.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index outside 0..1 aborts the whole decode, and endStructure is
                            // then skipped.
                            throw new UnknownFieldException(index);
                    }
                    continue;
                }
                reading = false;
            }
            compositeDecoder.endStructure(descriptor);
            return new SearchService$globalSearch$Input(seen, limit, keyword);
        }

        public final void serialize(Encoder encoder, SearchService$globalSearch$Input value)
        {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.w(0, value.keyword, descriptor);
            compositeEncoder.q(1, value.limit, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value)
        {
            // Bridges the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (SearchService$globalSearch$Input) value);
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
            // The element count 2 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.SearchService.globalSearch.Input", serializer, 2);
            // false marks the element as not optional, so decoding demands it.
            generatedDescriptor.addElement("keyword", false);
            generatedDescriptor.addElement("limit", false);
            descriptor = generatedDescriptor;
        }

        private $serializer()
        {
        }
    }
}
