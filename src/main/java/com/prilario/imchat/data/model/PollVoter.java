/*
 * Holds one voter attached to a poll option, with kotlinx.serialization support for three
 * elements: id (kept in voterKey), username and avatar. Only id is required; deserialize records
 * which elements arrived in a bit mask, and the constructor rejects a mask without bit 1 and sets
 * any absent string to null. It has no serializers table because all three elements use fixed
 * serializers, and it is the innermost type reached from PollOption's voters list.
 */
package com.prilario.imchat.data.model;

import a.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.f0_2;
import sa.g1_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class PollVoter {

	public static final Companion Companion = new Companion();

	public final int voterKey;
	public final String username;
	public final String avatar;

	// nested serializer
	public static final class $serializer implements f0_2 {

		public static final $serializer INSTANCE = new $serializer();

		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Element order fixes indices 0 to 2; id is the one non-optional element, which is why
			// the constructor checks only bit 1.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.PollVoter", INSTANCE, 3);
			serialDesc.addElement("id", false);
			serialDesc.addElement("username", true);
			serialDesc.addElement("avatar", true);
			descriptor = serialDesc;
		}

		private $serializer() {
		}

		@Override
		public PollVoter deserialize(Decoder decoder) {
			r6.a_2.n(decoder, "decoder");
			SerialDescriptor descriptor = getDescriptor();
			ra.a_2 dec = decoder.a(descriptor);
			dec.r();
			boolean reading = true;
			// one bit per element read
			int seen = 0;
			int id = 0;
			String username = null;
			String avatar = null;

			while (true) {
				while (reading) {
					// Each index i sets bit 1 << i, so id, username and avatar set 1, 2 and 4, and
					// -1 ends the loop.
					int index = dec.q(descriptor);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							id = dec.z(descriptor, 0);
							seen |= 1;
							break;
						case 1:
							username = (String)dec.u(descriptor, 1, s1_2.a, username);
							seen |= 2;
							break;

						case 2:
							avatar = (String)dec.u(descriptor, 2, s1_2.a, avatar);
							seen |= 4;
							break;
						default:
							// Any index above 2 ends decoding with an exception carrying that
							// index.
							throw new k_2(index);
					}
				}

			dec.b(descriptor);
			return new PollVoter(seen, id, username, avatar);
			}
		}

		public void serialize(Encoder encoder, PollVoter value) {
			r6.a_2.n(encoder, "encoder");
			r6.a_2.n(value, "value");
			SerialDescriptor descriptor = getDescriptor();
			b_2 output = encoder.a(descriptor);
			// id is written unguarded as the one required element; each string follows the guarded
			// checks.
			output.q(0, value.voterKey, descriptor);
			// optional elements are written when defaults are encoded or the value is set
			if (output.C(descriptor) || value.username != null) {
				output.F(descriptor, 1, s1_2.a, value.username);
			}

			if (output.C(descriptor) || value.avatar != null) {
				output.F(descriptor, 2, s1_2.a, value.avatar);
			}
			output.b(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (PollVoter)value);
		}

		@Override
		public KSerializer[] childSerializers() {
			// The int serializer for id, then a_2.u0 results of the string serializer for the two
			// optional strings, in descriptor order.
			return new KSerializer[]{m0_2.a, a_2.u0(s1_2.a), a_2.u0(s1_2.a)};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return g1_2.b;
		}
	}

	// nested companion
	public static final class Companion {

		public final KSerializer serializer() {
			return (KSerializer)PollVoter.$serializer.INSTANCE;
		}
	}

	/**
	 * seen = 6 (username and avatar but no id) gives 6 & 1 = 0 and fails; seen = 5 passes with
	 * username null and avatar kept.
	 */
	public PollVoter(int seen, int id, String username, String avatar) {
		// id is required
		if (1 != (seen & 1)) {
			a_2.l1(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.voterKey = id;
			if ((seen & 2) == 0) {
				this.username = null;
			} else {
				this.username = username;
			}

			if ((seen & 4) == 0) {
				this.avatar = null;
			} else {
				this.avatar = avatar;
			}
		}
	}

	/**
	 * Labels voterKey as id, the same name it has on the wire, and prints null for an absent
	 * username or avatar.
	 */
	public String toString() { return d_2.j(new StringBuilder("PollVoter(id=").append(this.voterKey).append(", username=").append(this.username).append(", avatar="), this.avatar, ")"); }

	public int hashCode() {
		// A 31-multiplier chain over the three fields in order, where a null string adds 0.
		int result = Integer.hashCode(this.voterKey) * 31;
		result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
		return result + (this.avatar == null ? 0 : this.avatar.hashCode());
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PollVoter) {
				PollVoter voter = (PollVoter)other;
				// The key is compared first, then username and avatar, and the first mismatch
				// returns false.
				if (this.voterKey != voter.voterKey) {
					return false;
				}

				if (!r6.a_2.e(this.username, voter.username)) {
					return false;
				}

				if (!r6.a_2.e(this.avatar, voter.avatar)) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		return true;
	}


}
