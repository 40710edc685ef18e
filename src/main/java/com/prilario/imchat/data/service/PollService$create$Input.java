/*
 * Immutable value with six properties (an int conversationId, a question string, a list of option
 * strings, two boolean flags and a nullable endsAt string) that kotlinx.serialization converts to
 * and from any format. The nested $serializer singleton handles both directions. deserialize reads
 * elements by index into locals and sets a bit in seen1 for each one, then passes everything to
 * the seen1 constructor, which rejects the result if any property was absent. serialize writes the
 * six properties back in index order. The descriptor, childSerializers and the static
 * $childSerializers array all use the same index order 0 to 5, so they must be changed together.
 */
package com.prilario.imchat.data.service;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PollService$create$Input {
   /**
    * Companion exposes serializer() so callers can get the $serializer singleton without naming
    * the nested class.
    */
   public static final Companion Companion = new Companion();
   /**
    * Per-property serializers indexed like the descriptor. Only the options slot is filled,
    * because a list needs a serializer built around its String elements; the other properties use
    * primitive encode and decode calls.
    */
   public static final KSerializer[] $childSerializers;
   public final int conversationId;
   public final String question;
   public final List<String> options;
   public final boolean isAnonymous;
   public final boolean isMultiChoice;
   /**
    * Nullable, yet still required in the input: a null must appear explicitly, since the
    * descriptor marks the element as not optional and the constructor checks its bit.
    */
   public final String endsAt;

   public PollService$create$Input(int seen1, int conversationId, String question, List options, boolean isAnonymous, boolean isMultiChoice, String endsAt) {
      // seen1 holds one bit per decoded property; all six are required
      if ((63 & seen1) != 63) {
         // Example: if the input lacks endsAt, seen1 is 31, and 63 & 31 is 31, not 63, so this
         // throws with the descriptor describing the elements and no partly filled instance is
         // built.
         PluginExceptionsKt.throwMissingFieldException(seen1, 63, $serializer.INSTANCE.getDescriptor());
      }

      this.conversationId = conversationId;
      this.question = question;
      this.options = options;
      this.isAnonymous = isAnonymous;
      this.isMultiChoice = isMultiChoice;
      this.endsAt = endsAt;
   }

   @Override
   public String toString() {
      return "Input(conversationId=" + this.conversationId + ", question=" + this.question + ", options=" + this.options + ", isAnonymous=" + this.isAnonymous + ", isMultiChoice=" + this.isMultiChoice + ", endsAt=" + this.endsAt + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.conversationId);
      // Combines the fields with the multiplier 31 in declaration order, so equal inputs give
      // equal hashes; the list contributes its own element-based hash.
      result = (result * 31 + this.question.hashCode()) * 31 + this.options.hashCode();
      result = (result * 31 + Boolean.hashCode(this.isAnonymous)) * 31 + Boolean.hashCode(this.isMultiChoice);
      String endsAt = this.endsAt;
      // A null endsAt contributes 0, which is consistent with equals treating two null endsAt
      // values as equal.
      return result * 31 + (endsAt == null ? 0 : endsAt.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollService$create$Input)) {
         return false;
      } else {
         PollService$create$Input input = (PollService$create$Input)other;
         if (this.conversationId != input.conversationId) {
            return false;
         } else if (!Intrinsics.areEqual(this.question, input.question)) {
            return false;
         } else if (!Intrinsics.areEqual(this.options, input.options)) {
            return false;
         } else if (this.isAnonymous != input.isAnonymous) {
            return false;
         } else if (this.isMultiChoice != input.isMultiChoice) {
            return false;
         } else {
            // Intrinsics.areEqual is null-safe, so a null endsAt equals only another null.
            return Intrinsics.areEqual(this.endsAt, input.endsAt);
         }
      }
   }

   static {
      // Built once at class load and shared through index 2 by serialize, deserialize and
      // childSerializers.
      KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
      $childSerializers = serializers;
   }

   public static final class $serializer implements GeneratedSerializer<PollService$create$Input> {
      public static final int $stable = 0;
      public static final $serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      public PollService$create$Input deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = PollService$create$Input.$childSerializers;
         input.decodeSequentially();
         // Locals start at type defaults. These placeholders never end up in a constructed object
         // unless their bit in seen1 is set, because the constructor throws otherwise.
         int seen1 = 0;
         boolean isMultiChoice = false;
         boolean isAnonymous = false;
         int decoding = 1;
         int conversationId = 0;
         String question = null;
         List options = null;
         String endsAt = null;

         while (decoding != 0) {
            // The decoder returns element indices in whatever order the input holds them, and -1
            // once the structure is finished, which ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = 0;
                  break;
               case 0:
                  conversationId = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  question = input.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  // Passes the options decoded so far as the previous value, which the library can
                  // use when the same element appears more than once.
                  options = (List)input.decodeSerializableElement(descriptor, 2, childSerializers[2], options);
                  seen1 |= 4;
                  break;
               case 3:
                  isAnonymous = input.decodeBooleanElement(descriptor, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  isMultiChoice = input.decodeBooleanElement(descriptor, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  // Decoded through the nullable path, so an explicit null is accepted and still
                  // sets bit 32.
                  endsAt = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, endsAt);
                  seen1 |= 32;
                  break;
               default:
                  // An index beyond 5 cannot match the descriptor, so decoding stops with an
                  // exception instead of skipping the element.
                  throw new UnknownFieldException(index);
            }
         }

         // Closes the structure before construction; the constructor then validates seen1.
         input.endStructure(descriptor);
         return new PollService$create$Input(seen1, conversationId, question, options, isAnonymous, isMultiChoice, endsAt);
      }

      public void serialize(Encoder encoder, PollService$create$Input value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeIntElement(desc, 0, value.conversationId);
         output.encodeStringElement(desc, 1, value.question);
         // Uses the shared list serializer from $childSerializers, so options is encoded with the
         // same serializer that decodes it.
         output.encodeSerializableElement(desc, 2, PollService$create$Input.$childSerializers[2], value.options);
         output.encodeBooleanElement(desc, 3, value.isAnonymous);
         output.encodeBooleanElement(desc, 4, value.isMultiChoice);
         // A null endsAt is written as an explicit null instead of being omitted.
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.endsAt);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         KSerializer[] childSerializers = PollService$create$Input.$childSerializers;
         // Order must match the descriptor indices; the nullable wrapper at index 5 is what lets
         // endsAt be null.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, childSerializers[2], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
         // serializer as its owner.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The serial name separates service, method and class with dots; 6 is the element count
         // and must equal the number of addElement calls below.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.PollService.create.Input", serializer, 6);
         // The false argument marks each element as required, which is why even the nullable
         // endsAt has to be present.
         serialDescriptor.addElement("conversationId", false);
         serialDescriptor.addElement("question", false);
         serialDescriptor.addElement("options", false);
         serialDescriptor.addElement("isAnonymous", false);
         serialDescriptor.addElement("isMultiChoice", false);
         serialDescriptor.addElement("endsAt", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PollService$create$Input> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
