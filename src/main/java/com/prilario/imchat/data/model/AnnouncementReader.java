/*
 * Holds an immutable record of an integer userId with optional userName and readAt strings, with
 * value equality, hashing, a readable string form and a kotlinx.serialization serializer.
 * $serializer.deserialize gathers the fields and a presence bitmask and hands both to the
 * four-argument constructor, which refuses input without userId and nulls each optional field
 * whose bit is clear. Encoding passes userId to output.q unconditionally and writes each string
 * when it is non-null or when output.C returns true. Companion.serializer and $serializer.INSTANCE
 * return the same shared serializer object.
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
public final class AnnouncementReader {
   /**
    * Static handle whose serializer() returns $serializer.INSTANCE, so every caller gets the one
    * shared serializer.
    */
   public static final AnnouncementReader.Companion Companion = new AnnouncementReader.Companion();
   public final int userId;
   public final String userName;
   public final String readAt;

   // Bit n of seenMask is set when element n was present in the decoded input.
   public AnnouncementReader(int seenMask, int userId, String userName, String readAt) {
      // userId at bit 0 is the only required element. With seenMask 6 (both strings seen, userId
      // absent), 6 & 1 is 0, so a_2.l1 receives the mask, the required mask 1 and the descriptor.
      // If that call returns, the throw null after it raises NullPointerException, so no object is
      // built.
      if (1 != (seenMask & 1)) {
         a_2.l1(seenMask, 1, AnnouncementReader.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.userId = userId;
      // The argument is ignored when its bit is clear: seenMask 3 keeps userName but sets readAt
      // to null even if a readAt value was passed.
      if ((seenMask & 2) == 0) {
         this.userName = null;
      } else {
         this.userName = userName;
      }

      if ((seenMask & 4) == 0) {
         this.readAt = null;
      } else {
         this.readAt = readAt;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnnouncementReader)) {
         return false;
      } else {
         AnnouncementReader reader = (AnnouncementReader)other;
         // userId is compared as a primitive. The strings go through Intrinsics.areEqual, so two
         // null names count as equal and a null never equals a non-null.
         if (this.userId != reader.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, reader.userName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.readAt, reader.readAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-based fold over userId, userName and readAt in that order, with null adding 0, so it
      // agrees with equals. For example, userId 1 with both strings null gives (1*31 + 0)*31 + 0 =
      // 961.
      int result = Integer.hashCode(this.userId) * 31;
      String userName = this.userName;
      result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
      String readAt = this.readAt;
      return result + (readAt == null ? 0 : readAt.hashCode());
   }

   @Override
   public final String toString() {
      return HashStrings.appendAndBuild(new StringBuilder("AnnouncementReader(userId=").append(this.userId).append(", userName=").append(this.userName).append(", readAt="), this.readAt, ")");
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final AnnouncementReader.$serializer INSTANCE = new AnnouncementReader.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // Element indices 0, 1 and 2 here must match the switch cases in deserialize and the
         // seenMask bits 1, 2 and 4. The false flag marks userId as not optional, matching the
         // required mask 1 in the constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.AnnouncementReader", INSTANCE, 3);
         serialDescriptor.addElement("userId", false);
         serialDescriptor.addElement("userName", true);
         serialDescriptor.addElement("readAt", true);
         descriptor = serialDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         // One serializer per element in descriptor order; the int uses IntSerializer directly
         // while both strings are wrapped by a_2.u0.
         return new KSerializer[]{IntSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE)};
      }

      @Override
      public AnnouncementReader deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         input.decodeSequentially();
         boolean reading = true;
         int seenMask = 0;
         int userId = 0;
         String userName = null;
         String readAt = null;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Index -1 ends the loop; an index outside 0..2 raises UnknownFieldException instead
            // of being skipped.
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  userId = input.decodeIntElement(serialDescriptor, 0);
                  // Bits are ORed in, so a repeated element overwrites the local value and leaves
                  // the mask unchanged.
                  seenMask |= 1;
                  break;
               case 1:
                  userName = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                  seenMask |= 2;
                  break;
               case 2:
                  readAt = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readAt);
                  seenMask |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         // The check for missing required elements happens in the constructor, after endStructure,
         // not inside the loop.
         return new AnnouncementReader(seenMask, userId, userName, readAt);
      }

      public void serialize(Encoder encoder, AnnouncementReader value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.q(0, value.userId, serialDescriptor);
         // A non-null userName is always written; a null one is written only when output.C returns
         // true for this descriptor.
         if (output.C(serialDescriptor) || value.userName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.userName);
         }

         if (output.C(serialDescriptor) || value.readAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.readAt);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point of the serializer interface. It casts, so a value of any other type
         // throws ClassCastException.
         this.serialize(encoder, (AnnouncementReader)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AnnouncementReader.$serializer.INSTANCE;
      }
   }
}
