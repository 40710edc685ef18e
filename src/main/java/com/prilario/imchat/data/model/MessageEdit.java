/*
 * Holds one message edit record: an optional edit id, a required message id, and three optional
 * strings for the previous content, the new content and the edit time. It also carries the
 * kotlinx.serialization serializer that maps the record to and from five indexed elements.
 * deserialize gathers element values plus a presence bitmask in a loop, then passes both to the
 * mask constructor. That constructor rejects input without messageId and sets every absent
 * optional field to null. serialize writes the elements in index order, always emitting messageId
 * and each nullable element only when its guard passes.
 */
package com.prilario.imchat.data.model;

import a.HashStrings;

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
import sa.StringSerializer;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class MessageEdit {
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the element name "id", not "editId", at descriptor index 0, and toString
     * also prints it as id=.
     */
    public final Integer editId;
    /**
     * The only element the mask constructor demands; as a primitive int it has no null state.
     */
    public final int messageId;

    public final String previousContent;

    public final String newContent;

    public final String editedAt;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 5 must match the indexes 0..4 used in deserialize and serialize;
            // any other index read in deserialize ends in UnknownFieldException.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MessageEdit", INSTANCE, 5);
            // Registration order fixes each index: 0 id, 1 messageId, 2 previousContent, 3
            // newContent, 4 editedAt. Only messageId is passed false, which matches the single bit
            // the constructor checks.
            pluginGeneratedSerialDescriptor.m("id", true);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            pluginGeneratedSerialDescriptor.m("previousContent", true);
            pluginGeneratedSerialDescriptor.m("newContent", true);
            pluginGeneratedSerialDescriptor.m("editedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        private $serializer() {
        }
        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            StringSerializer stringSerializer = StringSerializer.a;
            // Entries follow descriptor index order; messageId's entry is the bare IntSerializer,
            // while the four nullable fields have theirs wrapped by a_2.u0.
            return new KSerializer[]{a_2.u0(intSerializer), intSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public MessageEdit deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            boolean z = true;
            Integer num2 = null;
            String str4 = null;
            Object obj2 = null;
            String str5 = null;
            int i3 = 0;
            int i4 = 0;
            while (z) {
                // Each pass takes the next element index, and -1 ends the loop; every index
                // handled ORs bit 1<<n into i3, so the mask records which elements appeared.
                int q = composite.q(serialDescriptor);
                if (q == -1) {
                    z = false;
                } else if (q == 0) {
                    num2 = (Integer) composite.u(serialDescriptor, 0, IntSerializer.a, num2);
                    i3 |= 1;
                } else if (q == 1) {
                    // messageId is read as a primitive int rather than through a serializer; if
                    // the element never arrives, i4 stays 0, but bit 2 stays clear and
                    // construction does not complete.
                    i4 = composite.z(serialDescriptor, 1);
                    i3 |= 2;
                } else if (q == 2) {
                    str4 = (String) composite.u(serialDescriptor, 2, StringSerializer.a, str4);
                    i3 |= 4;
                } else if (q == 3) {
                    obj2 = composite.u(serialDescriptor, 3, StringSerializer.a, obj2);
                    i3 |= 8;
                } else {
                    if (q != 4) {
                        throw new UnknownFieldException(q);
                    }
                    str5 = (String) composite.u(serialDescriptor, 4, StringSerializer.a, str5);
                    i3 |= 16;
                }
            }
            String str6 = str5;
            Object obj3 = obj2;
            int i5 = i3;
            // b runs only after the loop has seen -1, on the same descriptor the composite was
            // opened with.
            composite.b(serialDescriptor);
            // Example: input carrying only messageId=7 and newContent gives mask 2|8=10; 10&2=2
            // passes, so editId, previousContent and editedAt end up null.
            return new MessageEdit(i5, i4, num2, str4, (String) obj3, str6);
        }

        public void serialize(Encoder encoder, MessageEdit value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // A null element is skipped unless composite.C returns true for this descriptor; a
            // non-null value is always written.
            if (composite.C(serialDescriptor) || value.editId != null) {
                composite.F(serialDescriptor, 0, IntSerializer.a, value.editId);
            }
            // Written unconditionally, so the output always contains the one element the
            // constructor requires when reading it back.
            composite.q(1, value.messageId, serialDescriptor);
            if (composite.C(serialDescriptor) || value.previousContent != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, value.previousContent);
            }
            if (composite.C(serialDescriptor) || value.newContent != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, value.newContent);
            }
            if (composite.C(serialDescriptor) || value.editedAt != null) {
                composite.F(serialDescriptor, 4, StringSerializer.a, value.editedAt);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of any other class fails the cast
            // with ClassCastException.
            serialize(encoder, (MessageEdit) obj);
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

    // Bit n of i is set when element n was present in the input.
    public MessageEdit(int i, int i2, Integer num, String str, String str2, String str3) {
        // Bit 2 belongs to messageId; without it the branch ends in throw null, so no MessageEdit
        // is built from input that lacks messageId.
        if (2 != (i & 2)) {
            a_2.l1(i, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit forces null even when a non-null argument is passed, so the mask, not the
        // argument, decides whether a field is present.
        this.editId = (i & 1) == 0 ? null : num;
        this.messageId = i2;
        if ((i & 4) == 0) {
            this.previousContent = null;
        } else {
            this.previousContent = str;
        }
        if ((i & 8) == 0) {
            this.newContent = null;
        } else {
            this.newContent = str2;
        }
        if ((i & 16) == 0) {
            this.editedAt = null;
        } else {
            this.editedAt = str3;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEdit)) {
            return false;
        }
        MessageEdit messageEdit = (MessageEdit) other;
        // Compares all five fields in declaration order, using == for the primitive messageId.
        return Intrinsics.e(this.editId, messageEdit.editId) && this.messageId == messageEdit.messageId && Intrinsics.e(this.previousContent, messageEdit.previousContent) && Intrinsics.e(this.newContent, messageEdit.newContent) && Intrinsics.e(this.editedAt, messageEdit.editedAt);
    }

    public final int hashCode() {
        Integer num = this.editId;
        // Fields are folded in the same order equals uses; a null editId contributes 0, and each
        // later total is multiplied by 31 before the next string's hash (0 when null) is added.
        int a2 = HashStrings.addIntHash(this.messageId, (num == null ? 0 : num.hashCode()) * 31, 31);
        String str = this.previousContent;
        int hashCode = (a2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.newContent;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.editedAt;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageEdit(id=");
        sb.append(this.editId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", previousContent=");
        sb.append(this.previousContent);
        sb.append(", newContent=");
        sb.append(this.newContent);
        sb.append(", editedAt=");
        return HashStrings.appendAndFinish(sb, this.editedAt, ")");
    }
}
