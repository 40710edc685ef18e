/*
 * Models a translation response as an outer object holding optional responseData, which in turn
 * holds optional translatedText, and converts both to and from structured encodings with
 * kotlinx.serialization. Each level has its own $serializer singleton with a one-element
 * descriptor marked optional. deserialize tracks presence in a bit mask, and the constructors map
 * a missing element to null instead of failing. serialize leaves out a null element unless the
 * flag it reads from the encoder calls for defaults to be written. The outer serializer hands
 * responseData to the nested ResponseData serializer, so both levels use the same presence and
 * null rules.
 */
package com.prilario.imchat.data.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.Serializable;
import pa.UnknownFieldException;

import r6.Intrinsics;

import ra.CompositeEncoder;
import ra.CompositeDecoder;

import sa.GeneratedSerializer;
import sa.g1_2;
import sa.StringSerializer;

import x5.a_2;

@Serializable
public final class TranslationService$MyMemoryResponse {
   /**
    * Static handle for obtaining the outer serializer.
    */
   public static final TranslationService$MyMemoryResponse.Companion Companion = new TranslationService$MyMemoryResponse.Companion();
   /**
    * Null either when the element was absent or when it was decoded as an explicit null; callers
    * cannot tell these apart.
    */
   public final TranslationService$MyMemoryResponse.ResponseData responseData;

   // responseData is optional and defaults to null when absent.
   public TranslationService$MyMemoryResponse(int seen, TranslationService$MyMemoryResponse.ResponseData responseData) {
      // When bit 0 of seen is clear the argument is ignored: seen 0 always yields null, even if a
      // non-null responseData is passed.
      if ((seen & 1) == 0) {
         this.responseData = null;
      } else {
         this.responseData = responseData;
      }
   }

   @Override
   public final String toString() {
      return "MyMemoryResponse(responseData=" + this.responseData + ")";
   }

   @Override
   public final int hashCode() {
      // A null responseData hashes to 0; otherwise the hash comes from ResponseData, which is
      // consistent with equals.
      return this.responseData == null ? 0 : this.responseData.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranslationService$MyMemoryResponse)) {
         return false;
      } else {
         TranslationService$MyMemoryResponse response = (TranslationService$MyMemoryResponse)other;
         // Equality is delegated to ResponseData equality, and two null values count as equal.
         return Intrinsics.areEqual(this.responseData, response.responseData);
      }
   }

   /**
    * serializer() returns the single outer $serializer.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TranslationService$MyMemoryResponse.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton; the descriptor is static and built once, with its only element marked
    * optional.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final TranslationService$MyMemoryResponse.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return g1_2.b;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Element 0 is served by the nested ResponseData serializer, the same one serialize and
         // deserialize use.
         return new KSerializer[]{a_2.getNullable(ResponseData.$serializer.INSTANCE)};
      }

      public void serialize(Encoder encoder, TranslationService$MyMemoryResponse value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // true when default values must be written too
         boolean encodeDefaults = output.C(descriptor);
         ResponseData responseData = value.responseData;
         // With responseData null and the flag false, nothing is written; decoding that empty
         // structure gives seen1 0 and again null, so the round trip holds.
         if (encodeDefaults || responseData != null) {
            output.encodeNullableSerializableElement(descriptor, 0, ResponseData.$serializer.INSTANCE, responseData);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TranslationService$MyMemoryResponse) value);
      }

      @Override
      public TranslationService$MyMemoryResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         // responseData starts as null, so an input that never mentions element 0 ends up null.
         ResponseData responseData = null;
         int seen1 = 0;
         input.decodeSequentially();

         while(reading) {
            int i = input.decodeElementIndex(descriptor);
            switch (i) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Nested decoding goes through the ResponseData serializer; an explicit null
                  // sets bit 0 but still stores null.
                  responseData = (ResponseData)input.decodeNullableSerializableElement(descriptor, 0, ResponseData.$serializer.INSTANCE, responseData);
                  seen1 |= 1;
                  break;
               default:
                  // Only index 0 exists, so any other index is an unknown field.
                  throw new UnknownFieldException(i);
            }
         }

         input.endStructure(descriptor);
         // No presence check applies here: seen1 0 or 1 both build an instance, and the
         // constructor picks null or the decoded value.
         return new TranslationService$MyMemoryResponse(seen1, responseData);
      }

      static {
         INSTANCE = new $serializer();
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.TranslationService.MyMemoryResponse", INSTANCE, 1);
         // true marks responseData as optional, which is why a missing element is accepted.
         generatedDescriptor.addElement("responseData", true);
         descriptor = generatedDescriptor;
      }
   }

   @Serializable
   public static final class ResponseData {
      /**
       * Static handle for the inner serializer.
       */
      public static final TranslationService$MyMemoryResponse.ResponseData.Companion Companion = new TranslationService$MyMemoryResponse.ResponseData.Companion();
      public final String translatedText;

      // translatedText is optional and defaults to null when absent.
      public ResponseData(int seen, String translatedText) {
         // Bit 0 clear means translatedText was absent, so the field becomes null whatever string
         // is passed.
         if ((seen & 1) == 0) {
            this.translatedText = null;
         } else {
            this.translatedText = translatedText;
         }
      }

      @Override
      public final String toString() {
         return "ResponseData(translatedText=" + this.translatedText + ")";
      }

      @Override
      public final int hashCode() {
         // Null text hashes to 0, otherwise to String.hashCode, which matches equals.
         return this.translatedText == null ? 0 : this.translatedText.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ResponseData)) {
            return false;
         } else {
            ResponseData data = (ResponseData)other;
            // Texts are compared by value, and two null texts are equal.
            return Intrinsics.areEqual(this.translatedText, data.translatedText);
         }
      }

      /**
       * serializer() returns the single inner $serializer.
       */
      public static final class Companion {
         public final KSerializer serializer() {
            return TranslationService$MyMemoryResponse.ResponseData.$serializer.INSTANCE;
         }
      }

      /**
       * Inner singleton with a static one-element descriptor, used directly here and by the outer
       * serializer for element 0.
       */
      public static final class $serializer implements GeneratedSerializer {
         public static final int $stable = 0;
         public static final TranslationService$MyMemoryResponse.ResponseData.$serializer INSTANCE;
         private static final PluginGeneratedSerialDescriptor descriptor;

         private $serializer() {
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public KSerializer[] typeParametersSerializers() {
            return g1_2.b;
         }

         @Override
         public KSerializer[] childSerializers() {
            // The single entry covers translatedText at index 0.
            return new KSerializer[]{a_2.getNullable(StringSerializer.INSTANCE)};
         }

         public void serialize(Encoder encoder, ResponseData value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // true when default values must be written too
            boolean encodeDefaults = output.C(descriptor);
            String translatedText = value.translatedText;
            // A null text is left out unless the flag requires defaults; when it is written, the
            // nullable path lets null itself be encoded.
            if (encodeDefaults || translatedText != null) {
               output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, translatedText);
            }
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResponseData) value);
         }

         @Override
         public ResponseData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            // Defaults to null, so a structure without element 0 decodes to a null text.
            String translatedText = null;
            input.decodeSequentially();

            while(reading) {
               int i = input.decodeElementIndex(descriptor);
               switch (i) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // The existing text is passed as the previous value; a later duplicate index
                     // 0 replaces it.
                     translatedText = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, translatedText);
                     seen1 |= 1;
                     break;
                  default:
                     // Any index other than 0 is rejected as an unknown field.
                     throw new UnknownFieldException(i);
               }
            }

            input.endStructure(descriptor);
            // The mask only decides between the decoded text and null; it never causes a failure.
            return new ResponseData(seen1, translatedText);
         }

         static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.TranslationService.MyMemoryResponse.ResponseData", INSTANCE, 1);
            // Marked optional (true), matching the constructor's fallback to null.
            generatedDescriptor.addElement("translatedText", true);
            descriptor = generatedDescriptor;
         }
      }
   }
}
