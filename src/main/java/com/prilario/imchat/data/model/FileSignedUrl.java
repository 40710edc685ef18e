/*
 * Pairs a signed URL with an optional expiry string and converts the pair to and from any
 * kotlinx.serialization format. $serializer.deserialize decodes element 0 (url) and element 1
 * (expiresAt), setting bits 1 and 2 of a mask as it goes. The constructor uses that mask to
 * require url and to turn a missing expiresAt into null. serialize always writes url and writes
 * expiresAt only when it is non-null or the format encodes defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** 签名 URL 信息。 */
@Serializable
public final class FileSignedUrl {
    /**
     * Static entry point through which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    public final String expiresAt;
    public final String url;

    // seen 为已解码字段的位掩码；url 为必填字段
    public FileSignedUrl(int seen, String url, String expiresAt) {
        // Only bit 1 (url) is mandatory; for example seen = 2 (expiresAt alone) gives 2 & 1 = 0,
        // so decoding fails with the missing-field exception.
        if((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FileSignedUrl.$serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        } else {
            this.url = url;
            // Bit 2 records whether expiresAt was present; when it is clear, the field is null.
            if((seen & 2) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FileSignedUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.url, ((FileSignedUrl)other).url)) {
            return false;
        }
        // areEqual lets two null expiry values compare equal.
        return Intrinsics.areEqual(this.expiresAt, ((FileSignedUrl)other).expiresAt) ? true : false;
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode();
        int expiresAtHash = this.expiresAt == null ? 0 : this.expiresAt.hashCode();
        // For example url "a" (hash 97) with null expiresAt gives 97*31 + 0 = 3007.
        return urlHash * 0x1F + expiresAtHash;
    }

    @Override
    public final String toString() {
        return "FileSignedUrl(url=" + this.url + ", expiresAt=" + this.expiresAt + ')';
    }


    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.FileSignedUrl", INSTANCE, 2);
            // url takes index 0 and is required; expiresAt takes index 1 and is optional, matching
            // the bits used in the constructor.
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("expiresAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order, and only expiresAt is nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public FileSignedUrl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // 结果未使用，始终按元素索引逐个解码
            input.decodeSequentially();

            String url = null;
            boolean reading = true;
            int seen = 0;
            String expiresAt = null;
            while(reading) {
                int index = input.decodeElementIndex(desc);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            // Indices other than 0 and 1 abort decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        expiresAt = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, expiresAt);
                        seen |= 2;
                    }
                    else {
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // The constructor checks the mask and rejects a result with no url.
            return new FileSignedUrl(seen, url, expiresAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FileSignedUrl value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.url);
            // A null expiresAt is omitted unless the format encodes defaults.
            if(output.shouldEncodeElementDefault(desc, 1) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.expiresAt);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; any other type fails at the cast.
            serialize(encoder, (FileSignedUrl) value);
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
