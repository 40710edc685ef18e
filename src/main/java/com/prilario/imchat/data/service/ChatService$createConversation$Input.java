/*
 * Holds the arguments for creating a conversation (a type string, a name that may be null and a
 * list of member ids) with the kotlinx.serialization serializer that moves it to and from an
 * encoded form. A static array keeps the list's serializer at index 2, and childSerializers,
 * deserialize and serialize all read that same slot, so it is built before the serializer is used.
 * deserialize fills locals by element index, tracks arrivals in a three-bit mask and passes them
 * to the four-argument constructor, which finishes only when all three bits are set.
 */
package com.prilario.imchat.data.service;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

import sa.d_2;
import sa.g1_2;

import x5.a_2;

@Serializable
public final class ChatService$createConversation$Input {
   public static final ChatService$createConversation$Input.Companion Companion;
   /**
    * Indexed by element position; only index 2 is read anywhere in this file, by childSerializers,
    * deserialize and serialize.
    */
   public static final KSerializer[] fieldSerializers;
   public final List memberIds;
   public final String name;
   public final String type;

   static {
      Companion = new ChatService$createConversation$Input.Companion();
      // Only memberIds needs a dedicated serializer; the other slots stay empty.
      KSerializer[] serializers = new KSerializer[]{null, null, new d_2(IntSerializer.INSTANCE, 0)};
      fieldSerializers = serializers;
   }

   /**
    * Example: type and memberIds without name gives mask 5, and 5 & 7 is 5, so no field is
    * assigned even though name is allowed to be null once read.
    */
   public ChatService$createConversation$Input(int seenFields, String type, String name, List memberIds) {
      // All three elements are required; bits 0..2 mark the ones that were read.
      if (7 == (seenFields & 7)) {
         this.type = type;
         this.name = name;
         this.memberIds = memberIds;
      } else {
         // If a_2.l1 returns, the throw null that follows raises a NullPointerException, so
         // construction never completes with an element missing.
         a_2.l1(seenFields, 7, ChatService$createConversation$Input.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatService$createConversation$Input)) {
         return false;
      } else {
         ChatService$createConversation$Input input = (ChatService$createConversation$Input)other;
         // Compares type, name and memberIds in that order, the same fields hashCode mixes, so
         // equal inputs always share a hash; memberIds uses the list's own equality.
         if (!Intrinsics.areEqual(this.type, input.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, input.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.memberIds, input.memberIds);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (type hash * 31 + name hash) * 31 + list hash, with a null name counting as 0.
      // Example: type "a" (hash 97), null name, empty list (hash 1): (97 * 31 + 0) * 31 + 1 =
      // 93218.
      int typeHash = this.type.hashCode();
      int nameHash = 0;
      int result = typeHash * 31;
      String name = this.name;
      if (name != null) {
         nameHash = name.hashCode();
      }

      return this.memberIds.hashCode() + (result + nameHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Input(type=").append(this.type).append(", name=").append(this.name).append(", memberIds=").append(this.memberIds).append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChatService$createConversation$Input.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatService$createConversation$Input.$serializer INSTANCE = new ChatService$createConversation$Input.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Element order fixes type at 0, name at 1 and memberIds at 2; the same indices drive
         // childSerializers, the static serializer array, both decode and encode and the
         // constructor's mask, and false marks each as not optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.service.ChatService.createConversation.Input", INSTANCE, 3);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("memberIds", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Entries line up with element indices: type uses StringSerializer plainly, name is
         // wrapped with a_2.u0 to match a field allowed to be null, and memberIds takes the shared
         // static slot.
         return new KSerializer[]{StringSerializer.INSTANCE, a_2.u0(StringSerializer.INSTANCE), ChatService$createConversation$Input.fieldSerializers[2]};
      }

      @Override
      public ChatService$createConversation$Input deserialize(Decoder decoder) {
         Intrinsics.n(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.a(serialDescriptor);
         // Read once before the loop so the list element uses the same serializer instance as
         // childSerializers and serialize.
         KSerializer[] serializers = ChatService$createConversation$Input.fieldSerializers;
         composite.r();
         // Defaults kept if an element never arrives; the constructor then rejects the mask, so
         // none of these nulls reaches a built object.
         List memberIds = null;
         boolean reading = true;
         String type = null;
         String name = null;
         int seenFields = 0;

         int updated;
         while(reading) {
            // Dispatches on the returned index: -1 ends the loop, 0, 1 and 2 fill type, name or
            // memberIds and set bit 1, 2 or 4, and any other index raises UnknownFieldException.
            // Reading memberIds, then type, then name moves the mask through 4, 5 and 7.
            int index = composite.q(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     memberIds = (List)composite.i(serialDescriptor, 2, serializers[2], memberIds);
                     updated = seenFields | 4;
                  } else {
                     name = (String)composite.u(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                     updated = seenFields | 2;
                  }
               } else {
                  type = composite.l(serialDescriptor, 0);
                  updated = seenFields | 1;
               }

               seenFields = updated;
            } else {
               reading = false;
            }
         }

         // Runs once the loop ends; whether all three elements arrived is checked only by the
         // constructor call after it.
         composite.b(serialDescriptor);
         return new ChatService$createConversation$Input(seenFields, type, name, memberIds);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ChatService$createConversation$Input value) {
         Intrinsics.n(encoder, "encoder");
         Intrinsics.n(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.a(serialDescriptor);
         // Writes indices 0, 1 and 2 in descriptor order: type through the plain string call, name
         // through the call that takes StringSerializer, and memberIds through the shared static
         // slot.
         composite.w(0, value.type, serialDescriptor);
         composite.F(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
         composite.h(serialDescriptor, 2, ChatService$createConversation$Input.fieldSerializers[2], value.memberIds);
         composite.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (ChatService$createConversation$Input)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Returns the same g1_2.b constant as every other serializer in these files.
         return g1_2.b;
      }
   }
}
