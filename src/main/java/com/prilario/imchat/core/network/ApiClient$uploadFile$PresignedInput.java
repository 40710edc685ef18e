/*
 * Holds a file name, file type and integer size and turns them to and from a serialized form
 * through the nested $serializer. The descriptor puts fileName at index 0, fileType at 1 and
 * fileSize at 2, and the serializer writes and reads in that order, while the four-argument
 * constructor takes fileSize before the two strings. Decoding builds a mask with one bit per
 * element, and the constructor rejects any mask lacking all three.
 */
package com.prilario.imchat.core.network;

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

import util.HashStrings;

import x5.a_2;

@e_2
public final class ApiClient$uploadFile$PresignedInput {
    public static final Companion Companion = new Companion();
    public final String fileName;
    public final int fileSize;
    public final String fileType;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements f0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            s1_2 stringSerializer = s1_2.a;
            // Entries follow descriptor order, so the third slot serves fileSize, the only element
            // that is not a string.
            return new KSerializer[]{stringSerializer, stringSerializer, m0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return g1_2.b;
        }

        static {
            // Index order here differs from the field and constructor order; deserialize and
            // serialize both depend on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.core.network.ApiClient.uploadFile.PresignedInput", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("fileName", false);
            pluginGeneratedSerialDescriptor.addElement("fileType", false);
            pluginGeneratedSerialDescriptor.addElement("fileSize", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ApiClient$uploadFile$PresignedInput deserialize(Decoder decoder) {
            // fileSize starts at 0 and stays 0 if index 2 never appears, but the constructor's
            // mask check then fails.
            int fileSize = 0;
            r6.a_2.n(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            ra.a_2 composite = decoder.a(descriptor);
            composite.r();
            boolean reading = true;
            int seen = 0;
            String fileName = null;
            String fileType = null;
            // Read element indices until the decoder reports the end (-1).
            while (reading) {
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    fileName = composite.l(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    fileType = composite.l(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // fileSize goes through composite.z rather than l, unlike the two string
                    // elements.
                    fileSize = composite.z(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any index above 2 stops decoding with k_2.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor);
            // Arguments follow the constructor's order, fileSize first, not the descriptor's
            // order.
            return new ApiClient$uploadFile$PresignedInput(seen, fileSize, fileName, fileType);
        }

        public void serialize(Encoder encoder, ApiClient$uploadFile$PresignedInput value) {
            r6.a_2.n(encoder, "encoder");
            r6.a_2.n(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            composite.w(0, value.fileName, descriptor);
            composite.w(1, value.fileType, descriptor);
            // The integer goes through composite.q while both strings use w, all in index order.
            composite.q(2, value.fileSize, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiClient$uploadFile$PresignedInput) o);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiClient$uploadFile$PresignedInput)) {
            return false;
        }
        ApiClient$uploadFile$PresignedInput input = (ApiClient$uploadFile$PresignedInput) o;
        // Strings are compared first, fileName then fileType; fileSize is compared with == last.
        if (!r6.a_2.e(this.fileName, input.fileName)) {
            return false;
        }
        if (!r6.a_2.e(this.fileType, input.fileType)) {
            return false;
        }
        if (this.fileSize == input.fileSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // fileName's hash times 31 is the seed given with fileType and 31 to
        // HashStrings.combineHash; fileSize's Integer hash is added to the result.
        return Integer.hashCode(this.fileSize) + HashStrings.combineHash(this.fileType, this.fileName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PresignedInput(fileName=").append(this.fileName).append(", fileType=").append(this.fileType).append(", fileSize=");
        // HashStrings.appendIntAndBuild takes the builder, the int size and the closing text, and
        // returns the finished string.
        return HashStrings.appendIntAndBuild(sb, this.fileSize, ")");
    }

    // Each bit of seenMask marks a decoded field; all three are required.
    public ApiClient$uploadFile$PresignedInput(int seenMask, int fileSize, String fileName, String fileType) {
        // For example, with fileName and fileType read but no fileSize the mask is 3; 3 & 7 is not
        // 7, so a_2.l1 gets 3, 7 and the descriptor and no object results.
        if (7 != (seenMask & 7)) {
            a_2.l1(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }
}
