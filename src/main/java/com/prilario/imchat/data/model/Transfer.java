/*
 * Holds one money transfer record and converts it to and from a serialized form through the
 * kotlinx.serialization encoder and decoder interfaces. Decoding runs through
 * $serializer.deserialize, which reads elements by index into locals and records each one read as
 * a bit in an int mask. It hands that mask to the constructor, which rejects a missing id and
 * nulls every other absent field. Encoding writes id every time and each other field only when it
 * is non-null or the format asks for defaults. The shared descriptor, built once in the static
 * block, fixes the element names and their indexes 0 to 6, and childSerializers, deserialize and
 * serialize must all follow that order.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

/**
 * Instances are immutable: all seven fields are public and final, and the mask-taking constructor
 * is the only place that assigns them.
 */
@Serializable
public final class Transfer {

	/**
	 * Shared entry point whose serializer() hands out the singleton $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Serialized under the name "id" at descriptor index 0, the only element marked non-optional;
	 * it is a primitive int, so it can never be null.
	 */
	public final int transferId;
	public final Integer senderId;
	public final Integer receiverId;
	/**
	 * equals compares this field with Double.equals, so two NaN amounts count as equal while 0.0
	 * and -0.0 do not.
	 */
	public final Double amount;
	public final String note;
	public final String status;
	public final String createdAt;

	// Constructor used by the generated serializer; seen marks which fields were present
	public Transfer(int seen, int transferId, Integer senderId, Integer receiverId, Double amount, String note, String status, String createdAt) {
		// Bit 1 stands for index 0 (id), and without it the constructor cannot finish: if the
		// helper call returns, throw null raises a NullPointerException.
		if ((seen & 1) == 0) {
			FlowUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.transferId = transferId;
		// Each later bit is 1 shifted by the element index, from 2 for senderId up to 64 for
		// createdAt. A clear bit means the key was absent, and the field is forced to null
		// whatever argument was passed. Example: input with only id 5 and amount 2.5 gives seen =
		// 1 | 8 = 9, so senderId, receiverId, note, status and createdAt end up null.
		if ((seen & 2) == 0) {
			senderId = null;
			this.senderId = senderId;
		} else {
			this.senderId = senderId;
		}
		if ((seen & 4) == 0) {
			receiverId = null;
			this.receiverId = receiverId;
		} else {
			this.receiverId = receiverId;
		}
		if ((seen & 8) == 0) {
			amount = null;
			this.amount = amount;
		} else {
			this.amount = amount;
		}
		if ((seen & 16) == 0) {
			note = null;
			this.note = note;
		} else {
			this.note = note;
		}
		if ((seen & 32) == 0) {
			status = null;
			this.status = status;
		} else {
			this.status = status;
		}
		if ((seen & 64) == 0) {
			createdAt = null;
			this.createdAt = createdAt;
		} else {
			this.createdAt = createdAt;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof Transfer)) {
			return false;
		}

		Transfer that = (Transfer) other;

		// The int id is checked first with !=, then each nullable field through
		// Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals; the
		// first difference returns false.
		if (this.transferId != that.transferId) {
			return false;
		}

		if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.receiverId, that.receiverId)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.amount, that.amount)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.note, that.note)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.status, that.status)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order as hash = hash * 31 + fieldHash, using 0 for null,
		// so objects that are equal under equals get equal hashes. Example: id 2 with every other
		// field null gives 2 * 31^6 = 1775007362. Id 3 already overflows, and int arithmetic wraps
		// silently.
		int hash = Integer.hashCode(this.transferId) * 31;
		hash += this.senderId == null ? 0 : this.senderId.hashCode();
		hash *= 31;
		hash += this.receiverId == null ? 0 : this.receiverId.hashCode();
		hash *= 31;
		hash += this.amount == null ? 0 : this.amount.hashCode();
		hash *= 31;
		hash += this.note == null ? 0 : this.note.hashCode();
		hash *= 31;
		hash += this.status == null ? 0 : this.status.hashCode();
		hash *= 31;
		hash += this.createdAt == null ? 0 : this.createdAt.hashCode();

		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder();
		// The label reads id, matching the serial name rather than the field name; null fields
		// print as the text null.
		result.append("Transfer(id=");
		result.append(this.transferId);
		result.append(", senderId=");
		result.append(this.senderId);
		result.append(", receiverId=");
		result.append(this.receiverId);
		result.append(", amount=");
		result.append(this.amount);
		result.append(", note=");
		result.append(this.note);
		result.append(", status=");
		result.append(this.status);
		result.append(", createdAt=");
		result.append(this.createdAt);
		result.append(")");

		return result.toString();
	}

	/**
	 * Singleton with no instance state that does the actual encoding and decoding; every call
	 * shares the one static descriptor.
	 */
	public static final class $serializer implements GeneratedSerializer<Transfer> {

		public static final $serializer INSTANCE;

		private static final PluginGeneratedSerialDescriptor descriptor;

		public static final int $stable = 0;

		private $serializer() {

		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// The order must match the descriptor indexes: a plain int serializer for id, then
			// nullable wrappers for the six optional fields.
			KSerializer<?>[] result = {IntSerializer.INSTANCE, FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE)};
			return result;
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			// Transfer has no type parameters, so the shared empty array is returned.
			KSerializer<?>[] result = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
			return result;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			SerialDescriptor descriptor = $serializer.descriptor;
			return descriptor;
		}

		@Override
		public final Transfer deserialize(Decoder decoder) {
			int transferId = 0;
			Integer senderId = null;
			Integer receiverId = null;
			Double amount = null;
			String note = null;
			String status = null;
			String createdAt = null;

			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			composite.decodeSequentially();

			// seen gains one bit per element index actually read; a repeated key sets the same bit
			// again.
			int seen = 0;
			boolean reading = true;
			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
					// -1 is the decoder's end-of-structure signal and the only way out of the
					// loop.
					case -1:
						reading = false;
						break;
					case 0:
						transferId = composite.decodeIntElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						// The current local is passed as the previous value and the returned value
						// replaces it, so a later duplicate key overwrites an earlier one.
						senderId = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, senderId);
						seen |= 2;
						break;
					case 2:
						receiverId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, receiverId);
						seen |= 4;
						break;
					case 3:
						amount = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, amount);
						seen |= 8;
						break;
					case 4:
						note = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, note);
						seen |= 16;
						break;
					case 5:
						status = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, status);
						seen |= 32;
						break;
					case 6:
						createdAt = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, createdAt);
						seen |= 64;
						break;
					default:
						// Any index outside 0 to 6 aborts decoding with UnknownFieldException
						// before the structure is closed.
						throw new UnknownFieldException(index);
				}
			}

			// The structure is closed only after the loop ends normally; the constructor then
			// applies the presence rules to the mask.
			composite.endStructure(descriptor);

			return new Transfer(seen, transferId, senderId, receiverId, amount, note, status, createdAt);
		}

		@Override
		public final void serialize(Encoder encoder, Transfer value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");

			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor);
			// id is written every time because it has no default to fall back on.
			composite.encodeIntElement(descriptor, 0, value.transferId);

			// shouldEncodeElementDefault lets the format force default values out. Otherwise a
			// null senderId is left out entirely, and deserialize restores it as null from the
			// clear bit.
			if ((composite.shouldEncodeElementDefault(descriptor, 1)) || (value.senderId != null)) {
				composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.senderId);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 2)) || (value.receiverId != null)) {
				composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.receiverId);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 3)) || (value.amount != null)) {
				composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.amount);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 4)) || (value.note != null)) {
				composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.note);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 5)) || (value.status != null)) {
				composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.status);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 6)) || (value.createdAt != null)) {
				composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.createdAt);
			}

			composite.endStructure(descriptor);
		}

		static {
			$serializer other = new $serializer();
			INSTANCE = other;
			// The serial name is the fully qualified class name and the element count is 7. The
			// order of the addElement calls sets each index, which must agree with the switch
			// cases and with childSerializers.
			PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Transfer", other, 7);
			// The second argument marks optionality: only id is required, which matches the
			// constructor's check on bit 1.
			pluginClass.addElement("id", false);
			pluginClass.addElement("senderId", true);
			pluginClass.addElement("receiverId", true);
			pluginClass.addElement("amount", true);
			pluginClass.addElement("note", true);
			pluginClass.addElement("status", true);
			pluginClass.addElement("createdAt", true);
			descriptor = pluginClass;
		}

	}

	public static final class Companion {

		/**
		 * Returns the same singleton on every call.
		 */
		public final KSerializer<Transfer> serializer() {
			return $serializer.INSTANCE;
		}
	}

}
