/*
 * Defines an immutable chat message record and the serializer that converts it to and from a
 * structured format through the kotlinx.serialization encoder and decoder API. Decoding reads
 * elements by index into local variables, records each element found as a bit in an int mask, and
 * passes that mask to the mask-taking constructor, which requires the first three elements and
 * fills defaults for the rest. Encoding writes the three required ints unconditionally and skips
 * each optional field that still holds its decode default, so a decoded message re-encodes to the
 * same shape. The element indices 0 to 22 tie together the descriptor, the constructor's bits, the
 * decode switch, childSerializers and serialize, and must stay in the same order in all of them. A
 * second constructor builds messages locally with most optional fields empty.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.BooleanSerializer;
import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.StringSerializer;
import sa.d_2;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class Message {
    /**
     * Holder object whose serializer() hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table indexed by element position. Only slot 21 is filled, holding
     * the reactions serializer constructed from MessageReaction's serializer. childSerializers,
     * deserialize and serialize all read this slot, so the entry must move if reactions ever
     * changes index.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(MessageReaction.$serializer.INSTANCE, 0), null};
    public final String clientMessageId;
    public final String content;
    public final int conversationId;
    public final String createdAt;
    public final String editedAt;
    public final Boolean encrypted;
    public final String expiresAt;
    public final String fileMimeType;
    public final String fileName;
    public final Integer fileSize;
    public final String fileUrl;
    public final Integer forwardedFromMessageId;
    /**
     * id, conversationId and senderId are primitive ints because decoding rejects any input that
     * lacks one of them.
     */
    public final int id;
    /**
     * Null when the input had no reactions element or an explicit null; otherwise the list
     * produced by the slot-21 serializer.
     */
    public final List<MessageReaction> reactions;
    public final Integer readCount;
    public final String revokedAt;
    public final String senderAvatar;
    public final int senderId;
    public final String senderName;
    public final String serverMsgId;
    /**
     * Null after decoding when absent, but set to "delivered" by the nine-argument constructor.
     */
    public final String status;
    public final Integer threadRootId;
    /**
     * An absent type is never null after decoding: it becomes "text", and the encoder leaves out a
     * "text" type unless forced.
     */
    public final String type;

    public static final class Companion {
        /**
         * Returns the same singleton on each call, created in $serializer's static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The bit 1 << i in seen stands for element i, and each optional field
     * takes its argument only when its bit is set, otherwise its default. For instance content is
     * element 4, so it is kept only when seen & 16 is nonzero. With seen = 31 the message keeps
     * id, conversationId, senderId, type and content, and every later field is null.
     */
    public Message(
            int seen,
            int id,
            int conversationId,
            int senderId,
            String type,
            String content,
            String fileUrl,
            String fileName,
            Integer fileSize,
            String fileMimeType,
            String status,
            Integer forwardedFromMessageId,
            String editedAt,
            String revokedAt,
            String expiresAt,
            Integer threadRootId,
            Boolean encrypted,
            String createdAt,
            String serverMsgId,
            String clientMessageId,
            String senderName,
            String senderAvatar,
            List<MessageReaction> reactions,
            Integer readCount) {
        // Each bit of seen marks a field present in the input; the first three are required.
        if (7 != (seen & 7)) {
            // Reached when any of bits 1, 2 or 4 is clear; for example seen = 5 without
            // conversationId gives 5 & 7 = 5. a_2.l1 receives the mask, the required mask 7 and
            // the descriptor, and the throw after it stops construction from going further.
            a_2.l1(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required values are copied without further checks, since the mask test above already
        // proved all three were decoded.
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        // Unlike every other optional field, an absent type falls back to "text" rather than null.
        // This pairs with serialize skipping a type equal to "text".
        this.type = (seen & 8) == 0 ? "text" : type;
        if ((seen & 16) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 32) == 0) {
            this.fileUrl = null;
        } else {
            this.fileUrl = fileUrl;
        }
        if ((seen & 64) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 128) == 0) {
            this.fileSize = null;
        } else {
            this.fileSize = fileSize;
        }
        if ((seen & 256) == 0) {
            this.fileMimeType = null;
        } else {
            this.fileMimeType = fileMimeType;
        }
        if ((seen & 512) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 1024) == 0) {
            this.forwardedFromMessageId = null;
        } else {
            this.forwardedFromMessageId = forwardedFromMessageId;
        }
        if ((seen & 2048) == 0) {
            this.editedAt = null;
        } else {
            this.editedAt = editedAt;
        }
        if ((seen & 4096) == 0) {
            this.revokedAt = null;
        } else {
            this.revokedAt = revokedAt;
        }
        if ((seen & 8192) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 16384) == 0) {
            this.threadRootId = null;
        } else {
            this.threadRootId = threadRootId;
        }
        // From bit 15 upward the masks are written as 32768, 65536 and so on, still 1 << index;
        // encrypted is element 15.
        if ((32768 & seen) == 0) {
            this.encrypted = null;
        } else {
            this.encrypted = encrypted;
        }
        if ((65536 & seen) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((131072 & seen) == 0) {
            this.serverMsgId = null;
        } else {
            this.serverMsgId = serverMsgId;
        }
        if ((262144 & seen) == 0) {
            this.clientMessageId = null;
        } else {
            this.clientMessageId = clientMessageId;
        }
        if ((524288 & seen) == 0) {
            this.senderName = null;
        } else {
            this.senderName = senderName;
        }
        if ((1048576 & seen) == 0) {
            this.senderAvatar = null;
        } else {
            this.senderAvatar = senderAvatar;
        }
        if ((2097152 & seen) == 0) {
            this.reactions = null;
        } else {
            this.reactions = reactions;
        }
        // readCount is the last element, index 22, so 4194304 = 1 << 22 is the highest bit the
        // decoder can set.
        if ((seen & 4194304) == 0) {
            this.readCount = null;
        } else {
            this.readCount = readCount;
        }
    }

    /**
     * Builds a message directly rather than from decoded input. No mask is checked and type is
     * taken as given, with no "text" fallback. status starts as "delivered", and every field not
     * passed in is null, including reactions and readCount.
     */
    public Message(int id, int conversationId, int senderId, String type, String content, String fileUrl, String fileName, String createdAt, String senderName) {
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.type = type;
        this.content = content;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = null;
        this.fileMimeType = null;
        // Because this default is non-null, serialize always writes a status element for messages
        // built here.
        this.status = "delivered";
        this.forwardedFromMessageId = null;
        this.editedAt = null;
        this.revokedAt = null;
        this.expiresAt = null;
        this.threadRootId = null;
        this.encrypted = null;
        this.createdAt = createdAt;
        this.serverMsgId = null;
        this.clientMessageId = null;
        this.senderName = senderName;
        this.senderAvatar = null;
        this.reactions = null;
        this.readCount = null;
    }

    /**
     * Two messages are equal only when all 23 fields match. The three ints are compared with ==
     * first, then each object field through Intrinsics.areEqual in element order, stopping at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check returns early instead of comparing 23 fields of an object against
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        // Reactions are compared as whole lists, so equality here rests on the list's own equals.
        return this.id == message.id && this.conversationId == message.conversationId && this.senderId == message.senderId && r6.Intrinsics.areEqual(this.type, message.type) && r6.Intrinsics.areEqual(this.content, message.content) && r6.Intrinsics.areEqual(this.fileUrl, message.fileUrl) && r6.Intrinsics.areEqual(this.fileName, message.fileName) && r6.Intrinsics.areEqual(this.fileSize, message.fileSize) && r6.Intrinsics.areEqual(this.fileMimeType, message.fileMimeType) && r6.Intrinsics.areEqual(this.status, message.status) && r6.Intrinsics.areEqual(this.forwardedFromMessageId, message.forwardedFromMessageId) && r6.Intrinsics.areEqual(this.editedAt, message.editedAt) && r6.Intrinsics.areEqual(this.revokedAt, message.revokedAt) && r6.Intrinsics.areEqual(this.expiresAt, message.expiresAt) && r6.Intrinsics.areEqual(this.threadRootId, message.threadRootId) && r6.Intrinsics.areEqual(this.encrypted, message.encrypted) && r6.Intrinsics.areEqual(this.createdAt, message.createdAt) && r6.Intrinsics.areEqual(this.serverMsgId, message.serverMsgId) && r6.Intrinsics.areEqual(this.clientMessageId, message.clientMessageId) && r6.Intrinsics.areEqual(this.senderName, message.senderName) && r6.Intrinsics.areEqual(this.senderAvatar, message.senderAvatar) && r6.Intrinsics.areEqual(this.reactions, message.reactions) && r6.Intrinsics.areEqual(this.readCount, message.readCount);
    }

    /**
     * Folds every field that equals compares into one int, so messages that are equal by equals
     * feed identical inputs. The first four fields go through a.HashCodes helpers, and the rest
     * use the running (h + fieldHash) * 31 step.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain with id's hash already multiplied by 31, ready for conversationId to be
        // mixed in.
        int idHash = Integer.hashCode(this.id) * 31;
        int conversationHash = a.HashCodes.mixInt(this.conversationId, idHash, 31);
        int senderHash = a.HashCodes.mixInt(this.senderId, conversationHash, 31);
        int hashCode = a.HashCodes.mixString(this.type, senderHash, 31);
        String str = this.content;
        // A null field adds 0, so with content null this step reduces to hashCode * 31. The same
        // rule applies to each nullable field below.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fileUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fileName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.fileSize;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.fileMimeType;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.status;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num2 = this.forwardedFromMessageId;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.editedAt;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.revokedAt;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.expiresAt;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num3 = this.threadRootId;
        int hashCode12 = (hashCode11 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.encrypted;
        // encrypted sits between threadRootId and createdAt, keeping the chain in the same element
        // order that equals uses.
        int hashCode12b = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str9 = this.createdAt;
        int hashCode13 = (hashCode12b + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.serverMsgId;
        int hashCode14 = (hashCode13 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.clientMessageId;
        int hashCode15 = (hashCode14 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.senderName;
        int hashCode16 = (hashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.senderAvatar;
        int hashCode17 = (hashCode16 + (str13 == null ? 0 : str13.hashCode())) * 31;
        List list = this.reactions;
        int hashCode18 = (hashCode17 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num4 = this.readCount;
        // The last field is added without a trailing * 31. Any int overflow along the chain wraps
        // around, as Java int arithmetic does.
        return hashCode18 + (num4 != null ? num4.hashCode() : 0);
    }

    /**
     * Lists all 23 fields in element order. Null fields print as the word null through string
     * concatenation, and reactions prints through the list's own toString.
     */
    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", conversationId=" + this.conversationId + ", senderId=" + this.senderId + ", type=" + this.type + ", content=" + this.content + ", fileUrl=" + this.fileUrl + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileMimeType=" + this.fileMimeType + ", status=" + this.status + ", forwardedFromMessageId=" + this.forwardedFromMessageId + ", editedAt=" + this.editedAt + ", revokedAt=" + this.revokedAt + ", expiresAt=" + this.expiresAt + ", threadRootId=" + this.threadRootId + ", encrypted=" + this.encrypted + ", createdAt=" + this.createdAt + ", serverMsgId=" + this.serverMsgId + ", clientMessageId=" + this.clientMessageId + ", senderName=" + this.senderName + ", senderAvatar=" + this.senderAvatar + ", reactions=" + this.reactions + ", readCount=" + this.readCount + ")";
    }

    /**
     * Singleton that describes, decodes and encodes Message. Its static block builds the
     * 23-element descriptor once, and every method reuses that same descriptor object.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name. The count 23 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Message", $serializer, 23);
            // The boolean marks whether an element is optional. It is false only for the first
            // three elements, matching the required mask 7 in the constructor.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("conversationId", false);
            generatedDescriptor.addElement("senderId", false);
            // From index 3 on, every element is optional. Its position in this list is its index
            // in decode, encode and the constructor's bit mask.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("content", true);
            generatedDescriptor.addElement("fileUrl", true);
            generatedDescriptor.addElement("fileName", true);
            generatedDescriptor.addElement("fileSize", true);
            generatedDescriptor.addElement("fileMimeType", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("forwardedFromMessageId", true);
            generatedDescriptor.addElement("editedAt", true);
            generatedDescriptor.addElement("revokedAt", true);
            generatedDescriptor.addElement("expiresAt", true);
            generatedDescriptor.addElement("threadRootId", true);
            generatedDescriptor.addElement("encrypted", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("serverMsgId", true);
            generatedDescriptor.addElement("clientMessageId", true);
            generatedDescriptor.addElement("senderName", true);
            generatedDescriptor.addElement("senderAvatar", true);
            // Index 21, the same slot that is filled in Message.serializers.
            generatedDescriptor.addElement("reactions", true);
            generatedDescriptor.addElement("readCount", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. The three ids get plain int
         * serializers and type gets the plain string serializer. For indices 4 to 22, each
         * element's serializer is passed through a_2.u0, matching the nullable decode calls used
         * for those indices.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Message.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer), a_2.u0(BooleanSerializer.INSTANCE), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(kSerializerArr[21]), a_2.u0(intSerializer)};
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1. Each
         * value is stored in a local and its bit is set in seen. Everything is then passed to the
         * mask-taking constructor, which applies defaults and enforces the three required
         * elements.
         */
        @Override
        public Message deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = Message.serializers;
            composite.decodeSequentially();
            String senderAvatar = null;
            String editedAt = null;
            Integer readCount = null;
            List list = null;
            Boolean encrypted = null;
            Integer threadRootId = null;
            String expiresAt = null;
            String revokedAt = null;
            String createdAt = null;
            String serverMsgId = null;
            String clientMessageId = null;
            String senderName = null;
            String type = null;
            String content = null;
            String fileUrl = null;
            String fileName = null;
            Integer fileSize = null;
            String fileMimeType = null;
            String status = null;
            Integer forwardedFromMessageId = null;
            // The int locals start at 0 but are only trusted once their bits are set, because the
            // constructor rejects a mask lacking any of bits 1, 2 or 4.
            int seen = 0;
            int senderId = 0;
            int conversationId = 0;
            int id = 0;
            boolean reading = true;
            while (reading) {
                // -1 signals that no elements remain. Any index outside 0 to 22 falls to the
                // default branch and raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor2);
                int bit;
                switch (index) {
                    case -1:
                        reading = false;
                        // continue skips the shared seen |= bit after the switch, so cases 0 to 14
                        // set their own bit inline.
                        continue;
                    case 0:
                        id = composite.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        conversationId = composite.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        senderId = composite.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        type = composite.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current local is passed as the previous value and then overwritten
                        // by the result. An explicit null still sets bit 16, giving the same null
                        // content as an absent element.
                        content = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, content);
                        seen |= 16;
                        continue;
                    case 5:
                        fileUrl = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, fileUrl);
                        seen |= 32;
                        continue;
                    case 6:
                        fileName = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, fileName);
                        seen |= 64;
                        continue;
                    case 7:
                        fileSize = (Integer) composite.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, fileSize);
                        seen |= 128;
                        continue;
                    case 8:
                        fileMimeType = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, fileMimeType);
                        seen |= 256;
                        continue;
                    case 9:
                        status = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, status);
                        seen |= 512;
                        continue;
                    case 10:
                        forwardedFromMessageId = (Integer) composite.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, forwardedFromMessageId);
                        seen |= 1024;
                        continue;
                    case 11:
                        editedAt = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, editedAt);
                        seen |= 2048;
                        continue;
                    case 12:
                        revokedAt = (String) composite.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, revokedAt);
                        seen |= 4096;
                        continue;
                    case 13:
                        expiresAt = (String) composite.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, expiresAt);
                        seen |= 8192;
                        continue;
                    case 14:
                        threadRootId = (Integer) composite.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, threadRootId);
                        seen |= 16384;
                        continue;
                    case 15:
                        encrypted = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, encrypted);
                        // Cases 15 to 22 assign bit and break instead, so the single seen |= bit
                        // after the switch runs for them.
                        bit = 32768;
                        break;
                    case 16:
                        createdAt = (String) composite.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, createdAt);
                        bit = 65536;
                        break;
                    case 17:
                        serverMsgId = (String) composite.decodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, serverMsgId);
                        bit = 131072;
                        break;
                    case 18:
                        clientMessageId = (String) composite.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, clientMessageId);
                        bit = 262144;
                        break;
                    case 19:
                        senderName = (String) composite.decodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, senderName);
                        bit = 524288;
                        break;
                    case 20:
                        senderAvatar = (String) composite.decodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, senderAvatar);
                        bit = 1048576;
                        break;
                    case 21:
                        // Uses the slot-21 table serializer, the same one childSerializers and
                        // serialize use for reactions.
                        list = (List) composite.decodeNullableSerializableElement(descriptor2, 21, kSerializerArr[21], list);
                        bit = 2097152;
                        break;
                    case 22:
                        readCount = (Integer) composite.decodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, readCount);
                        bit = 4194304;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                // Only reached through break, so only indices 15 to 22 arrive here. For -1,
                // reading is cleared and continue skips this line; cases 0 to 14 also continue
                // past it.
                seen |= bit;
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input has been read.
            composite.endStructure(descriptor2);
            // Worked example: input carrying id, conversationId, senderId, content, status and
            // createdAt gives seen = 1+2+4+16+512+65536 = 66071. Bit 8 is clear, so type becomes
            // "text", and fields such as fileUrl stay null.
            return new Message(seen, id, conversationId, senderId, type, content, fileUrl, fileName, fileSize, fileMimeType, status, forwardedFromMessageId, editedAt, revokedAt, expiresAt, threadRootId, encrypted, createdAt, serverMsgId, clientMessageId, senderName, senderAvatar, list, readCount);
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the three required ints at indices 0 to 2 unconditionally. Each optional element
         * is written only when output.C(descriptor2) is true or the value differs from the default
         * the decoding constructor would use: "text" for type and null for the rest.
         */
        public void serialize(Encoder encoder, Message value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.q(0, value.id, descriptor2);
            output.q(1, value.conversationId, descriptor2);
            output.q(2, value.senderId, descriptor2);
            // type is compared with "text" rather than null because that is its decode default. A
            // message with type "text" omits element 3 unless output.C(descriptor2) is true, and
            // still decodes back to "text".
            if (output.C(descriptor2) || !r6.Intrinsics.areEqual(value.type, "text")) {
                output.w(3, value.type, descriptor2);
            }
            // For the nullable fields the test is only non-null, since an absent element decodes
            // to null and so round-trips to the same field value.
            if (output.C(descriptor2) || value.content != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.content);
            }
            if (output.C(descriptor2) || value.fileUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.fileUrl);
            }
            if (output.C(descriptor2) || value.fileName != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.fileName);
            }
            if (output.C(descriptor2) || value.fileSize != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, value.fileSize);
            }
            if (output.C(descriptor2) || value.fileMimeType != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.fileMimeType);
            }
            if (output.C(descriptor2) || value.status != null) {
                // A message from the nine-argument constructor has status "delivered", so this
                // element is written for it.
                output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.status);
            }
            if (output.C(descriptor2) || value.forwardedFromMessageId != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, value.forwardedFromMessageId);
            }
            if (output.C(descriptor2) || value.editedAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.editedAt);
            }
            if (output.C(descriptor2) || value.revokedAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, value.revokedAt);
            }
            if (output.C(descriptor2) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, value.expiresAt);
            }
            if (output.C(descriptor2) || value.threadRootId != null) {
                output.encodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, value.threadRootId);
            }
            if (output.C(descriptor2) || value.encrypted != null) {
                output.encodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, value.encrypted);
            }
            if (output.C(descriptor2) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.C(descriptor2) || value.serverMsgId != null) {
                output.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, value.serverMsgId);
            }
            if (output.C(descriptor2) || value.clientMessageId != null) {
                output.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, value.clientMessageId);
            }
            if (output.C(descriptor2) || value.senderName != null) {
                output.encodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, value.senderName);
            }
            if (output.C(descriptor2) || value.senderAvatar != null) {
                output.encodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, value.senderAvatar);
            }
            if (output.C(descriptor2) || value.reactions != null) {
                // Reactions go through Message.serializers[21], the same slot used by
                // childSerializers and deserialize.
                output.encodeNullableSerializableElement(descriptor2, 21, Message.serializers[21], value.reactions);
            }
            if (output.C(descriptor2) || value.readCount != null) {
                output.encodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, value.readCount);
            }
            // Closes the structure after the last element, index 22, has been considered.
            output.endStructure(descriptor2);
        }

        /**
         * Untyped bridge for the GeneratedSerializer interface. A value that is not a Message
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Message) value);
        }

        /**
         * Returns a shared array held in g1_2 instead of allocating one per call.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }
    }
}
