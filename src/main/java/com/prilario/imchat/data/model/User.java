/*
 * Holds one user account profile and maps it to and from a serialized structure of 17 elements,
 * indexes 0 to 16, via kotlinx.serialization. $serializer.deserialize reads whichever elements
 * appear, sets bit 1 << index in an int mask for each, and passes the mask with the values to the
 * constructor. The constructor requires id and fills defaults for the rest: empty strings for
 * openId and name, and null for everything else. serialize mirrors those defaults, skipping any
 * element that still holds its default unless the format asks for defaults. The static descriptor,
 * childSerializers, the decode switch and the encode sequence all use the same index order and
 * must be changed together.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.FlowUtils;

/**
 * All 17 fields are public and final, and the mask-taking constructor is the only place that
 * assigns them.
 */
@Serializable
public final class User {

	public static final Companion Companion = new Companion();
	/**
	 * Serialized as "id" at index 0, the only required element; as a primitive int it is never
	 * null.
	 */
	public final int userId;
	/**
	 * hashCode calls openId.hashCode() and name.hashCode() with no null check, so these two fields
	 * must hold non-null strings. The constructor's "" defaults and decodeStringElement provide
	 * that on the decode path.
	 */
	public final String openId;
	public final String name;
	public final String email;
	public final String avatar;
	public final String bio;
	public final String loginMethod;
	public final String role;
	/**
	 * Nullable Boolean with three possible states, true, false or null; totpEnabled works the same
	 * way.
	 */
	public final Boolean online;
	public final String lastOnlineAt;
	public final Boolean totpEnabled;
	public final String gender;
	public final String region;
	public final String language;
	public final String createdAt;
	public final String updatedAt;
	public final String lastSignedIn;

	/**
	 * The mask must carry bit 1 for id. Other bits mark which elements were read, with values 1 <<
	 * index running from 2 (openId) to 65536 (lastSignedIn), all well within an int.
	 */
	public User(int seen, int userId, String openId, String name, String email, String avatar, String bio, String loginMethod, String role, Boolean online, String lastOnlineAt, Boolean totpEnabled, String gender, String region, String language, String createdAt, String updatedAt, String lastSignedIn) {
		// Without bit 1 the constructor cannot complete: if the helper call returns, throw null
		// raises a NullPointerException.
		if ((seen & 1) == 0) {
			FlowUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.userId = userId;
		// An absent openId or name falls back to the empty string rather than null, unlike the
		// other optional fields. Example: input with id 7 and name "A" gives seen = 1 | 4 = 5, so
		// openId becomes "", name is "A", and email through lastSignedIn are null.
		if ((seen & 2) == 0) {
			this.openId = "";
		} else {
			this.openId = openId;
		}
		if ((seen & 4) == 0) {
			this.name = "";
		} else {
			this.name = name;
		}
		// From email onward a clear bit yields null, the same value deserialize starts its locals
		// with.
		if ((seen & 8) == 0) {
			this.email = null;
		} else {
			this.email = email;
		}
		if ((seen & 16) == 0) {
			this.avatar = null;
		} else {
			this.avatar = avatar;
		}
		if ((seen & 32) == 0) {
			this.bio = null;
		} else {
			this.bio = bio;
		}
		if ((seen & 64) == 0) {
			this.loginMethod = null;
		} else {
			this.loginMethod = loginMethod;
		}
		if ((seen & 128) == 0) {
			this.role = null;
		} else {
			this.role = role;
		}
		if ((seen & 256) == 0) {
			this.online = null;
		} else {
			this.online = online;
		}
		if ((seen & 512) == 0) {
			this.lastOnlineAt = null;
		} else {
			this.lastOnlineAt = lastOnlineAt;
		}
		if ((seen & 1024) == 0) {
			this.totpEnabled = null;
		} else {
			this.totpEnabled = totpEnabled;
		}
		if ((seen & 2048) == 0) {
			this.gender = null;
		} else {
			this.gender = gender;
		}
		if ((seen & 4096) == 0) {
			this.region = null;
		} else {
			this.region = region;
		}
		if ((seen & 8192) == 0) {
			this.language = null;
		} else {
			this.language = language;
		}
		if ((seen & 16384) == 0) {
			this.createdAt = null;
		} else {
			this.createdAt = createdAt;
		}
		if ((seen & 32768) == 0) {
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt;
		}
		if ((seen & 65536) == 0) {
			this.lastSignedIn = null;
		} else {
			this.lastSignedIn = lastSignedIn;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof User)) {
			return false;
		}

		User that = (User) other;

		// userId is compared first, then each reference field in declaration order with null-safe
		// Intrinsics.areEqual; the first mismatch returns false.
		if (this.userId != that.userId) {
			return false;
		}

		if (!Intrinsics.areEqual(this.openId, that.openId)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.name, that.name)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.email, that.email)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.bio, that.bio)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.loginMethod, that.loginMethod)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.role, that.role)) {
			return false;
		}

		// Boolean fields compare by value, so a null online differs from both true and false.
		if (!Intrinsics.areEqual(this.online, that.online)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.lastOnlineAt, that.lastOnlineAt)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.totpEnabled, that.totpEnabled)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.gender, that.gender)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.region, that.region)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.language, that.language)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.lastSignedIn, that.lastSignedIn)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Computes hash = hash * 31 + fieldHash over all 17 fields in declaration order. With
		// sixteen more multiplications by 31 after the id step, the value leaves int range for
		// almost any input and wraps silently.
		int hash = Integer.hashCode(this.userId) * 31;
		// There is no null check here, unlike the later fields. An empty string hashes to 0, so a
		// defaulted openId or name adds the same amount a null field would.
		hash += this.openId.hashCode();
		hash *= 31;
		hash += this.name.hashCode();
		hash *= 31;
		hash += this.email == null ? 0 : this.email.hashCode();
		hash *= 31;
		hash += this.avatar == null ? 0 : this.avatar.hashCode();
		hash *= 31;
		hash += this.bio == null ? 0 : this.bio.hashCode();
		hash *= 31;
		hash += this.loginMethod == null ? 0 : this.loginMethod.hashCode();
		hash *= 31;
		hash += this.role == null ? 0 : this.role.hashCode();
		hash *= 31;
		hash += this.online == null ? 0 : this.online.hashCode();
		hash *= 31;
		hash += this.lastOnlineAt == null ? 0 : this.lastOnlineAt.hashCode();
		hash *= 31;
		hash += this.totpEnabled == null ? 0 : this.totpEnabled.hashCode();
		hash *= 31;
		hash += this.gender == null ? 0 : this.gender.hashCode();
		hash *= 31;
		hash += this.region == null ? 0 : this.region.hashCode();
		hash *= 31;
		hash += this.language == null ? 0 : this.language.hashCode();
		hash *= 31;
		hash += this.createdAt == null ? 0 : this.createdAt.hashCode();
		hash *= 31;
		hash += this.updatedAt == null ? 0 : this.updatedAt.hashCode();
		hash *= 31;
		// The condition is written the other way round, but the rule is the same: null contributes
		// 0.
		hash += this.lastSignedIn != null ? this.lastSignedIn.hashCode() : 0;

		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder();
		// The label reads id, following the serial name; null fields print as the text null.
		result.append("User(id=");
		result.append(this.userId);
		result.append(", openId=");
		result.append(this.openId);
		result.append(", name=");
		result.append(this.name);
		result.append(", email=");
		result.append(this.email);
		result.append(", avatar=");
		result.append(this.avatar);
		result.append(", bio=");
		result.append(this.bio);
		result.append(", loginMethod=");
		result.append(this.loginMethod);
		result.append(", role=");
		result.append(this.role);
		result.append(", online=");
		result.append(this.online);
		result.append(", lastOnlineAt=");
		result.append(this.lastOnlineAt);
		result.append(", totpEnabled=");
		result.append(this.totpEnabled);
		result.append(", gender=");
		result.append(this.gender);
		result.append(", region=");
		result.append(this.region);
		result.append(", language=");
		result.append(this.language);
		result.append(", createdAt=");
		result.append(this.createdAt);
		result.append(", updatedAt=");
		result.append(this.updatedAt);
		result.append(", lastSignedIn=");
		result.append(this.lastSignedIn);
		result.append(")");

		return result.toString();
	}

	/**
	 * Singleton with no instance state that performs all encoding and decoding against the one
	 * static descriptor.
	 */
	public static final class $serializer implements GeneratedSerializer<User> {

		public static final $serializer INSTANCE;

		private static final PluginGeneratedSerialDescriptor descriptor;

		public static final int $stable = 0;

		private $serializer() {

		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// A single local holds StringSerializer.INSTANCE, which is reused for every string
			// slot below.
			StringSerializer string = StringSerializer.INSTANCE;
			// The index order is an int serializer for id, plain string serializers for the
			// non-null openId and name, then nullable wrappers. The Boolean serializer sits at
			// index 8 (online) and 10 (totpEnabled).
			KSerializer<?>[] result = {IntSerializer.INSTANCE, string, string, FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(BooleanSerializer.INSTANCE), FlowUtils.nullable(string), FlowUtils.nullable(BooleanSerializer.INSTANCE), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(string)};
			return result;
		}

		/**
		 * User has no type parameters, so the shared empty array is returned.
		 */
		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			KSerializer<?>[] result = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
			return result;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			SerialDescriptor descriptor = $serializer.descriptor;
			return descriptor;
		}

		@Override
		public final User deserialize(Decoder decoder) {
			int userId = 0;
			String openId = null;
			String name = null;
			String email = null;
			String avatar = null;
			String bio = null;
			String loginMethod = null;
			String role = null;
			Boolean online = null;
			String lastOnlineAt = null;
			Boolean totpEnabled = null;
			String gender = null;
			String region = null;
			String language = null;
			String createdAt = null;
			String updatedAt = null;
			String lastSignedIn = null;

			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			composite.decodeSequentially();

			// seen gains bit 1 << index for each element read; reading the same key twice leaves
			// the mask unchanged.
			int seen = 0;
			boolean reading = true;
			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
					// -1 is the decoder's end-of-structure signal and the only exit from the loop.
					case -1:
						reading = false;
						break;
					case 0:
						userId = composite.decodeIntElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						// decodeStringElement returns a non-null String, which keeps openId and
						// name non-null whenever they are present.
						openId = composite.decodeStringElement(descriptor, 1);
						seen |= 2;
						break;
					case 2:
						name = composite.decodeStringElement(descriptor, 2);
						seen |= 4;
						break;
					case 3:
						// The current local is passed as the previous value and the result
						// replaces it, so for repeated keys the last one read wins.
						email = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
						seen |= 8;
						break;
					case 4:
						avatar = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, avatar);
						seen |= 16;
						break;
					case 5:
						bio = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bio);
						seen |= 32;
						break;
					case 6:
						loginMethod = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, loginMethod);
						seen |= 64;
						break;
					case 7:
						role = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, role);
						seen |= 128;
						break;
					case 8:
						// The two Boolean elements decode through BooleanSerializer and may come
						// back as null.
						online = (Boolean) composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, online);
						seen |= 256;
						break;
					case 9:
						lastOnlineAt = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, lastOnlineAt);
						seen |= 512;
						break;
					case 10:
						totpEnabled = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, totpEnabled);
						seen |= 1024;
						break;
					case 11:
						gender = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, gender);
						seen |= 2048;
						break;
					case 12:
						region = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, region);
						seen |= 4096;
						break;
					case 13:
						language = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, language);
						seen |= 8192;
						break;
					case 14:
						createdAt = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, createdAt);
						seen |= 16384;
						break;
					case 15:
						updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, updatedAt);
						seen |= 32768;
						break;
					case 16:
						lastSignedIn = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, lastSignedIn);
						seen |= 65536;
						break;
					default:
						// Any index outside 0 to 16 aborts with UnknownFieldException, and
						// endStructure is not reached.
						throw new UnknownFieldException(index);
				}
			}

			// The structure is closed only after a normal end of the loop; defaults for absent
			// elements are applied by the constructor from the mask.
			composite.endStructure(descriptor);

			return new User(seen, userId, openId, name, email, avatar, bio, loginMethod, role, online, lastOnlineAt, totpEnabled, gender, region, language, createdAt, updatedAt, lastSignedIn);
		}

		@Override
		public final void serialize(Encoder encoder, User value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");

			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor);
			// id is written every time because it has no default.
			composite.encodeIntElement(descriptor, 0, value.userId);

			// openId and name are omitted when equal to "" unless the format encodes defaults. A
			// round trip still works: an omitted name leaves bit 4 clear on decode, and the
			// constructor sets it back to "".
			if ((composite.shouldEncodeElementDefault(descriptor, 1)) || (!(Intrinsics.areEqual(value.openId, "")))) {
				composite.encodeStringElement(descriptor, 1, value.openId);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 2)) || (!(Intrinsics.areEqual(value.name, "")))) {
				composite.encodeStringElement(descriptor, 2, value.name);
			}

			// Elements 3 to 16 are omitted when null, mirroring the constructor's null defaults,
			// so decoding a written user reproduces an equal object.
			if ((composite.shouldEncodeElementDefault(descriptor, 3)) || (value.email != null)) {
				composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.email);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 4)) || (value.avatar != null)) {
				composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.avatar);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 5)) || (value.bio != null)) {
				composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.bio);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 6)) || (value.loginMethod != null)) {
				composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.loginMethod);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 7)) || (value.role != null)) {
				composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.role);
			}

			// online and totpEnabled use BooleanSerializer, the same serializer childSerializers
			// lists at indexes 8 and 10.
			if ((composite.shouldEncodeElementDefault(descriptor, 8)) || (value.online != null)) {
				composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.online);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 9)) || (value.lastOnlineAt != null)) {
				composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.lastOnlineAt);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 10)) || (value.totpEnabled != null)) {
				composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, value.totpEnabled);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 11)) || (value.gender != null)) {
				composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.gender);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 12)) || (value.region != null)) {
				composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.region);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 13)) || (value.language != null)) {
				composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.language);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 14)) || (value.createdAt != null)) {
				composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.createdAt);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 15)) || (value.updatedAt != null)) {
				composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.updatedAt);
			}

			if ((composite.shouldEncodeElementDefault(descriptor, 16)) || (value.lastSignedIn != null)) {
				composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.lastSignedIn);
			}

			// Closes the structure after all 17 slots have been considered in index order.
			composite.endStructure(descriptor);
		}

		static {
			$serializer other = new $serializer();
			INSTANCE = other;
			// The descriptor uses the fully qualified class name and 17 elements. The order of the
			// addElement calls sets each index and must match the decode switch and
			// childSerializers.
			PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.User", other, 17);
			// Only id is marked required, matching the constructor's check on bit 1.
			pluginClass.addElement("id", false);
			// openId and name are optional even though they are never null, because the
			// constructor gives them "" defaults.
			pluginClass.addElement("openId", true);
			pluginClass.addElement("name", true);
			pluginClass.addElement("email", true);
			pluginClass.addElement("avatar", true);
			pluginClass.addElement("bio", true);
			pluginClass.addElement("loginMethod", true);
			pluginClass.addElement("role", true);
			pluginClass.addElement("online", true);
			pluginClass.addElement("lastOnlineAt", true);
			pluginClass.addElement("totpEnabled", true);
			pluginClass.addElement("gender", true);
			pluginClass.addElement("region", true);
			pluginClass.addElement("language", true);
			pluginClass.addElement("createdAt", true);
			pluginClass.addElement("updatedAt", true);
			pluginClass.addElement("lastSignedIn", true);
			descriptor = pluginClass;
		}

	}

	public static final class Companion {

		/**
		 * Returns the same singleton on every call.
		 */
		public final KSerializer<User> serializer() {
			return $serializer.INSTANCE;
		}
	}

}
