/*
 * Holds one checked-in player's details as an immutable value that can travel through
 * kotlinx.serialization formats and Android parcels. Decoding goes through the nested serializer:
 * it fills seven locals, records in a bit mask which keys arrived, and hands both to the
 * mask-checking constructor. Encoding goes through writeSelf. The parcel path writes with
 * writeToParcel and reads back with Creator. Both paths keep the order userId, username, name,
 * division, imageUrl, addedMillis, statsTrackingDefault, and equals, hashCode and toString cover
 * every field.
 */
package com.fenvilin.android.data.event;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Objects;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All seven fields are nullable and final, and no method changes them after construction, so an
 * instance can be shared freely once built.
 */
@Serializable
public final class CheckIn implements Parcelable {

    public static final int $stable = 0;
    private final String userId;

    private final String name;

    private final String division;

    private final String imageUrl;

    private final String username;

    /**
     * Epoch milliseconds of the check-in when known; parseCheckIns fills it by parsing the event's
     * added timestamp string.
     */
    private final Long addedMillis;
    private final Boolean statsTrackingDefault;
    /**
     * Kotlin serialization looks up the serializer for this class through this companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CheckIn> CREATOR = new CheckIn.Creator();

    /**
     * Singleton serializer. The descriptor built once in the static block fixes each element's
     * name and index, and childSerializers, deserialize and writeSelf must all use the same index
     * for a given field.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Seven elements, matching the 127 mask the constructor checks (bits 0 to 6).
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenvilin.android.data.event.CheckIn", INSTANCE, 7);
            // Each element is added with optional false, so decoded input must name every key even
            // when its value is null. Indices follow the order of these calls, not the order the
            // fields are declared.
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("username", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("division", false);
            serialDescriptor.addElement("imageUrl", false);
            serialDescriptor.addElement("addedMillis", false);
            serialDescriptor.addElement("statsTrackingDefault", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast is unchecked, so passing anything but a CheckIn throws ClassCastException.
            CheckIn value = (CheckIn) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            CheckIn.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String userId = null;
            String imageUrl = null;
            String name = null;
            String division = null;
            String username = null;
            Long addedMillis = null;
            Boolean statsTrackingDefault = null;
            // Bit i is set when element i is read; for example, userId sets 1 and
            // statsTrackingDefault sets 64, and the constructor rejects any mask short of 127.
            int seenMask = 0;
            boolean hasMore = true;
            // Reads elements in whatever order the decoder reports until it returns -1, the
            // end-of-structure marker. A key seen twice overwrites the earlier value, which is
            // passed in as the previous one.
            while (hasMore) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        userId = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                        seenMask |= 1;
                        break;
                    case 1:
                        username = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, username);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 4;
                        break;
                    case 3:
                        division = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, division);
                        seenMask |= 8;
                        break;
                    case 4:
                        imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, imageUrl);
                        seenMask |= 16;
                        break;
                    case 5:
                        addedMillis = input.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, addedMillis);
                        seenMask |= 32;
                        break;
                    case 6:
                        statsTrackingDefault = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, statsTrackingDefault);
                        seenMask |= 64;
                        break;
                    // An index outside 0 to 6 aborts decoding instead of being skipped.
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(serialDescriptor);
            // Passes the mask along so that the constructor, not this loop, decides whether
            // required keys were missing.
            return new CheckIn(seenMask, userId, username, name, division, imageUrl, addedMillis, statsTrackingDefault);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Encodes all seven elements in index order, nulls included, so the encoder receives exactly
     * the keys the descriptor declares. serialize brackets it with beginStructure and
     * endStructure, and it must stay between those two calls.
     */
    public static final void writeSelf(CheckIn checkIn, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDescriptor) {
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, checkIn.userId);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkIn.username);
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, checkIn.name);
        output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, checkIn.division);
        output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, checkIn.imageUrl);
        output.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, checkIn.addedMillis);
        output.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, checkIn.statsTrackingDefault);
    }

    /**
     * Decoding constructor. With only userId and username read, seenMask is 3, and 3 & 127 = 3
     * differs from 127, so it throws a missing-field exception instead of building a half-filled
     * object.
     */
    public CheckIn(int seenMask, String userId, String username, String name, String division, String imageUrl, Long addedMillis, Boolean statsTrackingDefault) {
        // every one of the seven fields must have been present
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, (PluginGeneratedSerialDescriptor) $serializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.username = username;
        this.name = name;
        this.division = division;
        this.imageUrl = imageUrl;
        this.addedMillis = addedMillis;
        this.statsTrackingDefault = statsTrackingDefault;
    }

    /**
     * Direct constructor for in-app creation and parcel reading; it does no presence check, so any
     * argument may be null.
     */
    public CheckIn(String userId, String username, String name, String division, String imageUrl, Long addedMillis, Boolean statsTrackingDefault) {
        this.userId = userId;
        this.username = username;
        this.name = name;
        this.division = division;
        this.imageUrl = imageUrl;
        this.addedMillis = addedMillis;
        this.statsTrackingDefault = statsTrackingDefault;
    }

    public final Long getAddedMillis() {
        return addedMillis;
    }

    public final String getDivision() {
        return division;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Boolean getStatsTrackingDefault() {
        return statsTrackingDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckIn)) {
            return false;
        }
        CheckIn checkIn = (CheckIn)obj;
        if (!Objects.equals(this.userId, checkIn.userId)) {
            return false;
        }
        if (!Objects.equals(this.username, checkIn.username)) {
            return false;
        }
        if (!Objects.equals(this.name, checkIn.name)) {
            return false;
        }
        if (!Objects.equals(this.division, checkIn.division)) {
            return false;
        }
        if (!Objects.equals(this.imageUrl, checkIn.imageUrl)) {
            return false;
        }
        if (!Objects.equals(this.addedMillis, checkIn.addedMillis)) {
            return false;
        }
        if (!Objects.equals(this.statsTrackingDefault, checkIn.statsTrackingDefault)) {
            return false;
        }
        return true;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        }
        else {
            userIdHash = userId.hashCode();
        }
        String username = this.username;
        int usernameHash;
        if (username == null) {
            usernameHash = 0;
        }
        else {
            usernameHash = username.hashCode();
        }
        String name = this.name;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        }
        else {
            nameHash = name.hashCode();
        }
        String division = this.division;
        int divisionHash;
        if (division == null) {
            divisionHash = 0;
        }
        else {
            divisionHash = division.hashCode();
        }
        String imageUrl = this.imageUrl;
        int imageUrlHash;
        if (imageUrl == null) {
            imageUrlHash = 0;
        }
        else {
            imageUrlHash = imageUrl.hashCode();
        }
        Long addedMillis = this.addedMillis;
        int addedMillisHash;
        if (addedMillis == null) {
            addedMillisHash = 0;
        }
        else {
            addedMillisHash = addedMillis.hashCode();
        }
        Boolean statsTrackingDefault = this.statsTrackingDefault;
        int statsHash;
        if (statsTrackingDefault == null) {
            statsHash = 0;
        }
        else {
            statsHash = statsTrackingDefault.hashCode();
        }
        return ((imageUrlHash + (divisionHash + (nameHash + (usernameHash + userIdHash * 31) * 31) * 31) * 31) * 31 + addedMillisHash) * 31 + statsHash;
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String username = this.username;
        String name = this.name;
        String division = this.division;
        String imageUrl = this.imageUrl;
        Long addedMillis = this.addedMillis;
        Boolean statsTrackingDefault = this.statsTrackingDefault;
        StringBuilder builder = new StringBuilder("CheckIn(userId=");
        builder.append(userId);
        builder.append(", username=");
        builder.append(username);
        builder.append(", name=");
        builder.append(name);
        builder.append(", division=");
        builder.append(division);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", addedMillis=");
        builder.append(addedMillis);
        builder.append(", statsTrackingDefault=");
        builder.append(statsTrackingDefault);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        parcel.writeString(this.username);
        parcel.writeString(this.name);
        parcel.writeString(this.division);
        parcel.writeString(this.imageUrl);
        // A nullable Long is written as a presence int, 0 for null, followed by the value only
        // when present. For example, null writes just 0, and 1700 writes 1 followed by 1700L.
        Long addedMillis = this.addedMillis;
        if (addedMillis == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeLong(addedMillis.longValue());
        }
        Boolean statsTrackingDefault = this.statsTrackingDefault;
        // The Boolean gets the same presence flag, then its value stored as an int, 1 for true and
        // 0 for false.
        if (statsTrackingDefault == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(statsTrackingDefault.booleanValue() ? 1 : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads consume the parcel in the
            // order writeToParcel wrote it. Each presence flag is read before its value, and a 0
            // flag skips reading the value.
            return new CheckIn(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final Object[] newArray(int size) {
            return new CheckIn[size];
        }
    }

}
