/*
 * Holds one reaction record: a message id, a user id, an emoji string and an optional user name.
 * It also carries its kotlinx.serialization serializer over four indexed elements. deserialize
 * gathers values and a presence mask, and the mask constructor accepts the result only when the
 * first three elements were all present. When the fourth element is absent, userName is left null.
 * serialize always writes the three required elements and writes userName only when its guard
 * passes, while equals, hashCode and toString cover all four fields.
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
public final class MessageReaction {
    public static final Companion Companion = new Companion();
    public final int messageId;

    public final int userId;

    /**
     * Required like both ids: a reaction decoded without emoji never gets past the constructor's
     * mask check.
     */
    public final String emoji;

    public final String userName;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements at indexes 0..3; messageId, userId and emoji are registered with
            // false, matching bits 1, 2 and 4, which the constructor checks together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.MessageReaction", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("messageId", false);
            pluginGeneratedSerialDescriptor.m("userId", false);
            pluginGeneratedSerialDescriptor.m("emoji", false);
            pluginGeneratedSerialDescriptor.m("userName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        private $serializer() {
        }
        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.a;
            // Only userName's entry is wrapped by a_2.u0; it is the same element the descriptor
            // marks true.
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.a, a_2.u0(StringSerializer.a)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public MessageReaction deserialize(Decoder decoder) {
            Intrinsics.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            composite.r();
            boolean z = true;
            String str = null;
            Object obj = null;
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (z) {
                // Returns the next element index until -1; index n ORs bit 1<<n into i2, and an
                // index above 3 throws UnknownFieldException.
                int q = composite.q(serialDescriptor);
                if (q == -1) {
                    z = false;
                } else if (q == 0) {
                    i = composite.z(serialDescriptor, 0);
                    i2 |= 1;
                } else if (q == 1) {
                    i3 = composite.z(serialDescriptor, 1);
                    i2 |= 2;
                } else if (q == 2) {
                    // emoji is read through l, unlike the optional userName at index 3, which goes
                    // through u with StringSerializer.a.
                    str = composite.l(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    if (q != 3) {
                        throw new UnknownFieldException(q);
                    }
                    obj = composite.u(serialDescriptor, 3, StringSerializer.a, obj);
                    i2 |= 8;
                }
            }
            int i4 = i2;
            composite.b(serialDescriptor);
            // Example: messageId and emoji present but userId missing gives mask 1|4=5; 5&7=5 is
            // not 7, so the constructor does not complete.
            return new MessageReaction(i4, i, i3, str, (String) obj);
        }

        public void serialize(Encoder encoder, MessageReaction value) {
            Intrinsics.n(encoder, "encoder");
            Intrinsics.n(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // The three required elements are written unconditionally in index order, so encoded
            // output always satisfies the mask of 7 on decode.
            composite.q(0, value.messageId, serialDescriptor);
            composite.q(1, value.userId, serialDescriptor);
            composite.w(2, value.emoji, serialDescriptor);
            // userName is skipped when null unless composite.C returns true for this descriptor.
            if (composite.C(serialDescriptor) || value.userName != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, value.userName);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MessageReaction) obj);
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
    public MessageReaction(int i, int i2, int i3, String str, String str2) {
        // 7 covers bits 1, 2 and 4, so one missing required element is enough to make i&7 differ
        // from 7 and end in throw null.
        if (7 != (i & 7)) {
            a_2.l1(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = i2;
        this.userId = i3;
        this.emoji = str;
        // userName stays null whenever bit 8 is clear, whatever str2 holds.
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
        if (!(other instanceof MessageReaction)) {
            return false;
        }
        MessageReaction messageReaction = (MessageReaction) other;
        // Compares the two ints with == before comparing emoji and the nullable userName.
        return this.messageId == messageReaction.messageId && this.userId == messageReaction.userId && Intrinsics.e(this.emoji, messageReaction.emoji) && Intrinsics.e(this.userName, messageReaction.userName);
    }

    public final int hashCode() {
        // Folds messageId, userId and emoji through HashStrings with factor 31, then adds
        // userName's hash or 0 when it is null; these are the same four fields equals compares.
        int b = HashStrings.addStringHash(this.emoji, HashStrings.addIntHash(this.userId, Integer.hashCode(this.messageId) * 31, 31), 31);
        String str = this.userName;
        return b + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageReaction(messageId=");
        sb.append(this.messageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", userName=");
        return HashStrings.appendAndFinish(sb, this.userName, ")");
    }
}
