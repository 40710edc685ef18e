/*
 * Request body for creating a conversation: a type, an optional name and a list of member ids,
 * converted to and from any kotlinx.serialization format. Decoding goes through
 * $serializer.deserialize, which marks each decoded element in a bit mask and hands it to the
 * constructor. The constructor demands type and memberIds and turns a missing name into null. The
 * list serializer is kept in fieldSerializers at index 2, and childSerializers, deserialize and
 * serialize all read it from there.
 */
package com.prilario.imchat.data.model;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 创建对话请求。
 */
@Serializable
public final class CreateConversationRequest {
    /**
     * Static entry point through which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    // 各字段的序列化器，只有 memberIds 需要
    public static final KSerializer[] fieldSerializers;
    public final List memberIds;
    public final String name;
    public final String type;

    static {
        // Slots follow element indices; type and name hold null because their serializers are
        // referenced directly, and slot 2 serializes an ArrayList of ints.
        fieldSerializers = new KSerializer[]{null, null, new ArrayListSerializer(IntSerializer.INSTANCE)};
    }

    // seen 为已解码字段的位掩码；type 与 memberIds 为必填字段
    public CreateConversationRequest(int seen, String type, String name, List memberIds) {
        // Mask 5 requires bit 1 (type) and bit 4 (memberIds); for example seen = 3 (type and name
        // only) gives 3 & 5 = 1, so the missing-field exception is thrown.
        if((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, CreateConversationRequest.$serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        } else {
            this.type = type;
            if((seen & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            // memberIds needs no bit check here because the mask test above already guarantees it
            // was decoded.
            this.memberIds = memberIds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CreateConversationRequest)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, ((CreateConversationRequest)other).type)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((CreateConversationRequest)other).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.memberIds, ((CreateConversationRequest)other).memberIds) ? true : false;
    }

    @Override
    public final int hashCode() {
        // type and memberIds are hashed without null checks because both are mandatory when
        // decoding; only name may be null.
        int typeHash = this.type.hashCode();
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        return (typeHash * 0x1F + nameHash) * 0x1F + this.memberIds.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateConversationRequest(type=" + this.type + ", name=" + this.name + ", memberIds=" + this.memberIds + ')';
    }


    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.CreateConversationRequest", INSTANCE, 3);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("memberIds", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 2 reuses the shared list serializer so every path describes memberIds the same
            // way.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CreateConversationRequest.fieldSerializers[2]};
        }

        @Override
        public CreateConversationRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Holds the shared serializer table for the loop below.
            KSerializer[] serializers = CreateConversationRequest.fieldSerializers;
            // 结果未使用，始终按元素索引逐个解码
            input.decodeSequentially();

            List memberIds = null;
            String type = null;
            boolean reading = true;
            String name = null;
            int seen = 0;
            while(reading) {
                int index = input.decodeElementIndex(desc);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            // Unlike name, memberIds is read with the non-nullable element call.
                            memberIds = (List) input.decodeSerializableElement(desc, 2, serializers[2], memberIds);
                            seen |= 4;
                        }
                        else {
                            name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                            // Bit 2 records name; it is optional, so leaving it clear only makes
                            // the field null.
                            seen |= 2;
                        }
                    }
                    else {
                        type = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // The constructor checks the mask for type and memberIds.
            return new CreateConversationRequest(seen, type, name, memberIds);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CreateConversationRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.type);
            // A null name is written only when the format encodes defaults.
            if(output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }

            // memberIds is always written, since it is a required element.
            output.encodeSerializableElement(desc, 2, CreateConversationRequest.fieldSerializers[2], value.memberIds);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; any other type fails at the cast.
            serialize(encoder, (CreateConversationRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
