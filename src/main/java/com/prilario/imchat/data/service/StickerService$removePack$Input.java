/*
 * Carries a single integer pack id for a sticker pack removal request and converts it to and from
 * kotlinx.serialization structures. deserialize reads element 0 into a local and flags it in bit 1
 * of a seen mask. The constructor throws through the missing-field report when that flag is
 * absent. serialize emits packId as element 0 of the structure. The serializer singleton comes
 * from its field initializer, and the static block then builds the descriptor around it. Both are
 * exposed through Companion.serializer().
 */
package com.prilario.imchat.data.service;

import a.HashStrings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import ra.CompositeDecoder;
import ra.CompositeEncoder;

import sa.GeneratedSerializer;
import sa.IntSerializer;
import sa.g1_2;

import x5.FlowUtils;

@Serializable
public final class StickerService$removePack$Input {

    public static final Companion Companion = new Companion();
    public final int packId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerService$removePack$Input)) {
            return false;
        }
        StickerService$removePack$Input input = (StickerService$removePack$Input) other;
        // packId alone decides equality, consistent with hashCode.
        return this.packId == input.packId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so packId 3 hashes to 3.
        return Integer.hashCode(this.packId);
    }

    @Override
    public String toString() {
        return HashStrings.appendField(new StringBuilder("Input(packId="), this.packId, ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        /**
         * Must be assigned before the static block below, which passes INSTANCE into the
         * descriptor; textual order of static initializers guarantees this.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry, for packId at index 0.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final StickerService$removePack$Input deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // result not used; elements are always read by index below
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int packId = 0;
            while (reading) {
                // A result of -1 means the structure is exhausted and ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    switch (index) {
                        case 0: {
                            packId = compositeDecoder.decodeIntElement(descriptor, 0);
                            // Without this bit a missing packId would look like packId 0; the
                            // constructor checks the bit instead of the value.
                            seen |= 1;
                            break;
                        }
                        default: {
                            // Indices other than 0 abort decoding before endStructure runs.
                            throw new UnknownFieldException(index);
                        }
                    }
                    continue;
                }
                reading = false;
            }
            compositeDecoder.endStructure(descriptor);
            return new StickerService$removePack$Input(seen, packId);
        }

        public final void serialize(Encoder encoder, StickerService$removePack$Input value) {
            final SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.q(0, value.packId, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Delegates after a cast; a value of any other type fails there.
            serialize(encoder, (StickerService$removePack$Input) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g1_2.b;
        }

        static {
            // The count 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.StickerService.removePack.Input", INSTANCE, 1);
            // Marked non-optional, so packId is required when decoding.
            pluginGeneratedSerialDescriptor.addElement("packId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

    }

    /**
     * Only bit 1 is checked. Worked case: seen = 2 gives 2 & 1 = 0 and fails, while seen = 1 or 3
     * passes and stores packId.
     */
    public StickerService$removePack$Input(int seen, int packId) {
        if ((seen & 1) != 1) {
            FlowUtils.throwMissingField(seen, 1, StickerService$removePack$Input.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packId = packId;
    }

}
