/*
 * Holds a required enabled flag and an optional nullable hasBackupCodes flag with value equality,
 * and converts the pair to and from a structured format through the nested $serializer singleton.
 * Decoding reads elements by index, records each one seen as a bit in a mask and passes that mask
 * to the masked constructor. That constructor rejects input lacking enabled and leaves an absent
 * hasBackupCodes null. Encoding writes enabled on every call and hasBackupCodes under a condition.
 * Companion.serializer exposes the same singleton, whose static descriptor fixes the element
 * names, indexes and optional flags that both directions depend on.
 */
package com.prilario.imchat.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import serializers.BooleanSerializer;
import serializers.GeneratedSerializer;
import serializers.TypeParamSerializers;

import support.FlowUtils;

import runtime.Intrinsics;

@Serializable
public final class MfaStatus {

    public static final Companion Companion = new Companion();
    public final boolean enabled;

    /**
     * Null both when the input omitted the element and when it carried an explicit null, so a
     * reader cannot tell these two cases apart.
     */
    public final Boolean hasBackupCodes;

    // Serialization-only constructor; the bits of seen1 mark which fields were present
    public MfaStatus(int seen1, boolean enabled, Boolean hasBackupCodes) {
        // Bit 0 (value 1) stands for enabled, element index 0. A mask of 2, where only
        // hasBackupCodes was seen, fails this test and reaches the missing-field helper with the
        // required mask 1 and the descriptor.
        if (1 != (seen1 & 1)) {
            FlowUtils.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no instance is built without enabled.
            throw null;
        }
        this.enabled = enabled;
        // Bit 1 (value 2) stands for hasBackupCodes. When it is clear the passed argument is
        // ignored, so a mask of 1 yields a null field whatever value was passed.
        if ((seen1 & 2) == 0) {
            this.hasBackupCodes = null;
        } else {
            this.hasBackupCodes = hasBackupCodes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MfaStatus)) {
            return false;
        }
        MfaStatus mfaStatus = (MfaStatus) obj;
        if (this.enabled != mfaStatus.enabled) {
            return false;
        }
        // Reached only when both enabled flags match, so equality depends on exactly these two
        // fields.
        return Intrinsics.areEqual(this.hasBackupCodes, mfaStatus.hasBackupCodes);
    }

    @Override
    public final int hashCode() {
        // Example: enabled true gives Boolean.hashCode 1231, and times 31 that is 38161. With
        // hasBackupCodes null the result stays 38161; with Boolean.FALSE it becomes 38161 + 1237 =
        // 39398.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        Boolean bool = this.hasBackupCodes;
        return enabledHash + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "MfaStatus(enabled=" + this.enabled + ", hasBackupCodes=" + this.hasBackupCodes + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor indexes: index 0 is a plain boolean, and index 1 is
            // a boolean wrapped by FlowUtils.nullable for the optional element.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    FlowUtils.nullable(BooleanSerializer.INSTANCE)
            };
        }

        @Override
        public MfaStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean enabled = false;
            Boolean hasBackupCodes = null;
            boolean reading = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
            // repeated index overwrites the earlier value while setting the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // An index outside the two declared elements and -1 aborts decoding with
                        // UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                    }
                    // The current local is passed as the previous value, and the Object result is
                    // cast back to Boolean.
                    hasBackupCodes = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, hasBackupCodes);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // The masked constructor performs the required-field check, so input without enabled
            // fails here, after endStructure has already run.
            return new MfaStatus(seen, enabled, hasBackupCodes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MfaStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // enabled has no condition and is written on every call.
            composite.encodeBooleanElement(serialDescriptor, 0, value.enabled);
            // the optional field is written only when set or when defaults must be encoded
            if (composite.C(serialDescriptor) || value.hasBackupCodes != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.hasBackupCodes);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an MfaStatus fails the
            // cast with ClassCastException.
            serialize(encoder, (MfaStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MfaStatus declares no type parameters, so the shared empty array is returned.
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares two elements, and their addElement order assigns indexes 0 and 1, which
            // deserialize, serialize and childSerializers all assume. The second argument marks
            // enabled as required and hasBackupCodes as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MfaStatus", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("hasBackupCodes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the same singleton whose descriptor the masked constructor consults when a
            // field is missing.
            return MfaStatus.$serializer.INSTANCE;
        }
    }
}
