/*
 * Carries three optional storage figures, used bytes, total bytes and file count, each a nullable
 * Integer, and converts them to and from a serialized form through the nested $serializer.
 * Decoding sets one bit per property it reads and hands the mask to the constructor, which keeps
 * only the flagged values and leaves the others null. No property is required, so an empty input
 * yields an instance with all three fields null. Encoding writes a property only when it is
 * non-null or composite.C returns true, so nulls are normally left out and come back as null.
 * Companion.serializer returns the shared serializer.
 */
package com.prilario.imchat.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import r6.a_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;

@e_2
public final class StorageStats {

    public static final Companion Companion = new Companion();
    /**
     * No range or unit checks are made in this class; any Integer, including a negative one, or
     * null is kept as given.
     */
    public final Integer usedBytes;
    public final Integer totalBytes;
    public final Integer fileCount;

    // seen1 is a bitmask of the properties that were decoded; all are optional
    public StorageStats(int seen1, Integer usedBytes, Integer totalBytes, Integer fileCount) {
        // Bits 1, 2 and 4 map to usedBytes, totalBytes and fileCount; seen1 = 5 keeps usedBytes
        // and fileCount and forces totalBytes to null.
        if ((seen1 & 1) == 0) {
            this.usedBytes = null;
        } else {
            this.usedBytes = usedBytes;
        }
        if ((seen1 & 2) == 0) {
            this.totalBytes = null;
        } else {
            this.totalBytes = totalBytes;
        }
        if ((seen1 & 4) == 0) {
            this.fileCount = null;
        } else {
            this.fileCount = fileCount;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the three fields in order through a_2.e, returning false at the first mismatch.
        if (this == o) return true;
        if (!(o instanceof StorageStats)) return false;
        StorageStats other = (StorageStats) o;
        if (!a_2.e(this.usedBytes, other.usedBytes)) return false;
        if (!a_2.e(this.totalBytes, other.totalBytes)) return false;
        if (!a_2.e(this.fileCount, other.fileCount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the value itself, so usedBytes=10, totalBytes=null, fileCount=2
        // gives ((10*31)+0)*31+2 = 9612; a null contributes 0.
        Integer value = this.usedBytes;
        int lastHash = 0;
        int result;
        if (value == null) {
            result = 0;
        } else {
            result = value.hashCode();
        }

        result *= 31;
        value = this.totalBytes;
        int totalBytesHash;
        if (value == null) {
            totalBytesHash = 0;
        } else {
            totalBytesHash = value.hashCode();
        }

        result = (result + totalBytesHash) * 31;
        value = this.fileCount;
        if (value == null) {
            lastHash = 0;
        } else {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public final String toString() {
        // Prints all three fields in order, absent ones as null, e.g. StorageStats(usedBytes=10,
        // totalBytes=null, fileCount=2).
        StringBuilder builder = new StringBuilder("StorageStats(usedBytes=");
        builder.append(this.usedBytes);
        builder.append(", totalBytes=");
        builder.append(this.totalBytes);
        builder.append(", fileCount=");
        builder.append(this.fileCount);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer whose descriptor registers the three properties at indexes 0, 1 and 2,
     * each with true, matching a constructor that requires none.
     */
    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set first because the descriptor below is built with the instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.StorageStats", instance, 3);
            serialDescriptor.m("usedBytes", true);
            serialDescriptor.m("totalBytes", true);
            serialDescriptor.m("fileCount", true);
            descriptor = serialDescriptor;
        }

        @Override
        public StorageStats deserialize(Decoder decoder) {
            a_2.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            ra.a_2 composite = decoder.a(serialDescriptor);
            composite.r();
            Object usedBytes = null;
            Object totalBytes = null;
            Object fileCount = null;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                // The nested ifs act as a switch on the index: -1 stops the loop, 0, 1 and 2 each
                // read one property, and any other index throws k_2 with that index.
                int index = composite.q(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        Object decoded;
                        if (index != 1) {
                            if (index != 2) {
                                throw new k_2(index);
                            }

                            // Each read passes the previous value back in and sets the property's
                            // bit, so a repeated index replaces the earlier value while the bit
                            // stays set.
                            decoded = composite.u(serialDescriptor, 2, m0_2.a, fileCount);
                            seen |= 4;
                            fileCount = decoded;
                        } else {
                            decoded = composite.u(serialDescriptor, 1, m0_2.a, totalBytes);
                            seen |= 2;
                            totalBytes = decoded;
                        }
                    } else {
                        usedBytes = composite.u(serialDescriptor, 0, m0_2.a, usedBytes);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.b(serialDescriptor);
            // seen decides which decoded values survive; for an input holding only fileCount, seen
            // is 4 and the other two fields are null.
            return new StorageStats(seen, (Integer) usedBytes, (Integer) totalBytes, (Integer) fileCount);
        }

        public void serialize(Encoder encoder, StorageStats value) {
            a_2.n(encoder, "encoder");
            a_2.n(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            b_2 composite = encoder.a(serialDescriptor);
            // Properties go out in index order; a null is written only when composite.C returns
            // true, otherwise it is omitted and decodes back to null.
            if (composite.C(serialDescriptor) || value.usedBytes != null) {
                composite.F(serialDescriptor, 0, m0_2.a, value.usedBytes);
            }

            if (composite.C(serialDescriptor) || value.totalBytes != null) {
                composite.F(serialDescriptor, 1, m0_2.a, value.totalBytes);
            }

            if (composite.C(serialDescriptor) || value.fileCount != null) {
                composite.F(serialDescriptor, 2, m0_2.a, value.fileCount);
            }

            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StorageStats) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            return new KSerializer[]{x5.a_2.u0(intSerializer), x5.a_2.u0(intSerializer), x5.a_2.u0(intSerializer)};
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
