/*
 * Holds one login session record (a required integer id plus optional device name, platform, ip,
 * last-active and created-at strings, and a current-session flag) and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding walks the element indices
 * the CompositeDecoder reports, keeps each value in a local, sets one bit per element in a mask,
 * then hands mask and values to the mask constructor, which rejects input lacking id and nulls
 * every optional property whose bit is clear. Encoding calls output.q for id unconditionally and
 * writes each nullable property only when it is non-null or output.C(serialDesc) returns true.
 * equals and hashCode cover all seven properties, and Companion.serializer exposes the single
 * $serializer instance.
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

import util.HashStrings;

import x5.a_2;

@Serializable
public final class LoginSession {

    /**
     * Static handle through which callers reach the serializer via Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Primitive int, so it has no null state; it is the only required element (index 0, mask bit
     * 1).
     */
    public final int id;
    /**
     * This and the properties below map to element indices 1 to 6 and mask bits 2, 4, 8, 16, 32,
     * 64 in declaration order; each is null when its element was absent from the input or decoded
     * as null.
     */
    public final String deviceName;
    public final String platform;
    public final String ip;
    public final String lastActiveAt;
    /**
     * Boxed Boolean, so a missing or null value stays distinct from false.
     */
    public final Boolean isCurrent;
    public final String createdAt;

    // seen: bit mask of the properties present in the decoded input; only "id" is required
    public LoginSession(int seen, int id, String deviceName, String platform, String ip, String lastActiveAt, Boolean isCurrent, String createdAt) {
        // Bit 1 stands for element 0 ("id"); for example input carrying only deviceName gives seen
        // = 2, and 2 & 1 = 0, so construction stops here.
        if ((seen & 1) == 0) {
            a_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this path even if the call above returns, so no instance is built without an
            // id.
            throw null;
        }
        this.id = id;
        // The argument is ignored whenever its bit is clear, so callers must pass a mask matching
        // the values to keep; seen = 65 (1 + 64) keeps only id and createdAt and nulls the rest.
        if ((seen & 2) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seen & 4) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.ip = null;
        } else {
            this.ip = ip;
        }
        if ((seen & 16) == 0) {
            this.lastActiveAt = null;
        } else {
            this.lastActiveAt = lastActiveAt;
        }
        if ((seen & 32) == 0) {
            this.isCurrent = null;
        } else {
            this.isCurrent = isCurrent;
        }
        if ((seen & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, then a type check; id is compared by value and every nullable
        // property through Intrinsics.areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSession)) {
            return false;
        }
        LoginSession loginSession = (LoginSession) obj;
        if (this.id != loginSession.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, loginSession.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, loginSession.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, loginSession.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActiveAt, loginSession.lastActiveAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCurrent, loginSession.isCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, loginSession.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Produces text such as "LoginSession(id=3, deviceName=null, ..., createdAt=" and leaves
        // the last value and closing parenthesis to HashStrings.appendWithSuffix, whose result is
        // returned.
        StringBuilder sb = new StringBuilder("LoginSession(id=");
        sb.append(this.id);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", lastActiveAt=");
        sb.append(this.lastActiveAt);
        sb.append(", isCurrent=");
        sb.append(this.isCurrent);
        sb.append(", createdAt=");
        return HashStrings.appendWithSuffix(sb, this.createdAt, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order as (acc + h) * 31, with null counting as 0 and
        // int overflow wrapping; for id = 1 and all else null the steps give 31, 961, 29791,
        // 923521, 28629151, 887503681, and the result is 887503681.
        int hashCode = Integer.hashCode(this.id) * 31;
        String deviceName = this.deviceName;
        // Stays 0 for a null createdAt, so the last term adds nothing in that case.
        int createdAtHash = 0;
        int hashCode2 = (hashCode + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String platform = this.platform;
        int hashCode3 = (hashCode2 + (platform == null ? 0 : platform.hashCode())) * 31;
        String ip = this.ip;
        int hashCode4 = (hashCode3 + (ip == null ? 0 : ip.hashCode())) * 31;
        String lastActiveAt = this.lastActiveAt;
        int hashCode5 = (hashCode4 + (lastActiveAt == null ? 0 : lastActiveAt.hashCode())) * 31;
        Boolean isCurrent = this.isCurrent;
        int hashCode6 = (hashCode5 + (isCurrent == null ? 0 : isCurrent.hashCode())) * 31;
        String createdAt = this.createdAt;
        if (createdAt != null) {
            createdAtHash = createdAt.hashCode();
        }
        return hashCode6 + createdAtHash;
    }

    /**
     * Stateless singleton that reads and writes LoginSession; its element indices must stay
     * aligned between the descriptor, childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Serial name is the fully qualified class name and the element count is 7; adding a
            // property means raising this count and adding an element in the same index order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilario.imchat.data.model.LoginSession", INSTANCE, 7);
            // The boolean marks an element optional; only "id" is false, matching the single
            // required bit checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("deviceName", true);
            pluginGeneratedSerialDescriptor.addElement("platform", true);
            pluginGeneratedSerialDescriptor.addElement("ip", true);
            pluginGeneratedSerialDescriptor.addElement("lastActiveAt", true);
            pluginGeneratedSerialDescriptor.addElement("isCurrent", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor index order: IntSerializer for id, then
            // string and boolean serializers passed through a_2.getNullable for indices 1 to 6.
            return new KSerializer[]{IntSerializer.INSTANCE, a_2.getNullable(stringSerializer), a_2.getNullable(stringSerializer), a_2.getNullable(stringSerializer), a_2.getNullable(stringSerializer), a_2.getNullable(BooleanSerializer.INSTANCE), a_2.getNullable(stringSerializer)};
        }

        @Override
        public LoginSession deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            // An element absent from the input leaves its local at 0 or null and its bit clear,
            // which the constructor then turns into a missing-field error or a null property.
            int seen = 0;
            int id = 0;
            String deviceName = null;
            String platform = null;
            String ip = null;
            String lastActiveAt = null;
            Boolean isCurrent = null;
            String createdAt = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index
                    // beyond 6 falls to the default branch and throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed in as the previous value; a key repeated in
                        // the input just sets the same bit again, since OR is idempotent.
                        deviceName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, deviceName);
                        seen |= 2;
                        break;
                    case 2:
                        platform = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, platform);
                        seen |= 4;
                        break;
                    case 3:
                        ip = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, ip);
                        seen |= 8;
                        break;
                    case 4:
                        lastActiveAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, lastActiveAt);
                        seen |= 16;
                        break;
                    case 5:
                        isCurrent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, isCurrent);
                        seen |= 32;
                        break;
                    case 6:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, createdAt);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure before construction, so missing-field errors surface only after
            // the whole input was read.
            beginStructure.endStructure(serialDesc);
            return new LoginSession(seen, id, deviceName, platform, ip, lastActiveAt, isCurrent, createdAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, LoginSession value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.q(0, value.id, serialDesc);
            // A null optional property is skipped unless output.C(serialDesc) is true; a skipped
            // element decodes back as null through its clear bit, so such values still round-trip.
            if (output.C(serialDesc) || value.deviceName != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.deviceName);
            }
            if (output.C(serialDesc) || value.platform != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.platform);
            }
            if (output.C(serialDesc) || value.ip != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.ip);
            }
            if (output.C(serialDesc) || value.lastActiveAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.lastActiveAt);
            }
            if (output.C(serialDesc) || value.isCurrent != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, value.isCurrent);
            }
            if (output.C(serialDesc) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.createdAt);
            }
            // Must follow the last element write to close the structure opened by beginStructure.
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a LoginSession fails
            // the cast with ClassCastException.
            serialize(encoder, (LoginSession) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
