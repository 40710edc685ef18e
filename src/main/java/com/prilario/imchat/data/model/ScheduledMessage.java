/*
 * Holds a message record as an immutable value, with three int ids, a type, optional content, a
 * scheduled-time string and a status, plus a kotlinx.serialization serializer for it.
 * $serializer.deserialize reads elements by index and records each one as a bit in a mask. It then
 * hands the values and the mask to the mask-taking constructor, which checks the required ints and
 * fills in defaults. serialize always writes the three ints and writes each optional property only
 * after a check. Companion.serializer exposes the single serializer instance, and equals, hashCode
 * and toString cover all seven properties.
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
public final class ScheduledMessage {
   /**
    * Static entry point through which callers obtain the serializer.
    */
   public static final Companion Companion = new Companion();
   public final int id;
   public final int conversationId;
   public final int senderId;
   /**
    * Never null when built from decoder output: absent input yields "text", and
    * decodeStringElement returns a non-null string.
    */
   public final String type;
   /**
    * content, scheduledAt and status end up null both when absent from input and when the input
    * holds an explicit null.
    */
   public final String content;
   public final String scheduledAt;
   public final String status;

   // Each bit of seen marks a property that was present in the decoded input.
   public ScheduledMessage(int seen, int id, int conversationId, int senderId, String type, String content, String scheduledAt, String status) {
      // Bits 0 to 2 (mask 7) are id, conversationId and senderId, which have no defaults. Example:
      // seen = 0b101 lacks bit 1, so 7 != 5 and FlowUtils.throwMissingFieldException gets the
      // mask, the required mask and the descriptor; seen = 0b1111111 passes.
      if (7 != (seen & 7)) {
         FlowUtils.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      // The ints are taken as given, because the check above ensures they were read rather than
      // left at the decoder's zero initialisers.
      this.id = id;
      this.conversationId = conversationId;
      this.senderId = senderId;
      // Bit 3 (8) is type; when it is clear the value is "text", the same value serialize compares
      // against before writing.
      if ((seen & 8) == 0) {
         this.type = "text";
      } else {
         this.type = type;
      }

      // Bits 4 to 6 (0x10, 0x20, 0x40) cover content, scheduledAt and status, and each defaults to
      // null.
      if ((seen & 0x10) == 0) {
         this.content = null;
      } else {
         this.content = content;
      }

      if ((seen & 0x20) == 0) {
         this.scheduledAt = null;
      } else {
         this.scheduledAt = scheduledAt;
      }

      if ((seen & 0x40) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares every property in declaration order, ints with != and strings with
      // Intrinsics.areEqual, which treats two nulls as equal.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScheduledMessage)) {
         return false;
      }
      ScheduledMessage message = (ScheduledMessage) other;
      if (this.id != message.id) {
         return false;
      }
      if (this.conversationId != message.conversationId) {
         return false;
      }
      if (this.senderId != message.senderId) {
         return false;
      }
      if (!Intrinsics.areEqual(this.type, message.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.content, message.content)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.scheduledAt, message.scheduledAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.status, message.status)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the properties in the same order as equals so that equal objects hash alike; keep
      // both lists in step when adding a property.
      int result = Integer.hashCode(this.id) * 31;
      int withConversation = HashStrings.hashInt(this.conversationId, result, 31);
      int withSender = HashStrings.hashInt(this.senderId, withConversation, 31);
      int withType = HashStrings.hashString(this.type, withSender, 31);
      String content = this.content;
      // A null string contributes 0 before the running total is multiplied by 31; for example,
      // null content leaves withContent = withType * 31.
      int withContent = (withType + (content == null ? 0 : content.hashCode())) * 31;
      String scheduledAt = this.scheduledAt;
      int withScheduledAt = (withContent + (scheduledAt == null ? 0 : scheduledAt.hashCode())) * 31;
      String status = this.status;
      // The last property is added without a trailing multiply.
      return withScheduledAt + (status != null ? status.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Builds "ScheduledMessage(id=..., ..., status=...)", and StringBuilder prints null fields
      // as "null"; the status value and the closing parenthesis go through
      // HashStrings.appendAndBuild.
      return HashStrings.appendAndBuild(new StringBuilder("ScheduledMessage(id=").append(this.id).append(", conversationId=").append(this.conversationId)
            .append(", senderId=").append(this.senderId).append(", type=").append(this.type).append(", content=").append(this.content)
            .append(", scheduledAt=").append(this.scheduledAt).append(", status="), this.status, ")");
   }

   /**
    * Singleton serializer; element indices 0 to 6 here must line up with the constructor's mask
    * bits, the switch in deserialize and the array in childSerializers.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Registers seven elements in property order; true marks an element optional, so only the
         // first three are required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.ScheduledMessage", INSTANCE, 7);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("conversationId", false);
         generatedDescriptor.addElement("senderId", false);
         generatedDescriptor.addElement("type", true);
         generatedDescriptor.addElement("content", true);
         generatedDescriptor.addElement("scheduledAt", true);
         generatedDescriptor.addElement("status", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public ScheduledMessage deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Its return value is not used; elements are always read through the index loop below.
         input.decodeSequentially();
         // seen starts at 0 and gains one bit per element read; the constructor uses it to tell
         // read values from these zero and null initialisers.
         int seen = 0;
         int id = 0;
         int conversationId = 0;
         int senderId = 0;
         String type = null;
         String content = null;
         String scheduledAt = null;
         String status = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the structure, and any index above 6 is rejected with UnknownFieldException.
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
                  conversationId = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  senderId = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  type = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  // The current local is passed as the previous value, and an explicit null in the
                  // input still sets the bit, which gives the same null as absence.
                  content = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, content);
                  seen |= 0x10;
                  continue;
               case 5:
                  scheduledAt = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, scheduledAt);
                  seen |= 0x20;
                  continue;
               case 6:
                  status = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
                  seen |= 0x40;
                  continue;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Example: input {id:1, conversationId:2, senderId:3} leaves seen = 7, so type becomes
         // "text" and the other three fields null.
         return new ScheduledMessage(seen, id, conversationId, senderId, type, content, scheduledAt, status);
      }

      public void serialize(Encoder encoder, ScheduledMessage value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The three required ints are written first, in index order, with no condition.
         output.q(0, value.id, descriptor);
         output.q(1, value.conversationId, descriptor);
         output.q(2, value.senderId, descriptor);
         // Optional properties are written only when defaults must be encoded or the value differs from the default.
         boolean encodeTypeDefault = output.C(descriptor);
         String type = value.type;
         // type is omitted when it equals "text" unless the flag is set, so decoding the output
         // still restores "text".
         if (encodeTypeDefault || !Intrinsics.areEqual(type, "text")) {
            output.w(3, type, descriptor);
         }
         boolean encodeContentDefault = output.C(descriptor);
         String content = value.content;
         // A null optional is skipped unless its flag is set; decoding then sees no bit and
         // restores null.
         if (encodeContentDefault || content != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, content);
         }
         boolean encodeScheduledAtDefault = output.C(descriptor);
         String scheduledAt = value.scheduledAt;
         if (encodeScheduledAtDefault || scheduledAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, scheduledAt);
         }
         boolean encodeStatusDefault = output.C(descriptor);
         String status = value.status;
         if (encodeStatusDefault || status != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (ScheduledMessage) value);
      }

      @Override
      public KSerializer[] childSerializers() {
         // Array positions match the descriptor indices; entries 4 to 6 are wrapped by
         // FlowUtils.getNullable, matching the nullable element decoding used for those indices.
         KSerializer[] serializers = new KSerializer[7];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[0] = intSerializer;
         serializers[1] = intSerializer;
         serializers[2] = intSerializer;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[3] = stringSerializer;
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
         // The class has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the singleton rather than building a serializer on each call.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
