/*
 * Holds one mention of a user in a message (required id, message, conversation and sender ids,
 * plus optional sender name, content, creation time and read flag) and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding reads whatever element
 * indices the decoder reports, stores values in locals and sets one mask bit per element; the mask
 * constructor demands the four integer ids (mask 15) and nulls any optional property whose bit is
 * clear. Encoding calls output.q for the four ids unconditionally and writes each nullable
 * property only when non-null or when output.C(serialDesc) is true. equals, hashCode and toString
 * cover all eight properties.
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

import util.HashStrings;

import x5.a_2;

@Serializable
public final class MentionItem {

    public static final Companion Companion = new Companion();
    /**
     * Field declaration order differs from serial order; indices are fixed by the descriptor (id
     * 0, messageId 1, conversationId 2, senderId 3, senderName 4, content 5, createdAt 6, isRead
     * 7), so rearranging these fields changes nothing on the wire.
     */
    public final Boolean isRead;
    public final int conversationId;
    public final String content;
    public final String createdAt;
    public final int id;
    public final int messageId;
    public final String senderName;
    public final int senderId;

    // seen: bit mask of the properties present in the decoded input; the first four are required
    public MentionItem(int seen, int id, int messageId, int conversationId, int senderId, String senderName, String content, String createdAt, Boolean isRead) {
        // 15 = 1 | 2 | 4 | 8, the bits of the four required ids; for example seen = 7 (senderId
        // absent) gives 7 & 15 = 7, not 15, so construction stops here.
        if (15 != (seen & 15)) {
            a_2.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Ends this path even if the call above returns, so no instance is built with a
            // required id missing.
            throw null;
        }
        this.id = id;
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        // From here each optional property uses its own bit (16, 32, 64, 128) and ignores the
        // passed value when the bit is clear; seen = 15 + 128 keeps only the ids and isRead.
        if ((seen & 16) == 0) {
            this.senderName = null;
        } else {
            this.senderName = senderName;
        }
        if ((seen & 32) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 128) == 0) {
            this.isRead = null;
        } else {
            this.isRead = isRead;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, then a type check; the four ints compare by value and the nullable
        // properties through Intrinsics.areEqual, where two nulls count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionItem)) {
            return false;
        }
        MentionItem mentionItem = (MentionItem) obj;
        if (this.id != mentionItem.id) {
            return false;
        }
        if (this.messageId != mentionItem.messageId) {
            return false;
        }
        if (this.conversationId != mentionItem.conversationId) {
            return false;
        }
        if (this.senderId != mentionItem.senderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, mentionItem.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, mentionItem.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, mentionItem.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRead, mentionItem.isRead)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists properties in serial order, not field declaration order, e.g. "MentionItem(id=5,
        // messageId=9, conversationId=2, senderId=7, senderName=null, content=null,
        // createdAt=null, isRead=null)".
        StringBuilder sb = new StringBuilder("MentionItem(id=");
        sb.append(this.id);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and folds messageId, conversationId and senderId in through nested
        // HashStrings.combineHash calls with multiplier 31, following the serial order used by
        // equals.
        int hashCode = HashStrings.combineHash(this.senderId, HashStrings.combineHash(this.conversationId, HashStrings.combineHash(this.messageId, Integer.hashCode(this.id) * 31, 31), 31), 31);
        String senderName = this.senderName;
        // Stays 0 for a null isRead, so the last term adds nothing in that case.
        int isReadHash = 0;
        // Each nullable property is folded as (acc + h) * 31 with null counting as 0; int overflow
        // wraps.
        int hashCode2 = (hashCode + (senderName == null ? 0 : senderName.hashCode())) * 31;
        String content = this.content;
        int hashCode3 = (hashCode2 + (content == null ? 0 : content.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode4 = (hashCode3 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Boolean isRead = this.isRead;
        if (isRead != null) {
            isReadHash = isRead.hashCode();
        }
        return hashCode4 + isReadHash;
    }

    /**
     * Stateless singleton that reads and writes MentionItem; descriptor, childSerializers,
     * deserialize and serialize must list elements in the same index order.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Serial name is the fully qualified class name and the element count is 8; a new
            // property needs this count raised and an element added at the matching index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MentionItem", INSTANCE, 8);
            // The four ids are added as non-optional (false), matching the required mask 15
            // checked in the constructor; the remaining four are optional.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("messageId", false);
            pluginGeneratedSerialDescriptor.addElement("conversationId", false);
            pluginGeneratedSerialDescriptor.addElement("senderId", false);
            pluginGeneratedSerialDescriptor.addElement("senderName", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("isRead", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four IntSerializer entries for the ids, then string and boolean serializers passed
            // through a_2.getNullable for indices 4 to 7, in descriptor order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, a_2.getNullable(stringSerializer), a_2.getNullable(stringSerializer), a_2.getNullable(stringSerializer), a_2.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public MentionItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // An element absent from the input leaves its local at 0 or null and its bit clear;
            // for an id this leads to the missing-field error, for the rest to a null property.
            int seen = 0;
            int id = 0;
            int messageId = 0;
            int conversationId = 0;
            int senderId = 0;
            String senderName = null;
            String content = null;
            String createdAt = null;
            Boolean isRead = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index
                    // beyond 7 falls to the default branch and throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        messageId = beginStructure.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        conversationId = beginStructure.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        senderId = beginStructure.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local is passed in as the previous value; a repeated key
                        // only sets the same bit again.
                        senderName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, senderName);
                        seen |= 16;
                        break;
                    case 5:
                        content = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, content);
                        seen |= 32;
                        break;
                    case 6:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, createdAt);
                        seen |= 64;
                        break;
                    case 7:
                        isRead = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, isRead);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure before construction, so missing-field errors are raised only
            // after all input was consumed.
            beginStructure.endStructure(serialDesc);
            return new MentionItem(seen, id, messageId, conversationId, senderId, senderName, content, createdAt, isRead);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, MentionItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element indices 0 to 3 here must match the descriptor; swapping two would exchange
            // those ids on decode.
            output.q(0, value.id, serialDesc);
            output.q(1, value.messageId, serialDesc);
            output.q(2, value.conversationId, serialDesc);
            output.q(3, value.senderId, serialDesc);
            // A null optional property is skipped unless output.C(serialDesc) is true; a skipped
            // element decodes back as null through its clear bit, so such values still round-trip.
            if (output.C(serialDesc) || value.senderName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.senderName);
            }
            if (output.C(serialDesc) || value.content != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.content);
            }
            if (output.C(serialDesc) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.C(serialDesc) || value.isRead != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, value.isRead);
            }
            // Must follow the last element write to close the structure opened by beginStructure.
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a MentionItem fails the
            // cast with ClassCastException.
            serialize(encoder, (MentionItem) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so each caller works with the same descriptor instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
