/*
 * Holds an immutable response with four optional values, with value equality, hashing, a string
 * form and a kotlinx.serialization serializer. The values are two session strings, a nested User
 * and an error string. $serializer.deserialize reads elements into locals, records each seen
 * element in a bitmask, and passes both to the five-argument constructor, which keeps only values
 * whose bit is set. No element is required, so an empty structure decodes to an instance with all
 * four fields null. The nested user is read and written through User.$serializer.INSTANCE.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import x5.a_2;

@Serializable
public final class AuthResponse {
   public static final AuthResponse.Companion Companion = new AuthResponse.Companion();
   public final String appSessionId;
   public final String refreshToken;
   public final User user;
   public final String error;

   // Bit n of seenMask is set when element n was present in the decoded input.
   public AuthResponse(int seenMask, String appSessionId, String refreshToken, User user, String error) {
      if ((seenMask & 1) == 0) {
         this.appSessionId = null;
      } else {
         this.appSessionId = appSessionId;
      }

      if ((seenMask & 2) == 0) {
         this.refreshToken = null;
      } else {
         this.refreshToken = refreshToken;
      }

      if ((seenMask & 4) == 0) {
         this.user = null;
      } else {
         this.user = user;
      }

      if ((seenMask & 8) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }

   }

   @Override
   public final String toString() {
      // Plain string concatenation, so any null field prints as the text null.
      return "AuthResponse(appSessionId=" + this.appSessionId + ", refreshToken=" + this.refreshToken + ", user=" + this.user + ", error=" + this.error + ")";
   }

   @Override
   public final int hashCode() {
      String appSessionId = this.appSessionId;
      // The same 31-based fold in declaration order, with null adding 0. A response holding only
      // error "x" hashes to ((0*31 + 0)*31 + 0)*31 + "x".hashCode() = 120.
      int result = (appSessionId == null ? 0 : appSessionId.hashCode()) * 31;
      String refreshToken = this.refreshToken;
      result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
      User user = this.user;
      result = (result + (user == null ? 0 : user.hashCode())) * 31;
      String error = this.error;
      return result + (error == null ? 0 : error.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthResponse)) {
         return false;
      } else {
         AuthResponse response = (AuthResponse)other;
         // Every field goes through Intrinsics.areEqual, so the nested user is compared with its
         // own equals, and nulls match only nulls.
         if (!Intrinsics.areEqual(this.appSessionId, response.appSessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refreshToken, response.refreshToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.user, response.user)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, response.error);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final AuthResponse.$serializer INSTANCE = new AuthResponse.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // Serial names differ from field names for the first two elements: input keys are
         // app_session_id and refresh_token, not the camelCase field names. The order fixes
         // indices 0 to 3 and mask bits 1, 2, 4 and 8, and every element is flagged optional with
         // true.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.AuthResponse", INSTANCE, 4);
         serialDescriptor.addElement("app_session_id", true);
         serialDescriptor.addElement("refresh_token", true);
         serialDescriptor.addElement("user", true);
         serialDescriptor.addElement("error", true);
         descriptor = serialDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Order must match the descriptor. Index 2 uses User's serializer instead of a string
         // one, and each entry is wrapped by a_2.u0.
         return new KSerializer[]{a_2.u0(StringSerializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE), a_2.u0(User.$serializer.INSTANCE), a_2.u0(StringSerializer.INSTANCE)};
      }

      @Override
      public AuthResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         input.decodeSequentially();
         boolean reading = true;
         int seenMask = 0;
         String appSessionId = null;
         String refreshToken = null;
         User user = null;
         String error = null;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The loop runs until index -1; an index above 3 raises UnknownFieldException.
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  appSessionId = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, appSessionId);
                  seenMask |= 1;
                  break;
               case 1:
                  refreshToken = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, refreshToken);
                  seenMask |= 2;
                  break;
               case 2:
                  // The nested User is decoded with User.$serializer.INSTANCE, with any earlier
                  // user for this index passed as the previous value.
                  user = (User)input.decodeNullableSerializableElement(serialDescriptor, 2, User.$serializer.INSTANCE, user);
                  seenMask |= 4;
                  break;
               case 3:
                  error = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, error);
                  seenMask |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         return new AuthResponse(seenMask, appSessionId, refreshToken, user, error);
      }

      public void serialize(Encoder encoder, AuthResponse value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Each field is written only when it is non-null or when output.C returns true. With C
         // false, a response holding just an error writes only element 3.
         if (output.C(serialDescriptor) || value.appSessionId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.appSessionId);
         }

         if (output.C(serialDescriptor) || value.refreshToken != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.refreshToken);
         }

         if (output.C(serialDescriptor) || value.user != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, User.$serializer.INSTANCE, value.user);
         }

         if (output.C(serialDescriptor) || value.error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.error);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casting bridge for the untyped interface method; values of other types throw
         // ClassCastException.
         this.serialize(encoder, (AuthResponse)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // No type parameters, so the shared empty serializer array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AuthResponse.$serializer.INSTANCE;
      }
   }
}
