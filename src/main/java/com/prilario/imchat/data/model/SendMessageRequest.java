/*
 * Carries a request to post one message into a conversation: a required conversation id, a message
 * type that defaults to "text", optional text content, optional file details (URL, name, size,
 * MIME type), an optional thread root id and an optional client message id. The nested $serializer
 * decodes properties in any order into locals and a presence bitmask. The constructor then fills
 * defaults for every bit left clear. Encoding writes the id always and skips each other property
 * only when it equals that same default. The descriptor's nine names and their order define the
 * indices shared by the decoder switch, the mask bits, serialize and childSerializers.
 */
package com.prilario.imchat.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class SendMessageRequest {
    public static final Companion Companion = new Companion();
    public final int conversationId;
    public final String type;
    public final String content;
    public final String fileUrl;
    public final String fileName;
    public final Integer fileSize;
    public final String fileMimeType;
    public final Integer threadRootId;
    public final String clientMessageId;

    // Bit n of seen1 is set when the n-th property was present in the decoded input.
    public SendMessageRequest(int seen1, int conversationId, String type, String content, String fileUrl, String fileName, Integer fileSize, String fileMimeType, Integer threadRootId, String clientMessageId) {
        // Only bit 0 (conversationId) is required. With seen1 = 0 the test 1 != 0 holds and
        // construction does not complete; any odd seen1 passes.
        if (1 != (seen1 & 1)) {
            a_2.l1(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversationId = conversationId;
        // A missing type becomes "text" rather than null, so seen1 = 1 yields type "text" with
        // every other optional field null. serialize skips type only when it equals this same
        // literal, so the two must change together.
        if ((seen1 & 2) == 0) {
            this.type = "text";
        } else {
            this.type = type;
        }

        // The remaining optional properties fall back to null, the value serialize treats as
        // skippable.
        if ((seen1 & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }

        if ((seen1 & 8) == 0) {
            this.fileUrl = null;
        } else {
            this.fileUrl = fileUrl;
        }

        if ((seen1 & 16) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }

        if ((seen1 & 32) == 0) {
            this.fileSize = null;
        } else {
            this.fileSize = fileSize;
        }

        if ((seen1 & 64) == 0) {
            this.fileMimeType = null;
        } else {
            this.fileMimeType = fileMimeType;
        }

        if ((seen1 & 128) == 0) {
            this.threadRootId = null;
        } else {
            this.threadRootId = threadRootId;
        }

        // Bit 256 is index 8, the last property; each bit value is 1 shifted left by its
        // descriptor index.
        if ((seen1 & 256) == 0) {
            this.clientMessageId = null;
        } else {
            this.clientMessageId = clientMessageId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendMessageRequest)) {
            return false;
        } else {
            SendMessageRequest request = (SendMessageRequest) other;
            // Fields are compared in declaration order, returning false at the first mismatch. The
            // same nine fields feed hashCode, keeping equal requests' hashes equal.
            if (this.conversationId != request.conversationId) {
                return false;
            } else if (!r6.a_2.e(this.type, request.type)) {
                return false;
            } else if (!r6.a_2.e(this.content, request.content)) {
                return false;
            } else if (!r6.a_2.e(this.fileUrl, request.fileUrl)) {
                return false;
            } else if (!r6.a_2.e(this.fileName, request.fileName)) {
                return false;
            } else if (!r6.a_2.e(this.fileSize, request.fileSize)) {
                return false;
            } else if (!r6.a_2.e(this.fileMimeType, request.fileMimeType)) {
                return false;
            } else if (!r6.a_2.e(this.threadRootId, request.threadRootId)) {
                return false;
            } else {
                return r6.a_2.e(this.clientMessageId, request.clientMessageId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + fieldHash, with null fields adding 0. For
        // conversationId 5 and type "text" (hash 3556653) the first step gives (5*31 + 3556653)*31
        // = 110261048. The nullable fields then multiply by 31 six more times, wrapping around in
        // int arithmetic.
        int idHash = Integer.hashCode(this.conversationId);
        int result = (idHash * 31 + this.type.hashCode()) * 31;
        // text, number and fieldHash are reused for each nullable field of the matching type, in
        // declaration order.
        String text = this.content;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.fileUrl;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.fileName;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer number = this.fileSize;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.fileMimeType;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        number = this.threadRootId;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.clientMessageId;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public final String toString() {
        int conversationId = this.conversationId;
        String type = this.type;
        String content = this.content;
        String fileUrl = this.fileUrl;
        String fileName = this.fileName;
        Integer fileSize = this.fileSize;
        String fileMimeType = this.fileMimeType;
        Integer threadRootId = this.threadRootId;
        String clientMessageId = this.clientMessageId;
        return "SendMessageRequest(conversationId=" + conversationId + ", type=" + type + ", content=" + content + ", fileUrl=" + fileUrl + ", fileName=" + fileName + ", fileSize=" + fileSize + ", fileMimeType=" + fileMimeType + ", threadRootId=" + threadRootId + ", clientMessageId=" + clientMessageId + ")";
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every deserialize and serialize call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Nine properties take indices 0 to 8 in the order of the calls below. Only
            // conversationId has false as its second argument, and it is the one property the
            // constructor requires.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.SendMessageRequest", INSTANCE, 9);
            serialDescriptor.m("conversationId", false);
            serialDescriptor.m("type", true);
            serialDescriptor.m("content", true);
            serialDescriptor.m("fileUrl", true);
            serialDescriptor.m("fileName", true);
            serialDescriptor.m("fileSize", true);
            serialDescriptor.m("fileMimeType", true);
            serialDescriptor.m("threadRootId", true);
            serialDescriptor.m("clientMessageId", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SendMessageRequest deserialize(Decoder decoder) {
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 input = decoder.a(descriptor);
            input.r();
            String type = null;
            String content = null;
            String fileUrl = null;
            String fileName = null;
            Integer fileSize = null;
            String fileMimeType = null;
            Integer threadRootId = null;
            String clientMessageId = null;
            // seen is the presence mask handed to the constructor. conversationId starts at 0 and
            // the others at null until their index is read.
            int seen = 0;
            int conversationId = 0;
            boolean reading = true;

            while (reading) {
                // Reads until -1. Properties may arrive in any order, and an index outside 0 to 8
                // throws k_2 carrying that index.
                int index = input.q(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        conversationId = input.z(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // type is read through input.l rather than the input.u call used by the
                        // later optional properties. This matches its unwrapped s1_2.a slot in
                        // childSerializers.
                        type = input.l(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        content = (String) input.u(descriptor, 2, s1_2.a, content);
                        seen |= 4;
                        break;
                    case 3:
                        fileUrl = (String) input.u(descriptor, 3, s1_2.a, fileUrl);
                        seen |= 8;
                        break;
                    case 4:
                        fileName = (String) input.u(descriptor, 4, s1_2.a, fileName);
                        seen |= 16;
                        break;
                    case 5:
                        // fileSize and threadRootId pass m0_2.a and cast to Integer; the string
                        // properties pass s1_2.a.
                        fileSize = (Integer) input.u(descriptor, 5, m0_2.a, fileSize);
                        seen |= 32;
                        break;
                    case 6:
                        fileMimeType = (String) input.u(descriptor, 6, s1_2.a, fileMimeType);
                        seen |= 64;
                        break;
                    case 7:
                        threadRootId = (Integer) input.u(descriptor, 7, m0_2.a, threadRootId);
                        seen |= 128;
                        break;
                    case 8:
                        // Bit 256 marks index 8, matching the constructor's last test.
                        clientMessageId = (String) input.u(descriptor, 8, s1_2.a, clientMessageId);
                        seen |= 256;
                        break;
                    default:
                        throw new k_2(index);
                }
            }

            // Called after the loop ends and before the constructor applies defaults and checks
            // bit 0.
            input.b(descriptor);
            return new SendMessageRequest(seen, conversationId, type, content, fileUrl, fileName, fileSize, fileMimeType, threadRootId, clientMessageId);
        }

        public void serialize(Encoder encoder, SendMessageRequest value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 output = encoder.a(descriptor);
            // conversationId is always written, since the constructor requires it.
            output.q(0, value.conversationId, descriptor);
            boolean writeType = output.C(descriptor);
            String type = value.type;
            // type is skipped only when output.C returns false and type equals "text", the
            // constructor's default, so a decoder that sees no type rebuilds "text". Type "image"
            // is always written; "text" is written only when output.C returns true.
            if (writeType || !r6.a_2.e(type, "text")) {
                output.w(1, type, descriptor);
            }
            boolean writeContent = output.C(descriptor);
            String content = value.content;
            // Each remaining property follows the same rule with null as the default, matching the
            // constructor's null fallback for a clear bit.
            if (writeContent || content != null) {
                output.F(descriptor, 2, s1_2.a, content);
            }
            boolean writeFileUrl = output.C(descriptor);
            String fileUrl = value.fileUrl;
            if (writeFileUrl || fileUrl != null) {
                output.F(descriptor, 3, s1_2.a, fileUrl);
            }
            boolean writeFileName = output.C(descriptor);
            String fileName = value.fileName;
            if (writeFileName || fileName != null) {
                output.F(descriptor, 4, s1_2.a, fileName);
            }
            boolean writeFileSize = output.C(descriptor);
            Integer fileSize = value.fileSize;
            if (writeFileSize || fileSize != null) {
                // The Integer properties pass m0_2.a, the same entry deserialize uses to read
                // them.
                output.F(descriptor, 5, m0_2.a, fileSize);
            }
            boolean writeFileMimeType = output.C(descriptor);
            String fileMimeType = value.fileMimeType;
            if (writeFileMimeType || fileMimeType != null) {
                output.F(descriptor, 6, s1_2.a, fileMimeType);
            }
            boolean writeThreadRootId = output.C(descriptor);
            Integer threadRootId = value.threadRootId;
            if (writeThreadRootId || threadRootId != null) {
                output.F(descriptor, 7, m0_2.a, threadRootId);
            }
            boolean writeClientMessageId = output.C(descriptor);
            String clientMessageId = value.clientMessageId;
            if (writeClientMessageId || clientMessageId != null) {
                output.F(descriptor, 8, s1_2.a, clientMessageId);
            }
            // Closes the output once all nine indices are handled.
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method. An argument that is not a SendMessageRequest
            // fails the cast with ClassCastException.
            serialize(encoder, (SendMessageRequest) value);
        }

        /**
         * Private, so no other class can create an instance and INSTANCE stays the only one.
         */
        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            m0_2 intSerializer = m0_2.a;
            s1_2 stringSerializer = s1_2.a;
            // Entries run in index order 0 to 8. conversationId and type use their base entries
            // directly, while the seven nullable properties wrap theirs with a_2.u0, mirroring
            // which properties deserialize reads through input.u.
            return new KSerializer[]{intSerializer, stringSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer), a_2.u0(stringSerializer), a_2.u0(intSerializer), a_2.u0(stringSerializer)};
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
            // Returns the shared singleton rather than building a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
