/*
 * Holds a message search hit as an immutable value, with ids for the message, conversation and
 * sender plus optional content, sender name, creation time and type, and serializes it with
 * kotlinx.serialization. The descriptor order (id, content, conversationId, senderId, and so on)
 * differs from the constructor's parameter order, which puts the three ints first. The mask bits
 * follow the descriptor order, not the parameter order. $serializer.deserialize collects the
 * values and a bit per element read, and the mask constructor checks the required ints and sets
 * the rest to null when absent. serialize mirrors this by always writing the ints and writing each
 * optional only after a check.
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
public final class SearchMessage {
   public static final Companion Companion = new Companion();
   public final int id;
   public final String content;
   public final int conversationId;
   public final int senderId;
   public final String senderName;
   public final String createdAt;
   public final String type;

   // Each bit of seen marks a property that was present in the decoded input.
   public SearchMessage(int seen, int id, int conversationId, int senderId, String content, String senderName, String createdAt, String type) {
      // Mask 13 (0b1101) is bits 0, 2 and 3: id, conversationId and senderId, while bit 1,
      // content, is optional. Example: seen = 0b0101 lacks senderId, so 13 != 5 and
      // FlowUtils.throwMissingFieldException is reached; seen = 0b1101 passes with all optionals
      // null.
      if (13 != (seen & 0xd)) {
         FlowUtils.throwMissingFieldException(seen, 13, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // content uses bit 1 (2) because it is element 1 in the descriptor, even though it is the
      // fifth constructor parameter.
      if ((seen & 2) == 0) {
         this.content = null;
      } else {
         this.content = content;
      }

      this.conversationId = conversationId;
      this.senderId = senderId;
      // Bits 4 to 6 (0x10, 0x20, 0x40) are senderName, createdAt and type; none of them has a
      // non-null default, so an absent type is null here.
      if ((seen & 0x10) == 0) {
         this.senderName = null;
      } else {
         this.senderName = senderName;
      }

      if ((seen & 0x20) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((seen & 0x40) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Follows field declaration order (id, content, conversationId, senderId, then the three
      // strings), and Intrinsics.areEqual treats two null contents as equal.
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchMessage)) {
         return false;
      }
      SearchMessage message = (SearchMessage) other;
      if (this.id != message.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.content, message.content)) {
         return false;
      }
      if (this.conversationId != message.conversationId) {
         return false;
      }
      if (this.senderId != message.senderId) {
         return false;
      }
      if (!Intrinsics.areEqual(this.senderName, message.senderName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.createdAt, message.createdAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.type, message.type)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in the same order as equals, and a null string adds 0 before the multiply
      // by 31. For example, null content gives withContent = id * 31 * 31 = id * 961, wrapping on
      // int overflow.
      int result = Integer.hashCode(this.id) * 31;
      String content = this.content;
      int withContent = (result + (content == null ? 0 : content.hashCode())) * 31;
      int withConversation = HashStrings.hashInt(this.conversationId, withContent, 31);
      int withSender = HashStrings.hashInt(this.senderId, withConversation, 31);
      String senderName = this.senderName;
      int withSenderName = (withSender + (senderName == null ? 0 : senderName.hashCode())) * 31;
      String createdAt = this.createdAt;
      int withCreatedAt = (withSenderName + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String type = this.type;
      return withCreatedAt + (type != null ? type.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order; the final type value and the closing parenthesis
      // go through HashStrings.appendAndBuild.
      return HashStrings.appendAndBuild(new StringBuilder("SearchMessage(id=").append(this.id).append(", content=").append(this.content)
            .append(", conversationId=").append(this.conversationId).append(", senderId=").append(this.senderId).append(", senderName=").append(this.senderName)
            .append(", createdAt=").append(this.createdAt).append(", type="), this.type, ")");
   }

   /**
    * Descriptor indices here drive the mask bits, so reordering elements would shift every bit and
    * the required mask 13.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Seven elements; the false flags on indices 0, 2 and 3 are what mask 13 encodes.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.SearchMessage", INSTANCE, 7);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("content", true);
         generatedDescriptor.addElement("conversationId", false);
         generatedDescriptor.addElement("senderId", false);
         generatedDescriptor.addElement("senderName", true);
         generatedDescriptor.addElement("createdAt", true);
         generatedDescriptor.addElement("type", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public SearchMessage deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Its return value is not used; elements are always read through the index loop.
         input.decodeSequentially();
         // Locals start at 0 or null and are passed to the constructor whether or not they were
         // read; seen decides which ones count.
         int seen = 0;
         int id = 0;
         int conversationId = 0;
         int senderId = 0;
         String content = null;
         String senderName = null;
         String createdAt = null;
         String type = null;
         boolean reading = true;

         while (reading) {
            // -1 ends reading, and indices above 6 throw UnknownFieldException.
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
                  // An explicit null content still sets bit 1, which yields the same null as an
                  // absent field.
                  content = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
                  seen |= 2;
                  continue;
               case 2:
                  conversationId = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  senderId = input.decodeIntElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  senderName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, senderName);
                  seen |= 0x10;
                  continue;
               case 5:
                  createdAt = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
                  seen |= 0x20;
                  continue;
               case 6:
                  type = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, type);
                  seen |= 0x40;
                  continue;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The arguments are reordered to match the constructor, ints first. Example: {id:1,
         // conversationId:4, senderId:7, type:"image"} gives seen = 1|4|8|0x40 = 0x4D, so content,
         // senderName and createdAt are null.
         return new SearchMessage(seen, id, conversationId, senderId, content, senderName, createdAt, type);
      }

      public void serialize(Encoder encoder, SearchMessage value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Writing follows descriptor order, so content (index 1) goes between id and
         // conversationId.
         output.q(0, value.id, descriptor);
         // Optional properties are written only when defaults must be encoded or the value is set.
         boolean encodeContentDefault = output.C(descriptor);
         String content = value.content;
         if (encodeContentDefault || content != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
         }
         // conversationId and senderId are required and are always written.
         output.q(2, value.conversationId, descriptor);
         output.q(3, value.senderId, descriptor);
         boolean encodeSenderNameDefault = output.C(descriptor);
         String senderName = value.senderName;
         // A null optional is omitted unless its flag is set; decoding then leaves the bit clear
         // and restores null.
         if (encodeSenderNameDefault || senderName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, senderName);
         }
         boolean encodeCreatedAtDefault = output.C(descriptor);
         String createdAt = value.createdAt;
         if (encodeCreatedAtDefault || createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
         }
         boolean encodeTypeDefault = output.C(descriptor);
         String type = value.type;
         if (encodeTypeDefault || type != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, type);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; a value of another type fails the cast with ClassCastException.
         serialize(encoder, (SearchMessage) value);
      }

      @Override
      public KSerializer[] childSerializers() {
         // Array positions follow the descriptor, so index 1 holds the nullable string for content
         // between the int serializers.
         KSerializer[] serializers = new KSerializer[7];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[0] = intSerializer;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[1] = FlowUtils.getNullable(stringSerializer);
         serializers[2] = intSerializer;
         serializers[3] = intSerializer;
         serializers[4] = FlowUtils.getNullable(stringSerializer);
         serializers[5] = FlowUtils.getNullable(stringSerializer);
         serializers[6] = FlowUtils.getNullable(stringSerializer);
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, hence the empty array.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared singleton on every call.
         return $serializer.INSTANCE;
      }
   }
}
