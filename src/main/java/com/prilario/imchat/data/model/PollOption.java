/*
 * Holds one poll answer option as an immutable value with kotlinx.serialization support, in five
 * elements: id (kept in optionKey), pollId, text, voteCount and voters. Decoding collects elements
 * by index into a bit mask, and the constructor demands id and text and leaves each missing
 * optional field null. The voters list is handed to PollVoter's serializer from slot 4 of the
 * serializers table, so a decoded Poll carries options that carry voters.
 */
package com.prilario.imchat.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pa.e_2;
import pa.k_2;

import ra.b_2;

import sa.d_2;
import sa.f0_2;
import sa.g1_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class PollOption {

	public static final Companion Companion = new Companion();

	/**
	 * Read and written under the element name "id" at index 0, matching how Poll and PollVoter
	 * name their keys.
	 */
	public final int optionKey;
	public final Integer pollId;
	public final String text;
	public final Integer voteCount;
	public final List voters; // List<PollVoter>

	/**
	 * Only slot 4, the voters element, has an entry, built from PollVoter's serializer;
	 * deserialize and serialize both take it from here by index.
	 */
	public static final KSerializer[] serializers = {
		null,
		null,
		null,
		null,
		new d_2(PollVoter.$serializer.INSTANCE, 0)
	};


	// nested serializer
	public static final class $serializer implements f0_2 {

		public static final $serializer INSTANCE = new $serializer();

		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Index 2, text, is the second non-optional element, so its bit is 4 and the required
			// mask in the constructor is 1 | 4 = 5.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.PollOption", INSTANCE, 5);
			serialDesc.addElement("id", false);
			serialDesc.addElement("pollId", true);
			serialDesc.addElement("text", false);
			serialDesc.addElement("voteCount", true);
			serialDesc.addElement("voters", true);
			descriptor = serialDesc;
		}

		private $serializer() {
		}

		@Override
		public PollOption deserialize(Decoder decoder) {
			r6.a_2.n(decoder, "decoder");
			SerialDescriptor descriptor = getDescriptor();
			ra.a_2 dec = decoder.a(descriptor);
			KSerializer[] serializers = PollOption.serializers;
			dec.r();
			boolean reading = true;
			// one bit per element read
			int seen = 0;
			int id = 0;
			Integer pollId = null;
			String text = null;
			Integer voteCount = null;
			List voters = null;

			while (true) {
				while (reading) {

					// The nested checks act as a switch over 0 to 4 with -1 ending the loop; each
					// index i sets bit 1 << i, so voteCount at index 3 sets 8 and voters at index
					// 4 sets 16.
					int index = dec.q(descriptor);
					if (index != -1) {
						if (index != 0) {
							if (index != 1) {
								if (index != 2) {
									if (index != 3) {
										if (index != 4) {
											// Any index above 4 ends decoding with an exception
											// carrying that index.
											throw new k_2(index);
										}

										voters = (List)dec.u(descriptor, 4, serializers[4], voters);
										seen |= 16;
									} else {
										voteCount = (Integer)dec.u(descriptor, 3, m0_2.a, voteCount);
										seen |= 8;
									}
								} else {
									text = dec.l(descriptor, 2);
									seen |= 4;
								}
							} else {
								pollId = (Integer)dec.u(descriptor, 1, m0_2.a, pollId);
								seen |= 2;
							}
						} else {
							id = dec.z(descriptor, 0);
							seen |= 1;
						}
					} else {
						reading = false;
					}
				}

			dec.b(descriptor);
			return new PollOption(seen, id, pollId, text, voteCount, voters);
			}
		}

		public void serialize(Encoder encoder, PollOption value) {
			r6.a_2.n(encoder, "encoder");
			r6.a_2.n(value, "value");
			SerialDescriptor descriptor = getDescriptor();
			b_2 output = encoder.a(descriptor);
			// id and text are required and written unguarded; pollId, voteCount and voters follow
			// the guarded checks.
			output.q(0, value.optionKey, descriptor);
			// optional elements are written when defaults are encoded or the value is set
			if (output.C(descriptor) || value.pollId != null) {
				output.F(descriptor, 1, m0_2.a, value.pollId);
			}

			output.w(2, value.text, descriptor);
			if (output.C(descriptor) || value.voteCount != null) {
				output.F(descriptor, 3, m0_2.a, value.voteCount);
			}

			if (output.C(descriptor) || value.voters != null) {
				output.F(descriptor, 4, PollOption.serializers[4], value.voters);
			}
			output.b(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (PollOption)value);
		}

		@Override
		public KSerializer[] childSerializers() {
			KSerializer[] serializers = PollOption.serializers;
			// Serializers in descriptor order, with plain int and string serializers for the
			// required id and text and a_2.u0 results for the three optional elements.
			return new KSerializer[]{m0_2.a, a_2.u0(m0_2.a), s1_2.a, a_2.u0(m0_2.a), a_2.u0(serializers[4])};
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

	public static final class Companion {

		public final KSerializer serializer() {
			return (KSerializer)PollOption.$serializer.INSTANCE;
		}
	}

	/**
	 * Mask 5 is elements 0 and 2. Reading id, text and voters gives seen = 1 | 4 | 16 = 21, and 21
	 * & 5 = 5 passes with pollId and voteCount null; seen = 17 (id and voters only) gives 1 and
	 * fails.
	 */
	public PollOption(int seen, int id, Integer pollId, String text, Integer voteCount, List voters) {

		// id and text are required
		if (5 != (seen & 5)) {
			a_2.l1(seen, 5, $serializer.INSTANCE.getDescriptor());
			throw null;
		} else {

			this.optionKey = id;
			if ((seen & 2) == 0) {
				this.pollId = null;
			} else {
				this.pollId = pollId;
			}

			this.text = text;
			if ((seen & 8) == 0) {
				this.voteCount = null;
			} else {
				this.voteCount = voteCount;
			}

			if ((seen & 16) == 0) {
				this.voters = null;
			} else {
				this.voters = voters;
			}
		}
	}

	public String toString() { return "PollOption(id=" + this.optionKey + ", pollId=" + this.pollId + ", text=" + this.text + ", voteCount=" + this.voteCount + ", voters=" + this.voters + ')'; }

	public int hashCode() {
		// The same 31-multiplier chain as Poll over the five fields, where a null field adds 0.
		int result = Integer.hashCode(this.optionKey) * 31;
		result = (result + (this.pollId == null ? 0 : this.pollId.hashCode())) * 31;
		result = a.d_2.c(this.text, result, 31);
		result = (result + (this.voteCount == null ? 0 : this.voteCount.hashCode())) * 31;
		return result + (this.voters == null ? 0 : this.voters.hashCode());
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PollOption) {
				PollOption option = (PollOption)other;
				// Fields are compared in declaration order and the first mismatch returns false;
				// voters is compared as a whole list.
				if (this.optionKey != option.optionKey) {
					return false;
				}

				if (!r6.a_2.e(this.pollId, option.pollId)) {
					return false;
				}

				if (!r6.a_2.e(this.text, option.text)) {
					return false;
				}

				if (!r6.a_2.e(this.voteCount, option.voteCount)) {
					return false;
				}

				if (!r6.a_2.e(this.voters, option.voters)) {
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
