/*
 * Holds one pinned-message entry, an id, a messageId and a nested Message, each of which may be
 * absent, and converts it to and from a kotlinx.serialization stream. deserialize stores whatever
 * indices 0 to 2 deliver, and the constructor keeps a value only when its bit is set in seen,
 * never throwing for missing data. When serializing, a null field is skipped unless
 * output.C(descriptor) returns true, while non-null fields are always written. equals and hashCode
 * cover all three fields, so records built from identical input compare equal.
 */
package com.prilario.imchat.data.service;

import com.prilario.imchat.data.model.Message;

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
import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$listPinnedMessages$PinnedRecord {

    public static final Companion Companion = new Companion();
    /**
     * Fields are declared as message, messageId, id, but their indices in the descriptor are id 0,
     * messageId 1, message 2.
     */
    public final Message message;
    public final Integer messageId;
    public final Integer id;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Set before the static block runs, so the descriptor is built with a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            // Order matches the indices: id, messageId, then Message, each passed through a_2.u0.
            return new KSerializer[]{a_2.u0(intSerializer), a_2.u0(intSerializer), a_2.u0(Message.$serializer.INSTANCE)};
        }

        @Override
        public ChatService$listPinnedMessages$PinnedRecord deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            input.r();
            Object id = null;
            Object messageId = null;
            // Kept as Object and cast only when the record is built; each starts as null, the same
            // value an absent field ends up with.
            Object message = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.q(descriptor);
                // -1 ends the loop; any index beyond 2 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.u(descriptor, 0, IntSerializer.a, id);
                    seen |= 1;
                } else if (index == 1) {
                    messageId = input.u(descriptor, 1, IntSerializer.a, messageId);
                    seen |= 2;
                } else if (index == 2) {
                    message = input.u(descriptor, 2, Message.$serializer.INSTANCE, message);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // Casts line up with the constructor's order (seen, id, messageId, message), which is
            // also the index order.
            return new ChatService$listPinnedMessages$PinnedRecord(seen, (Integer) id, (Integer) messageId, (Message) message);
        }

        public void serialize(Encoder encoder, ChatService$listPinnedMessages$PinnedRecord self) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.a(descriptor);
            // Same rule for all three fields: a non-null value is always written, and a null one
            // is written only when C returns true. With C false, a record of all nulls produces no
            // fields.
            if (output.C(descriptor) || self.id != null) {
                output.F(descriptor, 0, IntSerializer.a, self.id);
            }
            if (output.C(descriptor) || self.messageId != null) {
                output.F(descriptor, 1, IntSerializer.a, self.messageId);
            }
            if (output.C(descriptor) || self.message != null) {
                output.F(descriptor, 2, Message.$serializer.INSTANCE, self.message);
            }
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatService$listPinnedMessages$PinnedRecord) value);
        }

        static {
            // Each name is registered with true, where the required fields of the Input classes
            // use false; this record has no required-field check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.listPinnedMessages.PinnedRecord", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("id", true);
            pluginGeneratedSerialDescriptor.m("messageId", true);
            pluginGeneratedSerialDescriptor.m("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All fields are optional; a field not marked in seen stays null.
    public ChatService$listPinnedMessages$PinnedRecord(int seen, Integer id, Integer messageId, Message message) {
        // A clear bit forces null, so an explicitly decoded null and an absent field give the same
        // record.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.messageId = null;
        } else {
            this.messageId = messageId;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final String toString() {
        // StringBuilder.append(Object) prints a null field as "null" and a present message through
        // its own toString.
        StringBuilder sb = new StringBuilder("PinnedRecord(id=");
        sb.append(this.id);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int messageHash = 0;
        // Hash = (idHash * 31 + messageIdHash) * 31 + messageHash, with null counted as 0.
        // Example: id 3, messageId 7, no message gives (93 + 7) * 31 + 0 = 3100.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        Integer messageId = this.messageId;
        int messageIdPart = (idPart + (messageId == null ? 0 : messageId.hashCode())) * 31;
        Message message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return messageIdPart + messageHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatService$listPinnedMessages$PinnedRecord)) {
            return false;
        }
        ChatService$listPinnedMessages$PinnedRecord that = (ChatService$listPinnedMessages$PinnedRecord) other;
        // Compared in index order, returning false at the first field that differs.
        if (!Intrinsics.e(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.e(this.messageId, that.messageId)) {
            return false;
        }
        return Intrinsics.e(this.message, that.message);
    }
}
