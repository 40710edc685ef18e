/*
 * Carries a required success flag plus an optional pending flag, request id, conversation id and
 * group name, and converts it to and from kotlinx.serialization formats. The nested $serializer
 * describes five elements and writes them in index order. It reads them through a switch on the
 * decoded index, setting one bit of a mask per element seen. The bitmask constructor refuses data
 * without success and stores null for every optional element not seen. Companion.serializer
 * returns the single $serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class JoinByInviteResult {
    public static final Companion Companion = new Companion();
    public final Integer conversationId;
    public final String groupName;
    public final Boolean pending;
    public final Integer requestId;
    public final boolean success;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indices follow the addElement order: 0 success, 1 pending, 2 requestId, 3
            // conversationId, 4 groupName. Only success is non-optional, which is why the
            // constructor's required mask is 1 rather than 3 as in the other models.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.JoinByInviteResult", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("pending", true);
            pluginGeneratedSerialDescriptor.addElement("requestId", true);
            pluginGeneratedSerialDescriptor.addElement("conversationId", true);
            pluginGeneratedSerialDescriptor.addElement("groupName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * success is always written, even when false. Each optional element is written only when
         * it is non-null or when shouldEncodeElementDefault asks for defaults. With default
         * encoding off, a result with success true and only conversationId set writes indices 0
         * and 3.
         */
        public void serialize(Encoder encoder, JoinByInviteResult value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeBooleanElement(descriptor2, 0, value.success);
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.pending != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, value.pending);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.requestId != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.requestId);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.conversationId != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, value.conversationId);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.groupName != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.groupName);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JoinByInviteResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Entries line up with indices 0 to 4; the primitive success uses the bare
            // BooleanSerializer, while the four optional ones go through FlowUtils.nullable.
            return new KSerializer[]{booleanSerializer, FlowUtils.nullable(booleanSerializer), FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public JoinByInviteResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean success = false;
            Boolean pending = null;
            Integer requestId = null;
            Integer conversationId = null;
            String str = null;
            int seen = 0;
            boolean shouldContinue = true;
            while (shouldContinue) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        success = input.decodeBooleanElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pending = (Boolean) input.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, pending);
                        seen |= 2;
                        break;
                    case 2:
                        requestId = (Integer) input.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, requestId);
                        seen |= 4;
                        break;
                    case 3:
                        conversationId = (Integer) input.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, conversationId);
                        seen |= 8;
                        break;
                    case 4:
                        str = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor2);
            // Arguments match the element order, with str passed as groupName.
            return new JoinByInviteResult(seen, success, pending, requestId, conversationId, str);
        }
    }

    // seen: bitmask of the elements present in the decoded input
    public JoinByInviteResult(int seen, boolean success, Boolean pending, Integer requestId, Integer conversationId, String groupName) {
        // Only bit 1 (success) is required. Data with pending and groupName but no success gives
        // seen = 2 | 16 = 18, and 18 & 1 = 0, so it fails. Data with success alone gives 1 and
        // passes, with all four optional fields null.
        if (1 != (seen & 1)) {
            FlowUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises NullPointerException,
            // so no result is built without success.
            throw null;
        }
        this.success = success;
        // Each optional field keeps its argument only when its bit (2, 4, 8 or 16) is set, and is
        // null otherwise.
        if ((seen & 2) == 0) {
            this.pending = null;
        } else {
            this.pending = pending;
        }
        if ((seen & 4) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((seen & 8) == 0) {
            this.conversationId = null;
        } else {
            this.conversationId = conversationId;
        }
        if ((seen & 16) == 0) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares success, then pending, requestId, conversationId and groupName, returning false
        // at the first difference; Intrinsics.areEqual treats two nulls as equal. After the
        // instanceof test, each ternary always takes its cast branch.
        if (other == this) {
            return true;
        }
        if (!(other instanceof JoinByInviteResult)) {
            return false;
        }
        if (this.success != ((other instanceof JoinByInviteResult) ? (JoinByInviteResult) other : null).success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pending, ((other instanceof JoinByInviteResult) ? (JoinByInviteResult) other : null).pending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, ((other instanceof JoinByInviteResult) ? (JoinByInviteResult) other : null).requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, ((other instanceof JoinByInviteResult) ? (JoinByInviteResult) other : null).conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, ((other instanceof JoinByInviteResult) ? (JoinByInviteResult) other : null).groupName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in element order with a factor of 31 between them, each null adding 0,
        // with i standing for the hash of groupName. Example: success true (Boolean.hashCode gives
        // 1231) and the rest null gives 38161, then 1182991, then 36672721, then 1136854351, which
        // is the result.
        int result = Boolean.hashCode(this.success) * 31;
        Boolean bool = this.pending;
        int i = 0;
        int hashCode = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.requestId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.conversationId;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.groupName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // success, pending and requestId are copied into locals first; the output is the same as
        // reading the fields directly, with nulls printed as null.
        boolean success = this.success;
        Boolean pending = this.pending;
        Integer requestId = this.requestId;
        return "JoinByInviteResult(success=" + success + ", pending=" + pending + ", requestId=" + requestId + ", conversationId=" + this.conversationId + ", groupName=" + this.groupName + ")";
    }
}
