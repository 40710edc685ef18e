/*
 * Carries a list of int message ids and one target conversation id, both required, and converts
 * them to and from kotlinx.serialization formats. A static array holds the list serializer, which
 * childSerializers, deserialize and serialize share by index. Decoding records each element in a
 * two-bit mask, and the constructor rejects any input missing either element. equals and hashCode
 * combine the list and the target id.
 */
package com.prilario.imchat.data.service;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import serializers.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.ListSerializer;
import serializers.TypeParamSerializers;

import intrinsics.Intrinsics;
import utils.FlowUtils;

@Serializable
public final class ChatService$forwardMessages$Input {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is the list-of-int serializer for messageIds. Index 1 is null because
     * targetConversationId is read and written with int-specific calls that take no serializer
     * object.
     */
    public static final KSerializer[] $childSerializers = {new ListSerializer(IntSerializer.INSTANCE, 0), null};
    public final List messageIds;
    public final int targetConversationId;

    /**
     * Bit 1 marks messageIds and bit 2 marks targetConversationId. A mask of 2 gives 2 & 3 = 2,
     * which differs from 3, so the missing-field helper is called with required mask 3. throw null
     * then raises a NullPointerException if the helper returns.
     */
    public ChatService$forwardMessages$Input(int seenFields, List messageIds, int targetConversationId) {
        // seenFields holds one bit per decoded property; both are required
        if (3 != (seenFields & 3)) {
            FlowUtils.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.messageIds = messageIds;
        this.targetConversationId = targetConversationId;
    }

    @Override
    public final String toString() {
        // The list is appended through its own toString, followed by the target id and a closing
        // bracket.
        return (new StringBuilder()).append("Input(messageIds=").append(this.messageIds).append(", targetConversationId=").append(this.targetConversationId).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The result is messageIds.hashCode() * 31 + targetConversationId. By the java.util.List
        // contract, list hashes and equality depend on element order, so ids [1, 2] and [2, 1]
        // give different inputs.
        int result = this.messageIds.hashCode();
        result = result * 31 + Integer.hashCode(this.targetConversationId);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatService$forwardMessages$Input) {
                ChatService$forwardMessages$Input input = (ChatService$forwardMessages$Input)other;
                // Lists are compared with Intrinsics.areEqual, which under the List contract means
                // element by element in order, and the target ids must also match.
                if (Intrinsics.areEqual(this.messageIds, input.messageIds) && this.targetConversationId == input.targetConversationId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // It reuses the shared list serializer at index 0 and adds the int serializer that the
            // static array leaves as null at index 1.
            KSerializer[] serializers = ChatService$forwardMessages$Input.$childSerializers;
            return new KSerializer[]{serializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParamSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChatService$forwardMessages$Input deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The shared array is read once, before the loop, so that case 0 can pass its list
            // serializer to the decoder.
            KSerializer[] serializers = ChatService$forwardMessages$Input.$childSerializers;
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int targetConversationId = 0;
            List messageIds = null;
            int seenFields = 0;

            // -1 ends the loop. Index 0 decodes the list and sets bit 1, and index 1 reads the int
            // and sets bit 2. Any other index is undefined in the descriptor and throws
            // UnknownFieldException.
            while(true) {
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The list decoded so far is passed in as the previous value of the
                            // element.
                            messageIds = (List)compositeDecoder.decodeSerializableElement(serialDesc, 0, serializers[0], messageIds);
                            seenFields |= 1;
                            break;
                        case 1:
                            targetConversationId = compositeDecoder.decodeIntElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed first, and then the constructor checks that both bits
                // are set.
                compositeDecoder.endStructure(serialDesc);
                return new ChatService$forwardMessages$Input(seenFields, messageIds, targetConversationId);
            }
        }

        public void serialize(Encoder encoder, ChatService$forwardMessages$Input value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The list goes through the shared list serializer, and the id goes through the int
            // call. Both are written every time, as both are required.
            output.encodeSerializableElement(serialDesc, 0, ChatService$forwardMessages$Input.$childSerializers[0], value.messageIds);
            output.encodeIntElement(serialDesc, 1, value.targetConversationId);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped bridge; a value of another type fails the cast.
            serialize(encoder, (ChatService$forwardMessages$Input) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The descriptor declares 2 non-optional elements. Their add order fixes messageIds at
            // index 0 and targetConversationId at index 1, which the switch, serialize and
            // $childSerializers all follow.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.forwardMessages.Input", instance, 2);
            serialDescriptor.addElement("messageIds", false);
            serialDescriptor.addElement("targetConversationId", false);
            descriptor = serialDescriptor;
        }
    }
}
