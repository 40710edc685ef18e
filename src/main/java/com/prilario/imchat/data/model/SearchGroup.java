/*
 * Holds a group search result as an immutable value, with an int id, a name and an optional
 * avatar, member count and conversation id, plus its kotlinx.serialization serializer.
 * $serializer.deserialize reads elements in whatever order the input gives them and records each
 * one as a bit. The mask constructor then checks that id and name were read and sets any missing
 * optionals to null. serialize always writes id and name and writes each optional property only
 * after a check, which pairs with those null defaults. Companion.serializer hands out the single
 * serializer instance.
 */
package com.prilario.imchat.data.model;

import helper.HashStrings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

@Serializable
public final class SearchGroup {
   public static final Companion Companion = new Companion();
   public final int id;
   public final String name;
   /**
    * avatar, memberCount and conversationId are reference types so that null can stand for absent;
    * an explicit null in the input gives the same result.
    */
   public final String avatar;
   public final Integer memberCount;
   public final Integer conversationId;

   // Each bit of seen marks a property that was present in the decoded input.
   public SearchGroup(int seen, int id, String name, String avatar, Integer memberCount, Integer conversationId) {
      // Mask 3 covers bit 0 (id) and bit 1 (name). Example: input holding only name gives seen =
      // 2, so 3 != 2 and FlowUtils.throwMissingFieldException is called.
      if (3 != (seen & 3)) {
         FlowUtils.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // name is stored without a null check; the bit check above ensures decodeStringElement
      // supplied it.
      this.name = name;
      // Bits 2, 3 and 4 (4, 8, 0x10) are avatar, memberCount and conversationId, and each is null
      // when its bit is clear.
      if ((seen & 4) == 0) {
         this.avatar = null;
      } else {
         this.avatar = avatar;
      }

      if ((seen & 8) == 0) {
         this.memberCount = null;
      } else {
         this.memberCount = memberCount;
      }

      if ((seen & 0x10) == 0) {
         this.conversationId = null;
      } else {
         this.conversationId = conversationId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // memberCount and conversationId are Integer, so Intrinsics.areEqual compares them by value
      // rather than by reference, and two nulls match.
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchGroup)) {
         return false;
      }
      SearchGroup group = (SearchGroup) other;
      if (this.id != group.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, group.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.avatar, group.avatar)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.memberCount, group.memberCount)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.conversationId, group.conversationId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the same property order as equals, and null fields add 0; for example, a null avatar
      // makes withAvatar = (withName + 0) * 31.
      int result = Integer.hashCode(this.id) * 31;
      int withName = HashStrings.hashString(this.name, result, 31);
      String avatar = this.avatar;
      int withAvatar = (withName + (avatar == null ? 0 : avatar.hashCode())) * 31;
      Integer memberCount = this.memberCount;
      int withMemberCount = (withAvatar + (memberCount == null ? 0 : memberCount.hashCode())) * 31;
      Integer conversationId = this.conversationId;
      return withMemberCount + (conversationId != null ? conversationId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // String concatenation prints absent optionals as "null", so an explicit null and a missing
      // value look alike.
      return "SearchGroup(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ", memberCount=" + this.memberCount + ", conversationId="
            + this.conversationId + ")";
   }

   /**
    * Indices 0 to 4 must agree between the descriptor, the switch in deserialize, the mask bits
    * and childSerializers.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Five elements; only id and name are registered as non-optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.SearchGroup", INSTANCE, 5);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("name", false);
         generatedDescriptor.addElement("avatar", true);
         generatedDescriptor.addElement("memberCount", true);
         generatedDescriptor.addElement("conversationId", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public SearchGroup deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         // Locals start at 0 or null, and seen is what lets the constructor tell decoded values
         // from these starting values.
         int seen = 0;
         int id = 0;
         String name = null;
         String avatar = null;
         Integer memberCount = null;
         Integer conversationId = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the loop, and indices above 4 throw UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  id = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  avatar = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatar);
                  seen |= 4;
                  continue;
               case 3:
                  // These ints go through the nullable element path, so memberCount and
                  // conversationId may be null, unlike id.
                  memberCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, memberCount);
                  seen |= 8;
                  continue;
               case 4:
                  conversationId = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, conversationId);
                  seen |= 0x10;
                  continue;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Example: {id:9, name:"a", memberCount:3} gives seen = 0b1011 = 11, so avatar and
         // conversationId become null.
         return new SearchGroup(seen, id, name, avatar, memberCount, conversationId);
      }

      public void serialize(Encoder encoder, SearchGroup value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // id and name are always written, in index order.
         output.q(0, value.id, descriptor);
         output.w(1, value.name, descriptor);
         // Optional properties are written only when defaults must be encoded or the value is set.
         boolean encodeAvatarDefault = output.C(descriptor);
         String avatar = value.avatar;
         // A null avatar is left out unless its flag is set; the decoder then sees no bit and
         // restores null.
         if (encodeAvatarDefault || avatar != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatar);
         }
         boolean encodeMemberCountDefault = output.C(descriptor);
         Integer memberCount = value.memberCount;
         if (encodeMemberCountDefault || memberCount != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, memberCount);
         }
         boolean encodeConversationIdDefault = output.C(descriptor);
         Integer conversationId = value.conversationId;
         if (encodeConversationIdDefault || conversationId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, conversationId);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; the cast fails with ClassCastException for other types.
         serialize(encoder, (SearchGroup) value);
      }

      @Override
      public KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[5];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[0] = intSerializer;
         // The nested assignment stores StringSerializer at index 1 (name) and passes it to
         // FlowUtils.getNullable for index 2 (avatar).
         serializers[2] = FlowUtils.getNullable(serializers[1] = StringSerializer.INSTANCE);
         // Indices 3 and 4 reuse IntSerializer through FlowUtils.getNullable, matching the
         // nullable decoding of memberCount and conversationId.
         serializers[3] = FlowUtils.getNullable(intSerializer);
         serializers[4] = FlowUtils.getNullable(intSerializer);
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the same singleton on every call.
         return $serializer.INSTANCE;
      }
   }
}
