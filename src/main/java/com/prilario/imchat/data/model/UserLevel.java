/*
 * Holds a user's level, points, points needed for the next level and title, each nullable, with
 * value equality, hashing and text form over all four. The nested serializer reads the four
 * elements by index, records which ones appeared in a bitmask and hands that mask to the
 * constructor, which keeps only the marked values. Writing skips a null element unless the
 * encoder's C check on the descriptor returns true. The companion hands out the single serializer
 * instance.
 */
package com.prilario.imchat.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserLevel {

    /**
     * Single holder whose serializer() returns the shared serializer instance.
     */
    public static final Companion Companion = new Companion();

    // Core level properties
    public final Integer level;
    /**
     * Each property is null both when its key was absent and when it was present with a null
     * value, so the two cases cannot be told apart afterwards.
     */
    public final Integer points;
    public final Integer nextLevelPoints;
    public final String title;

    /**
     * Bit n of seenMask is set when the n-th property was present; absent ones stay null.
     */
    public UserLevel(int seenMask, Integer level, Integer points,
            Integer nextLevelPoints, String title) {
        // Example: seenMask 5 (bits 1 and 4) keeps level and nextLevelPoints, while points and
        // title become null even if non-null arguments were passed.
        this.level = (seenMask & 1) == 0 ? null : level;
        this.points = (seenMask & 2) == 0 ? null : points;
        this.nextLevelPoints = (seenMask & 4) == 0 ? null : nextLevelPoints;
        this.title = (seenMask & 8) == 0 ? null : title;
    }

    /**
     * Compares this UserLevel with another object for equality.
     * Two UserLevel objects are equal if all their properties are equal.
     *
     * @param other The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserLevel)) return false;
        
        UserLevel userLevel = (UserLevel) other;
        
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so partly
        // filled objects compare without a NullPointerException.
        if (!Intrinsics.areEqual(this.level, userLevel.level)) return false;
        if (!Intrinsics.areEqual(this.points, userLevel.points)) return false;
        if (!Intrinsics.areEqual(this.nextLevelPoints, userLevel.nextLevelPoints)) return false;
        if (!Intrinsics.areEqual(this.title, userLevel.title)) return false;
        
        return true;
    }

    /**
     * Generates a hash code for this UserLevel object.
     * The hash code is computed based on all properties of the object.
     *
     * @return The hash code for this object
     */
    @Override
    public final int hashCode() {
        // Null contributes 0, matching equals; for example level 2 with the rest null gives
        // ((2*31)*31)*31 = 59582.
        int result = level == null ? 0 : level.hashCode();
        result = result * 31 + (points == null ? 0 : points.hashCode());
        result = result * 31 + (nextLevelPoints == null ? 0 : nextLevelPoints.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        return result;
    }

    /**
     * Returns a string representation of this UserLevel object.
     *
     * @return A string containing all the properties of this object
     */
    @Override
    public final String toString() {
        // Null properties print as the word null.
        return "UserLevel(" +
                "level=" + level +
                ", points=" + points +
                ", nextLevelPoints=" + nextLevelPoints +
                ", title=" + title +
                ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the indexes 0 to 3 that the decode switch, the mask bits and
            // childSerializers rely on; reordering one without the others would mix up fields.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.prilario.imchat.data.model.UserLevel", INSTANCE, 4);
            // The true flag marks each element optional, so input may omit any of them without
            // failing.
            generated.addElement("level", true);
            generated.addElement("points", true);
            generated.addElement("nextLevelPoints", true);
            generated.addElement("title", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public UserLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Bit n is set once element n has been read, even if its value was null.
            int seenMask = 0;
            Integer level = null;
            Integer points = null;
            Integer nextLevelPoints = null;
            String title = null;
            boolean reading = true;
            while (reading) {
                // Returns -1 once the structure has no more elements, which ends the loop; an
                // index outside 0 to 3 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the old value, so if a key appears
                        // twice the later reading wins.
                        level = (Integer) input.decodeNullableSerializableElement(descriptor, 0,
                                IntSerializer.INSTANCE, level);
                        seenMask |= 1;
                        break;
                    case 1:
                        points = (Integer) input.decodeNullableSerializableElement(descriptor, 1,
                                IntSerializer.INSTANCE, points);
                        seenMask |= 2;
                        break;
                    case 2:
                        nextLevelPoints = (Integer) input.decodeNullableSerializableElement(descriptor, 2,
                                IntSerializer.INSTANCE, nextLevelPoints);
                        seenMask |= 4;
                        break;
                    case 3:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, title);
                        seenMask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must come after the loop so the decoder can close the object before the
            // result is built.
            input.endStructure(descriptor);
            // The mask decides which decoded values survive; elements never seen stay null.
            return new UserLevel(seenMask, level, points, nextLevelPoints, title);
        }

        public void serialize(Encoder encoder, UserLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element is written only when the C check returns true or the value is non-null,
            // so by default nulls are left out of the output.
            if (output.C(descriptor) || value.level != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.level);
            }
            if (output.C(descriptor) || value.points != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.points);
            }
            if (output.C(descriptor) || value.nextLevelPoints != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE,
                        value.nextLevelPoints);
            }
            if (output.C(descriptor) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            // Closes the structure opened above; every element write must come before this call.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates; any other type fails with
            // ClassCastException.
            serialize(encoder, (UserLevel) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions follow the descriptor indexes, and each entry is wrapped as nullable
            // because every property may be null.
            KSerializer[] serializers = new KSerializer[4];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UserLevel has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same instance, created once when the serializer class loads.
            return $serializer.INSTANCE;
        }
    }
}
