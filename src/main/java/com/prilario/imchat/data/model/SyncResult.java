/*
 * Holds one page of a message sync: the messages, whether more remain, and a cursor for the next
 * request, and converts it to and from a serialized form through the nested $serializer. All three
 * properties are optional; based on the bitmask built by deserialize, the constructor fills an
 * absent one with its default: r_2.h for messages, false for hasMore and null for nextCursor.
 * Encoding leaves a property out when it equals that default unless composite.C returns true, so
 * omitted properties decode back to the same values. Companion.serializer returns the shared
 * serializer.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import l9.r_2;

import n0.n_2;

import pa.e_2;
import pa.k_2;

import r6.a_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.g_2;
import sa.s1_2;

@e_2
public final class SyncResult {

    public static final Companion Companion = new Companion();
    // Property serializers built once; only messages needs one
    public static final KSerializer[] serializers = {new d_2(Message.$serializer.INSTANCE, 0), null, null};
    /**
     * Read and written with slot 0 of serializers, which is built from
     * Message.$serializer.INSTANCE.
     */
    public final List messages;
    /**
     * A primitive, so it is never null and falls back to false when absent.
     */
    public final boolean hasMore;
    public final String nextCursor;

    // seen1 is a bitmask of the properties that were decoded; absent ones take their defaults
    public SyncResult(int seen1, List messages, boolean hasMore, String nextCursor) {
        // Bits 1, 2 and 4 map to messages, hasMore and nextCursor; seen1 = 2 yields messages =
        // r_2.h, hasMore from the argument and nextCursor null.
        if ((seen1 & 1) == 0) {
            messages = r_2.h;
        }
        this.messages = messages;
        if ((seen1 & 2) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seen1 & 4) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncResult)) return false;
        SyncResult other = (SyncResult) o;
        if (!a_2.e(this.messages, other.messages)) return false;
        // hasMore is compared with != because it is a primitive; the other two fields go through
        // a_2.e.
        if (this.hasMore != other.hasMore) return false;
        if (!a_2.e(this.nextCursor, other.nextCursor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // messages gets no null branch here while nextCursor does; the constructor puts r_2.h in
        // messages whenever bit 1 is clear.
        int messagesHash = this.messages.hashCode() * 31;
        int hasMoreHash = n_2.g(this.hasMore, messagesHash, 31);
        String nextCursor = this.nextCursor;
        int nextCursorHash;
        if (nextCursor == null) {
            nextCursorHash = 0;
        } else {
            nextCursorHash = nextCursor.hashCode();
        }

        return hasMoreHash + nextCursorHash;
    }

    @Override
    public final String toString() {
        // Builds the text up to nextCursor=, then hands the builder, nextCursor and the closing
        // parenthesis to a.d_2.j, whose result is returned.
        StringBuilder builder = new StringBuilder("SyncResult(messages=");
        builder.append(this.messages);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", nextCursor=");
        return a.d_2.j(builder, this.nextCursor, ")");
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // All three properties are registered with true, matching a constructor that supplies
            // a default for each.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.SyncResult", instance, 3);
            serialDescriptor.m("messages", true);
            serialDescriptor.m("hasMore", true);
            serialDescriptor.m("nextCursor", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SyncResult deserialize(Decoder decoder) {
            a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = SyncResult.serializers;
            composite.r();
            Object messages = null;
            int seen = 0;
            boolean hasMore = false;
            Object nextCursor = null;
            boolean reading = true;

            while (reading) {
                // -1 ends the loop, 0 to 2 each read one property and set its bit, and any other
                // index throws k_2 with that index.
                int index = composite.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new k_2(index);
                            }

                            nextCursor = composite.u(serialDescriptor, 2, s1_2.a, nextCursor);
                            seen |= 4;
                        } else {
                            hasMore = composite.g(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        messages = composite.i(serialDescriptor, 0, childSerializers[0], messages);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.b(serialDescriptor);
            // For an empty input seen stays 0, so the result holds r_2.h, false and null.
            return new SyncResult(seen, (List) messages, hasMore, (String) nextCursor);
        }

        public void serialize(Encoder encoder, SyncResult value) {
            a_2.n(encoder, "encoder");
            a_2.n(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            b_2 composite = encoder.a(serialDescriptor);
            SyncResult.Companion companion = SyncResult.Companion;
            // messages is skipped when it is the empty default, unless defaults are encoded
            encodeMessages: {
                // The labelled block lets this check skip the write with a break; it compares
                // against the same r_2.h that the constructor uses for a missing messages, so the
                // round trip gives an equal list.
                if (!composite.C(serialDescriptor)) {
                    List messages = value.messages;
                    if (a_2.e(messages, r_2.h)) {
                        break encodeMessages;
                    }
                }

                composite.h(serialDescriptor, 0, SyncResult.serializers[0], value.messages);
            }

            // hasMore is written only when it is true or composite.C returns true, since false is
            // what an absent property decodes to.
            if (composite.C(serialDescriptor) || value.hasMore) {
                composite.D(serialDescriptor, 1, value.hasMore);
            }

            // nextCursor is left out when null unless composite.C returns true.
            if (composite.C(serialDescriptor) || value.nextCursor != null) {
                composite.F(serialDescriptor, 2, s1_2.a, value.nextCursor);
            }

            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncResult) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = SyncResult.serializers;
            return new KSerializer[]{childSerializers[0], g_2.a, x5.a_2.u0(s1_2.a)};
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

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
