/*
 * Describes one file entry: a mandatory id and file name, plus optional size, MIME type, uploader
 * id, creation time and URL. $serializer.deserialize switches on each element index, stores the
 * value in a local variable and sets that element's bit in a mask. The constructor then rejects
 * input missing id or fileName and sets every optional field whose bit is clear to null. serialize
 * writes the two required elements and then writes each optional one only when it is non-null or
 * the format encodes defaults. equals, hashCode and toString cover all seven fields in declaration
 * order.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 文件信息模型。
 */
@Serializable
public final class FileItem {
    /**
     * Static entry point through which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    public final String createdAt;
    public final String fileName;
    /**
     * fileSize and uploaderId are boxed Integer so an absent value can be null, whereas id is a
     * primitive and always present.
     */
    public final Integer fileSize;
    public final int id;
    public final String mimeType;
    public final String url;
    public final Integer uploaderId;

    // seen 为已解码字段的位掩码；id 与 fileName 为必填字段
    public FileItem(int seen, int id, String fileName, Integer fileSize, String mimeType, Integer uploaderId, String createdAt, String url) {
        // Mask 3 requires bit 1 (id) and bit 2 (fileName); any input lacking either throws before
        // any field is assigned.
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FileItem.$serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        } else {
            this.id = id;
            this.fileName = fileName;
            // Each optional field has its own bit: 4 fileSize, 8 mimeType, 0x10 uploaderId, 0x20
            // createdAt, 0x40 url.
            if((seen & 4) == 0) {
                this.fileSize = null;
            } else {
                this.fileSize = fileSize;
            }

            if((seen & 8) == 0) {
                this.mimeType = null;
            } else {
                this.mimeType = mimeType;
            }

            // For example seen = 0x43 sets id, fileName and url, so fileSize, mimeType, uploaderId
            // and createdAt all end up null here and in the checks around it.
            if((seen & 0x10) == 0) {
                this.uploaderId = null;
            } else {
                this.uploaderId = uploaderId;
            }

            if((seen & 0x20) == 0) {
                this.createdAt = null;
            } else {
                this.createdAt = createdAt;
            }

            if((seen & 0x40) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FileItem)) {
            return false;
        }
        if(this.id != ((FileItem)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.fileName, ((FileItem)other).fileName)) {
            return false;
        }
        // Boxed Integer values are compared by equals rather than by reference, and two nulls
        // count as equal.
        if(!Intrinsics.areEqual(this.fileSize, ((FileItem)other).fileSize)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mimeType, ((FileItem)other).mimeType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uploaderId, ((FileItem)other).uploaderId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.createdAt, ((FileItem)other).createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((FileItem)other).url) ? true : false;
    }

    @Override
    public final int hashCode() {
        int mimeTypeHash;
        int idHash = ((Integer)this.id).hashCode();
        // fileName is hashed directly because the constructor guarantees it was decoded; every
        // other reference field falls back to 0 when null.
        int fileNameHash = this.fileName.hashCode();
        int fileSizeHash = this.fileSize == null ? 0 : this.fileSize.hashCode();
        if(this.mimeType == null) {
            mimeTypeHash = 0;
        }
        else {
            mimeTypeHash = this.mimeType.hashCode();
        }
        int uploaderIdHash = this.uploaderId == null ? 0 : this.uploaderId.hashCode();
        int createdAtHash = this.createdAt == null ? 0 : this.createdAt.hashCode();
        int urlHash = this.url == null ? 0 : this.url.hashCode();
        // Multiplies by 31 and adds the next field hash, in field order; large ids or long strings
        // overflow int and wrap, which hashCode permits.
        return (((((idHash * 0x1F + fileNameHash) * 0x1F + fileSizeHash) * 0x1F + mimeTypeHash) * 0x1F + uploaderIdHash) * 0x1F + createdAtHash) * 0x1F + urlHash;
    }

    @Override
    public final String toString() {
        return "FileItem(id=" + this.id + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", mimeType=" + this.mimeType + ", uploaderId=" + this.uploaderId + ", createdAt=" + this.createdAt + ", url=" + this.url + ')';
    }


    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The seven addElement calls fix indices 0 to 6, and the switch in deserialize, the
            // bits in the mask and the serialize calls all depend on that order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.FileItem", INSTANCE, 7);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("fileName", false);
            generatedDescriptor.addElement("fileSize", true);
            generatedDescriptor.addElement("mimeType", true);
            generatedDescriptor.addElement("uploaderId", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("url", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indices; the two required elements use plain int and
            // string serializers, and the five optional ones use nullable wrappers.
            return new KSerializer[]{intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public FileItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // 结果未使用，始终按元素索引逐个解码
            input.decodeSequentially();
            int seen = 0;
            int id = 0;
            String fileName = null;
            Integer fileSize = null;
            String mimeType = null;
            Integer uploaderId = null;
            String createdAt = null;
            String url = null;
            boolean reading = true;
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // Index -1 means the structure is finished; each index from 0 to 6 decodes one
                // element and sets its bit.
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        fileName = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        // The previous value is passed along, so a repeated key is decoded again
                        // with that value available to the decoder.
                        fileSize = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, fileSize);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        mimeType = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mimeType);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        uploaderId = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, uploaderId);
                        // 16 is 0x10, the same bit the constructor tests for uploaderId.
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        createdAt = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        url = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, url);
                        seen |= 64;
                        break;
                    }
                    default: {
                        // An index beyond the seven known elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor checks the mask, so fileName can still be null at this point without
            // harm.
            return new FileItem(seen, id, fileName, fileSize, mimeType, uploaderId, createdAt, url);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FileItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and fileName are written unconditionally as the two required elements.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.fileName);
            // Each optional element is written only when non-null or when the format encodes
            // defaults, so null fields are normally left out and decode back to null.
            if(output.shouldEncodeElementDefault(desc, 2) || value.fileSize != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.fileSize);
            }

            if(output.shouldEncodeElementDefault(desc, 3) || value.mimeType != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.mimeType);
            }

            if(output.shouldEncodeElementDefault(desc, 4) || value.uploaderId != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.uploaderId);
            }

            if(output.shouldEncodeElementDefault(desc, 5) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.createdAt);
            }

            if(output.shouldEncodeElementDefault(desc, 6) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.url);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; any other type fails at the cast.
            serialize(encoder, (FileItem) value);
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
