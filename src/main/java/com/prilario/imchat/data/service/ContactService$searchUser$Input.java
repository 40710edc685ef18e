/*
 * Holds one required string, keyword, and converts it through kotlinx.serialization. The nested
 * $serializer reads element indices in a loop, takes keyword as a string at index 0, sets bit 0 in
 * a mask, and passes value and mask to the constructor, which rejects input missing that bit.
 * Encoding writes keyword as string element 0 and closes the structure. Companion.serializer
 * returns the single $serializer, whose descriptor is created when that class loads.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sa.g1_2;

import x5.a_2;

/**
 * 搜索用户
 */
@Serializable
public final class ContactService$searchUser$Input {
    public static final Companion Companion = new Companion();
    public final String keyword;

    /**
     * seen bit 0 marks keyword as decoded; with seen = 0 the check 1 != (0 & 1) is true and the
     * instance is never built.
     */
    public ContactService$searchUser$Input(int seen, String keyword) {
        super();
        if (1 != (seen & 1)) {
            a_2.throwMissingFieldException(seen, 1, ContactService$searchUser$Input.$serializer.INSTANCE.getDescriptor());
            // A NullPointerException from throw null follows any return of the preceding call, so
            // this branch cannot complete.
            throw null;
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    public final String toString() {
        return "Input(keyword=" + this.keyword + ")";
    }

    /**
     * keyword.hashCode() is called with no null branch, so this expects keyword to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    /**
     * Intrinsics.areEqual compares keywords by equals and counts two nulls as equal, so two inputs
     * with the same text are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactService$searchUser$Input)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyword, ((ContactService$searchUser$Input) other).keyword)) {
                return false;
            } else {
                return true;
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
        public ContactService$searchUser$Input deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.r();
            int reading = 1;
            int seen = 0;
            // keyword remains null only when index 0 never shows up, and in that case the
            // constructor's mask check rejects the input.
            String keyword = null;

            // The loop reads until -1, accepting any order; a second index 0 overwrites the
            // keyword read earlier.
            while (reading != 0) {
                int index = compositeDecoder.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only one element is declared, so any other non-negative index raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    keyword = compositeDecoder.l(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = 0;
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new ContactService$searchUser$Input(seen, keyword);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        public void serialize(Encoder encoder, ContactService$searchUser$Input value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.w(0, value.keyword, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ContactService$searchUser$Input) value);
        }

        static {
            // The singleton is stored before the descriptor that refers to it; the element count 1
            // must match the single addElement entry.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ContactService.searchUser.Input", serializer, 1);
            serialDescriptor.addElement("keyword", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ContactService$searchUser$Input.$serializer.INSTANCE;
        }
    }
}
