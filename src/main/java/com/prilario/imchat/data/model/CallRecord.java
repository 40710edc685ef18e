/*
 * Holds an immutable call record: required integer id and callerId, plus eight optional ids,
 * strings and a duration. It has value equality, hashing, a string form and a
 * kotlinx.serialization serializer. $serializer.deserialize reads up to ten indexed elements into
 * locals, ORs one bit per element into a mask, and passes mask and values to the eleven-argument
 * constructor. That constructor rejects input lacking either required element and nulls each
 * optional field whose bit is clear. Encoding passes both required ints to output.q
 * unconditionally and writes each optional value when non-null or when output.C returns true.
 */
package com.prilario.imchat.data.model;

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

import util.HashStrings;

import x5.a_2;

@Serializable
public final class CallRecord {
   public static final CallRecord.Companion Companion = new CallRecord.Companion();
   public final int id;
   /**
    * Boxed Integer, so an absent value is null rather than 0, unlike the primitive id and
    * callerId.
    */
   public final Integer conversationId;
   public final int callerId;
   public final Integer calleeId;
   public final String callType;
   public final String status;
   public final Integer duration;
   public final String createdAt;
   public final String callerName;
   public final String calleeName;

   // Bit n of seenMask is set when element n was present in the decoded input; id and callerId are required.
   public CallRecord(int seenMask, int id, Integer conversationId, int callerId, Integer calleeId, String callType, String status, Integer duration, String createdAt, String callerName, String calleeName) {
      // Required mask 5 covers bits 0 and 2, id and callerId. seenMask 1 (only id) gives 1 & 5 =
      // 1, not 5, so a_2.l1 is called with the mask, 5 and the descriptor, and throw null raises
      // NullPointerException if it returns. seenMask 1023 (all ten bits) passes.
      if (5 != (seenMask & 5)) {
         a_2.l1(seenMask, 5, CallRecord.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // The optional bits in order are conversationId 2, calleeId 8, callType 16, status 32,
      // duration 64, createdAt 128, callerName 256 and calleeName 512.
      if ((seenMask & 2) == 0) {
         this.conversationId = null;
      } else {
         this.conversationId = conversationId;
      }

      // No bit test is needed because the check above guarantees bit 4, callerId, is set.
      this.callerId = callerId;
      if ((seenMask & 8) == 0) {
         this.calleeId = null;
      } else {
         this.calleeId = calleeId;
      }

      if ((seenMask & 16) == 0) {
         this.callType = null;
      } else {
         this.callType = callType;
      }

      if ((seenMask & 32) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      // With bit 64 clear, duration is null, which stays distinct from a stored duration of 0.
      if ((seenMask & 64) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }

      if ((seenMask & 128) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((seenMask & 256) == 0) {
         this.callerName = null;
      } else {
         this.callerName = callerName;
      }

      if ((seenMask & 512) == 0) {
         this.calleeName = null;
      } else {
         this.calleeName = calleeName;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallRecord)) {
         return false;
      } else {
         CallRecord record = (CallRecord)other;
         // Primitive ids compare with !=. Boxed and string fields go through Intrinsics.areEqual,
         // which uses equals, so two distinct Integer objects with the same duration still match.
         if (this.id != record.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.conversationId, record.conversationId)) {
            return false;
         } else if (this.callerId != record.callerId) {
            return false;
         } else if (!Intrinsics.areEqual(this.calleeId, record.calleeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.callType, record.callType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, record.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, record.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, record.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.callerName, record.callerName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.calleeName, record.calleeName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The same 31-multiplier fold in declaration order, with null adding 0. The callerId step is
      // handed to HashStrings.hashStep with callerId, the running result and 31, and its return
      // becomes the running result.
      int result = Integer.hashCode(this.id) * 31;
      Integer conversationId = this.conversationId;
      result = (result + (conversationId == null ? 0 : conversationId.hashCode())) * 31;
      result = HashStrings.hashStep(this.callerId, result, 31);
      Integer calleeId = this.calleeId;
      result = (result + (calleeId == null ? 0 : calleeId.hashCode())) * 31;
      String callType = this.callType;
      result = (result + (callType == null ? 0 : callType.hashCode())) * 31;
      String status = this.status;
      result = (result + (status == null ? 0 : status.hashCode())) * 31;
      Integer duration = this.duration;
      result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String callerName = this.callerName;
      result = (result + (callerName == null ? 0 : callerName.hashCode())) * 31;
      String calleeName = this.calleeName;
      return result + (calleeName == null ? 0 : calleeName.hashCode());
   }

   @Override
   public final String toString() {
      // Appends all ten fields in declaration order, then passes the builder, calleeName and the
      // closing parenthesis to HashStrings.appendAndBuild for the returned text.
      return HashStrings.appendAndBuild(new StringBuilder("CallRecord(id=").append(this.id).append(", conversationId=").append(this.conversationId)
              .append(", callerId=").append(this.callerId).append(", calleeId=").append(this.calleeId).append(", callType=").append(this.callType)
              .append(", status=").append(this.status).append(", duration=").append(this.duration).append(", createdAt=").append(this.createdAt)
              .append(", callerName=").append(this.callerName).append(", calleeName="), this.calleeName, ")");
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CallRecord.$serializer INSTANCE = new CallRecord.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // Indices 0..9 here fix the switch cases in deserialize, the mask bit 1 << index, and the
         // index arguments in serialize, so reordering one place alone misaligns the others. id
         // and callerId are flagged false, matching required mask 5.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.CallRecord", INSTANCE, 10);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("conversationId", true);
         serialDescriptor.addElement("callerId", false);
         serialDescriptor.addElement("calleeId", true);
         serialDescriptor.addElement("callType", true);
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("duration", true);
         serialDescriptor.addElement("createdAt", true);
         serialDescriptor.addElement("callerName", true);
         serialDescriptor.addElement("calleeName", true);
         descriptor = serialDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         // One serializer per element in descriptor order: the two required ints use IntSerializer
         // directly, while every optional element is wrapped by a_2.u0.
         return new KSerializer[]{IntSerializer.INSTANCE, a_2.u0(IntSerializer.INSTANCE), IntSerializer.INSTANCE, a_2.u0(IntSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(IntSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE)};
      }

      @Override
      public CallRecord deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         input.decodeSequentially();
         boolean reading = true;
         // Required ints start at 0; the constructor check, not these defaults, decides whether a
         // missing id or callerId is accepted.
         int callerId = 0;
         int seenMask = 0;
         Integer calleeId = null;
         int id = 0;
         Integer conversationId = null;
         String callType = null;
         String status = null;
         Integer duration = null;
         String createdAt = null;
         String callerName = null;
         String calleeName = null;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Index -1 ends the loop; any index above 9 raises UnknownFieldException rather than
            // being ignored.
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeIntElement(serialDescriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  // Optional elements use decodeNullableSerializableElement, so an explicit null
                  // is accepted and still sets the element's bit, while required ones use
                  // decodeIntElement.
                  conversationId = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, conversationId);
                  seenMask |= 2;
                  break;
               case 2:
                  callerId = input.decodeIntElement(serialDescriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  calleeId = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, calleeId);
                  seenMask |= 8;
                  break;
               case 4:
                  callType = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, callType);
                  seenMask |= 16;
                  break;
               case 5:
                  status = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, status);
                  seenMask |= 32;
                  break;
               case 6:
                  duration = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, duration);
                  seenMask |= 64;
                  break;
               case 7:
                  createdAt = (String)input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
                  seenMask |= 128;
                  break;
               case 8:
                  callerName = (String)input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, callerName);
                  seenMask |= 256;
                  break;
               case 9:
                  calleeName = (String)input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, calleeName);
                  seenMask |= 512;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         return new CallRecord(seenMask, id, conversationId, callerId, calleeId, callType, status, duration, createdAt, callerName, calleeName);
      }

      public void serialize(Encoder encoder, CallRecord value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // id and callerId go to output.q with indices 0 and 2 whatever their value, since
         // primitives have no null case.
         output.q(0, value.id, serialDescriptor);
         // Each optional element is written when non-null or when output.C returns true. With C
         // false, a record holding only id and callerId writes none of the optional elements.
         if (output.C(serialDescriptor) || value.conversationId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.conversationId);
         }

         output.q(2, value.callerId, serialDescriptor);
         if (output.C(serialDescriptor) || value.calleeId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.calleeId);
         }

         if (output.C(serialDescriptor) || value.callType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.callType);
         }

         if (output.C(serialDescriptor) || value.status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.status);
         }

         // A null duration is skipped unless output.C returns true, but a duration of 0 is
         // non-null and is always written.
         if (output.C(serialDescriptor) || value.duration != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.duration);
         }

         if (output.C(serialDescriptor) || value.createdAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.createdAt);
         }

         if (output.C(serialDescriptor) || value.callerName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.callerName);
         }

         if (output.C(serialDescriptor) || value.calleeName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.calleeName);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casting bridge for the untyped interface method; a value that is not a CallRecord
         // throws ClassCastException.
         this.serialize(encoder, (CallRecord)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // CallRecord has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return CallRecord.$serializer.INSTANCE;
      }
   }
}
