/*
 * Holds one read record: a required message id and user id, plus two optional strings for the read
 * time and the user name. It also carries the kotlinx.serialization serializer that maps the
 * record to four indexed elements. deserialize gathers values and a presence bitmask in a loop and
 * hands them to the mask constructor, which requires both ids and sets each absent string to null.
 * serialize writes both ids always and each string only when its guard passes. equals, hashCode
 * and toString all cover the same four fields.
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
public final class MessageReadReceipt {
    public static final Companion Companion = new Companion();
    public final int messageId;

    public final int userId;

    /**
     * Optional; it stays null when the element is absent from the input.
     */
    public final String readAt;

    public final String userName;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements: messageId and userId are registered false, and readAt and userName
            // true; the constructor's mask of 3 checks exactly the two false ones.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MessageReadReceipt", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            pluginGeneratedSerialDescriptor.m("userId", false);
            pluginGeneratedSerialDescriptor.m("readAt", true);
            pluginGeneratedSerialDescriptor.m("userName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        private $serializer() {
        }
        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            StringSerializer stringSerializer = StringSerializer.a;
            // The two int entries are bare IntSerializer, while both string entries are wrapped by
            // a_2.u0, mirroring the true/false flags in the descriptor.
            return new KSerializer[]{intSerializer, intSerializer, a_2.u0(stringSerializer), a_2.u0(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public MessageReadReceipt deserialize(Decoder decoder) {
            String str;
            Object obj;
            int i;
            int i2;
            int i3;
            Object obj2;
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            boolean z = true;
            int i4 = 0;
            String str2 = null;
            Object obj3 = null;
            int i5 = 0;
            int i6 = 0;
            while (z) {
                // Each index n ORs bit 1<<n into i6; -1 ends the loop, and an index above 3 throws
                // UnknownFieldException.
                int q = composite.q(serialDescriptor);
                if (q == -1) {
                    z = false;
                } else if (q == 0) {
                    i5 = composite.z(serialDescriptor, 0);
                    i6 |= 1;
                } else if (q == 1) {
                    // userId (index 1) lands in i4 while messageId (index 0) lands in i5; the
                    // constructor call below passes i5 before i4, which restores index order.
                    i4 = composite.z(serialDescriptor, 1);
                    i6 |= 2;
                } else if (q == 2) {
                    str2 = (String) composite.u(serialDescriptor, 2, StringSerializer.a, str2);
                    i6 |= 4;
                } else {
                    if (q != 3) {
                        throw new UnknownFieldException(q);
                    }
                    obj3 = composite.u(serialDescriptor, 3, StringSerializer.a, obj3);
                    i6 |= 8;
                }
            }
            // The values are copied into the locals declared at the top before construction; the
            // copies change no value, only which variable holds it.
            String str3 = str2;
            obj2 = obj3;
            i3 = i6;
            i2 = i5;
            i = i4;
            obj = str3;
            str = (String) obj2;
            composite.b(serialDescriptor);
            // Example: messageId=3, userId=9 and userName present gives mask 1|2|8=11; 11&3=3
            // passes, so readAt becomes null and userName is kept.
            return new MessageReadReceipt(i3, i2, i, (String) obj, str);
        }

        public void serialize(Encoder encoder, MessageReadReceipt value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // Both ids are written unconditionally, so encoded output always meets the
            // constructor's mask of 3.
            composite.q(0, value.messageId, serialDescriptor);
            composite.q(1, value.userId, serialDescriptor);
            // Each string is skipped when null unless composite.C returns true for this
            // descriptor.
            if (composite.C(serialDescriptor) || value.readAt != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, value.readAt);
            }
            if (composite.C(serialDescriptor) || value.userName != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, value.userName);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MessageReadReceipt) obj);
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
    public MessageReadReceipt(int i, int i2, int i3, String str, String str2) {
        // Bits 1 and 2 are messageId and userId; for example, mask 1 (userId absent) gives 1&3=1,
        // which is not 3, so no object is built.
        if (3 != (i & 3)) {
            a_2.l1(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = i2;
        this.userId = i3;
        // A clear bit forces null regardless of the argument, so the mask alone decides presence.
        if ((i & 4) == 0) {
            this.readAt = null;
        } else {
            this.readAt = str;
        }
        if ((i & 8) == 0) {
            this.userName = null;
        } else {
            this.userName = str2;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReadReceipt)) {
            return false;
        }
        MessageReadReceipt messageReadReceipt = (MessageReadReceipt) other;
        // Returns false at the first mismatch, checking the two ints before the nullable strings.
        if (this.messageId != messageReadReceipt.messageId || this.userId != messageReadReceipt.userId || !Intrinsics.e(this.readAt, messageReadReceipt.readAt) || !Intrinsics.e(this.userName, messageReadReceipt.userName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // messageId and userId are combined through HashStrings with factor 31; each string then
        // adds its hash, or 0 when null, multiplying by 31 between fields.
        int a2 = HashStrings.addIntHash(this.userId, Integer.hashCode(this.messageId) * 31, 31);
        String str = this.readAt;
        int hashCode = (a2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userName;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageReadReceipt(messageId=");
        sb.append(this.messageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", readAt=");
        sb.append(this.readAt);
        sb.append(", userName=");
        return HashStrings.appendAndFinish(sb, this.userName, ")");
    }
}
