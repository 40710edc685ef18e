/*
 * Holds one poll as an immutable value and converts it to and from kotlinx.serialization form. The
 * nested $serializer describes ten elements and reads them in whatever order the decoder returns
 * their indices. It records each element it reads as a bit in a mask and passes the mask and the
 * values to the constructor, which enforces the required elements and sets each absent optional
 * one to null. Encoding walks the same indices in order and hands the options element to
 * PollOption's serializer through the shared serializers table, so decoding a Poll also decodes
 * its options. equals, hashCode and toString cover all ten fields.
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
import sa.g_2;
import sa.m0_2;
import sa.s1_2;

import x5.a_2;

@e_2
public final class Poll {

	public static final Companion Companion = new Companion();

	/**
	 * Read and written under the element name "id" at index 0, not "pollKey"; as a primitive it
	 * stays 0 in deserialize until element 0 arrives.
	 */
	public final int pollKey;
	public final Integer conversationId;
	public final Integer creatorId;
	public final String question;
	/**
	 * Null whenever the options element was absent from the input, not an empty list.
	 */
	public final List options; // List<PollOption>
	public final Boolean isAnonymous;
	public final Boolean isMultiChoice;
	public final String expiresAt;
	public final String createdAt;
	public final Integer totalVotes;

	/**
	 * Indexed by element position. Only slot 4 is filled, built from PollOption's serializer for
	 * the options list, and both deserialize and serialize fetch it from here, so this array must
	 * stay aligned with the descriptor's element order.
	 */
	public static final KSerializer[] serializers = {
		null,
		null,
		null,
		null,
		new d_2(PollOption.$serializer.INSTANCE, 0),
		null,
		null,
		null,
		null,
		null
	};


	public static final class $serializer implements f0_2 {

		public static final $serializer INSTANCE = new $serializer();

		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// The count of 10 and the order of these addElement calls fix the indices 0 to 9 that
			// every switch case, bit value and encode call below relies on; the boolean marks an
			// element as optional, so only id and question may not be left out.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.Poll", INSTANCE, 10);
			serialDesc.addElement("id", false);
			serialDesc.addElement("conversationId", true);
			serialDesc.addElement("creatorId", true);
			serialDesc.addElement("question", false);
			serialDesc.addElement("options", true);
			serialDesc.addElement("isAnonymous", true);
			serialDesc.addElement("isMultiChoice", true);
			serialDesc.addElement("expiresAt", true);
			serialDesc.addElement("createdAt", true);
			serialDesc.addElement("totalVotes", true);
			descriptor = serialDesc;
		}

		private $serializer() {
		}

		@Override
		public Poll deserialize(Decoder decoder) {
			r6.a_2.n(decoder, "decoder");
			SerialDescriptor descriptor = getDescriptor();
			ra.a_2 dec = decoder.a(descriptor);
			KSerializer[] serializers = Poll.serializers;
			dec.r();
			boolean reading = true;
			// one bit per element read
			int seen = 0;
			// Elements never read reach the constructor with these starting values and a clear
			// bit, and the constructor replaces them by the mask, not by these values.
			int id = 0;
			Integer conversationId = null;
			Integer creatorId = null;
			String question = null;
			List options = null;
			Boolean isAnonymous = null;
			Boolean isMultiChoice = null;
			String expiresAt = null;
			String createdAt = null;
			Integer totalVotes = null;

			while (true) {
				while (reading) {
					// Elements may arrive in any order and -1 ends the loop; each index i sets bit
					// 1 << i, so reading question and then id gives seen = 8 | 1 = 9.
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
							conversationId = (Integer)dec.u(descriptor, 1, m0_2.a, conversationId);
							seen |= 2;
							break;

						case 2:
							creatorId = (Integer)dec.u(descriptor, 2, m0_2.a, creatorId);
							seen |= 4;
							break;

						case 3:
							question = dec.l(descriptor, 3);
							seen |= 8;
							break;

						case 4:
							options = (List)dec.u(descriptor, 4, serializers[4], options);
							seen |= 16;
							break;

						case 5:
							isAnonymous = (Boolean)dec.u(descriptor, 5, g_2.a, isAnonymous);
							seen |= 32;
							break;

						case 6:
							isMultiChoice = (Boolean)dec.u(descriptor, 6, g_2.a, isMultiChoice);
							seen |= 64;
							break;

						case 7:
							expiresAt = (String)dec.u(descriptor, 7, s1_2.a, expiresAt);
							seen |= 128;
							break;

						case 8:
							createdAt = (String)dec.u(descriptor, 8, s1_2.a, createdAt);
							seen |= 256;
							break;

						case 9:
							totalVotes = (Integer)dec.u(descriptor, 9, m0_2.a, totalVotes);
							seen |= 512;
							break;

						default:
							// An index outside 0 to 9 is not skipped but rejected with an
							// exception carrying that index.
							throw new k_2(index);
					}
				}
				dec.b(descriptor);
				// Reached only after -1; the outer while (true) never runs twice because this
				// returns.
				return new Poll(seen, id, conversationId, creatorId, question, options, isAnonymous, isMultiChoice, expiresAt, createdAt, totalVotes);
			}
		}

		public void serialize(Encoder encoder, Poll value) {
			r6.a_2.n(encoder, "encoder");
			r6.a_2.n(value, "value");
			SerialDescriptor descriptor = getDescriptor();
			b_2 output = encoder.a(descriptor);
			// Elements 0 and 3 are required, so they are written with no null guard; the guarded
			// elements after them may be left out of the output.
			output.q(0, value.pollKey, descriptor);
			// optional elements are written when defaults are encoded or the value is set
			if (output.C(descriptor) || value.conversationId != null) {
				output.F(descriptor, 1, m0_2.a, value.conversationId);
			}

			if (output.C(descriptor) || value.creatorId != null) {
				output.F(descriptor, 2, m0_2.a, value.creatorId);
			}

			output.w(3, value.question, descriptor);
			if (output.C(descriptor) || value.options != null) {
				output.F(descriptor, 4, Poll.serializers[4], value.options);
			}

			if (output.C(descriptor) || value.isAnonymous != null) {
				output.F(descriptor, 5, g_2.a, value.isAnonymous);
			}
			if (output.C(descriptor) || value.isMultiChoice != null) {
				output.F(descriptor, 6, g_2.a, value.isMultiChoice);
			}
			if (output.C(descriptor) || value.expiresAt != null) {
				output.F(descriptor, 7, s1_2.a, value.expiresAt);
			}
			if (output.C(descriptor) || value.createdAt != null) {
				output.F(descriptor, 8, s1_2.a, value.createdAt);
			}
			if (output.C(descriptor) || value.totalVotes != null) {
				output.F(descriptor, 9, m0_2.a, value.totalVotes);
			}
			output.b(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridges the untyped interface method to the typed overload; a value that is not a
			// Poll fails the cast with ClassCastException.
			serialize(encoder, (Poll)value);
		}

		@Override
		public KSerializer[] childSerializers() {
			KSerializer[] serializers = Poll.serializers;
			// One serializer per element in descriptor order: the plain int and string serializers
			// for the required id and question, and a_2.u0 results for the eight optional
			// elements, including slot 4 of the shared table.
			return new KSerializer[]{m0_2.a, a_2.u0(m0_2.a), a_2.u0(m0_2.a), s1_2.a, a_2.u0(serializers[4]), a_2.u0(g_2.a), a_2.u0(g_2.a), a_2.u0(s1_2.a), a_2.u0(s1_2.a), a_2.u0(m0_2.a)};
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
		/**
		 * Always returns the same singleton, so every caller shares one descriptor.
		 */
		public final KSerializer serializer() {
			return (KSerializer)Poll.$serializer.INSTANCE;
		}
	}

	/**
	 * Called by deserialize with its bit mask; mask 9 is the bits for elements 0 and 3. For
	 * example seen = 25 (9 | 16) passes, keeps options and leaves the other optional fields null,
	 * while seen = 1 gives 1 & 9 = 1 and never assigns any field.
	 */
	public Poll(int seen, int id, Integer conversationId, Integer creatorId, String question, List options, Boolean isAnonymous, Boolean isMultiChoice, String expiresAt, String createdAt, Integer totalVotes) {
		// id and question are required
		if (9 != (seen & 9)) {
			a_2.l1(seen, 9, $serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.pollKey = id;
			// Each optional field keeps its argument only when its bit is set, so a clear bit
			// yields null even if a non-null argument was passed.
			if ((seen & 2) == 0) {
				this.conversationId = null;
			} else {
				this.conversationId = conversationId;
			}

			if ((seen & 4) == 0) {
				this.creatorId = null;
			} else {
				this.creatorId = creatorId;
			}

			this.question = question;
			if ((seen & 16) == 0) {
				this.options = null;
			} else {
				this.options = options;
			}

			if ((seen & 32) == 0) {
				this.isAnonymous = null;
			} else {
				this.isAnonymous = isAnonymous;
			}

			if ((seen & 64) == 0) {
				this.isMultiChoice = null;
			} else {
				this.isMultiChoice = isMultiChoice;
			}

			if ((seen & 128) == 0) {
				this.expiresAt = null;
			} else {
				this.expiresAt = expiresAt;
			}

			if ((seen & 256) == 0) {
				this.createdAt = null;
			} else {
				this.createdAt = createdAt;
			}

			if ((seen & 512) == 0) {
				this.totalVotes = null;
			} else {
				this.totalVotes = totalVotes;
			}
		}
	}

	public String toString() { return "Poll(id=" + this.pollKey + ", conversationId=" + this.conversationId + ", creatorId=" + this.creatorId + ", question=" + this.question + ", options=" + this.options + ", isAnonymous=" + this.isAnonymous + ", isMultiChoice=" + this.isMultiChoice + ", expiresAt=" + this.expiresAt + ", createdAt=" + this.createdAt + ", totalVotes=" + this.totalVotes + ')'; }

	public int hashCode() {
		// A 31-multiplier chain over all ten fields in declaration order, where a null field adds
		// 0, so the result stays consistent with equals comparing the same fields.
		int result = Integer.hashCode(this.pollKey) * 31;
		result = (result + (this.conversationId == null ? 0 : this.conversationId.hashCode())) * 31;
		result = (result + (this.creatorId == null ? 0 : this.creatorId.hashCode())) * 31;
		result = a.d_2.c(this.question, result, 31);
		result = (result + (this.options == null ? 0 : this.options.hashCode())) * 31;
		result = (result + (this.isAnonymous == null ? 0 : this.isAnonymous.hashCode())) * 31;
		result = (result + (this.isMultiChoice == null ? 0 : this.isMultiChoice.hashCode())) * 31;
		result = (result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
		result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
		return result + (this.totalVotes == null ? 0 : this.totalVotes.hashCode());
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Poll) {
				Poll poll = (Poll)other;
				// The primitive key is compared directly; the other nine fields follow in
				// declaration order and the first mismatch returns false.
				if (this.pollKey != poll.pollKey) {
					return false;
				}

				if (!r6.a_2.e(this.conversationId, poll.conversationId)) {
					return false;
				}

				if (!r6.a_2.e(this.creatorId, poll.creatorId)) {
					return false;
				}

				if (!r6.a_2.e(this.question, poll.question)) {
					return false;
				}

				if (!r6.a_2.e(this.options, poll.options)) {
					return false;
				}

				if (!r6.a_2.e(this.isAnonymous, poll.isAnonymous)) {
					return false;
				}
				if (!r6.a_2.e(this.isMultiChoice, poll.isMultiChoice)) {
					return false;
				}
				if (!r6.a_2.e(this.expiresAt, poll.expiresAt)) {
					return false;
				}
				if (!r6.a_2.e(this.createdAt, poll.createdAt)) {
					return false;
				}

				if (!r6.a_2.e(this.totalVotes, poll.totalVotes)) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// Reached both for the same instance and for another Poll whose ten fields all matched.
		return true;
	}
}
