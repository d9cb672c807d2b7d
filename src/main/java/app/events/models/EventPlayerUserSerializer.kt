/*
 * Reads and writes EventPlayer.User as a structure with nine elements, whose order is fixed once
 * in the descriptor built in init. childSerializers lists one serializer per element in that same
 * order. It mixes built-in string and boolean serializers, nullable wrappers and two entries taken
 * by position from EventPlayer.User.serializers (status at 2, stats tracking default at 6).
 * deserialize reads elements in whatever order the decoder yields them and sets bit 1 shl i for
 * each element i it reads. It then passes that mask and the values to the constructor. serialize
 * writes every element in index order, except that an UNKNOWN status is skipped unless the format
 * asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayer
import app.time.Timestamp
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.time.serializers.TimestampSerializer

object EventPlayerUserSerializer : GeneratedSerializer<EventPlayer.User> {
    override val descriptor: SerialDescriptor

    init {
        // The count 9 must equal the number of addElement calls, and each call's position becomes
        // that element's index.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventPlayer.User",
            this,
            9
        )
        pluginClass.addElement("name", false)
        pluginClass.addElement("photo_url", false)
        // Only "status" is flagged optional; every other element is added as required.
        pluginClass.addElement("status", true)
        pluginClass.addElement("division_preference", false)
        pluginClass.addElement("user_id", false)
        pluginClass.addElement("username", false)
        pluginClass.addElement("stats_tracking_default", false)
        pluginClass.addElement("league_member", false)
        // Index 8 is added as non-optional even though its serializer in childSerializers accepts
        // null, so a present null value differs from a missing key.
        pluginClass.addElement("last_league_round_at", false)
        descriptor = pluginClass
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }


    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<KSerializer<*>> = EventPlayer.User.serializers
        val stringSerializer = StringSerializer
        // This nullable string serializer is the one used for index 1, "photo_url".
        val listSerializer = stringSerializer.nullable
        val enumKSerializer = serializers[2]
        val statsTrackingDefaultSerializer = serializers[6]
        // Positions line up with the descriptor. For example, index 3 (division_preference) is a
        // nullable string, index 7 is a plain boolean and index 8 is a nullable Timestamp.
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            listSerializer,
            enumKSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            statsTrackingDefaultSerializer,
            BooleanSerializer,
            TimestampSerializer.INSTANCE.nullable
        )
    }

    override fun deserialize(decoder: Decoder): EventPlayer.User {
        val serialClassDescImpl = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialClassDescImpl)
        val serializers: Array<KSerializer<*>> = EventPlayer.User.serializers
        var shouldDecode = true
        // This mask collects 1 shl i for each element i that was read. Input with only name (1),
        // user_id (16) and username (32) ends with 49.
        var index = 0
        var name: String? = null
        var photoUrl: String? = null
        var status: EventPlayer.Status? = null
        var divisionPreference: String? = null
        var userId: String? = null
        var username: String? = null
        var statsTrackingDefault: EventPlayer.StatsTrackingDefault? = null
        // Starts as false rather than null because the property is a primitive Boolean; if the key
        // is absent it stays false and bit 128 stays clear.
        var leagueMember = false
        var lastLeagueRoundAt: Timestamp? = null
        while (shouldDecode) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(serialClassDescImpl)
            when (decodeElementIndex) {
                -1 -> {
                    shouldDecode = false
                }

                0 -> {
                    // Non-null strings use decodeStringElement; nullable ones such as photo_url go
                    // through decodeNullableSerializableElement with StringSerializer.
                    name = compositeDecoder.decodeStringElement(serialClassDescImpl, 0)
                    index = index or 1
                }

                1 -> {
                    photoUrl = compositeDecoder.decodeNullableSerializableElement(
                        serialClassDescImpl,
                        1,
                        StringSerializer,
                        photoUrl
                    ) as String?
                    index = index or 2
                }

                2 -> {
                    // Status uses the positional serializer from EventPlayer.User.serializers, the
                    // same entry childSerializers reports for index 2.
                    status = compositeDecoder.decodeSerializableElement(
                        serialClassDescImpl,
                        2,
                        serializers[2],
                        status
                    ) as EventPlayer.Status
                    index = index or 4
                }

                3 -> {
                    divisionPreference = compositeDecoder.decodeNullableSerializableElement(
                        serialClassDescImpl,
                        3,
                        StringSerializer,
                        divisionPreference
                    ) as String?
                    index = index or 8
                }

                4 -> {
                    userId = compositeDecoder.decodeStringElement(serialClassDescImpl, 4)
                    index = index or 16
                }

                5 -> {
                    username = compositeDecoder.decodeStringElement(serialClassDescImpl, 5)
                    index = index or 32
                }

                6 -> {
                    statsTrackingDefault = compositeDecoder.decodeSerializableElement(
                        serialClassDescImpl,
                        6,
                        serializers[6],
                        statsTrackingDefault
                    ) as EventPlayer.StatsTrackingDefault
                    index = index or 64
                }

                7 -> {
                    leagueMember = compositeDecoder.decodeBooleanElement(serialClassDescImpl, 7)
                    index = index or 128
                }

                8 -> {
                    // The nullable decode accepts an explicit null here; bit 256 is set even when
                    // the decoded value is null.
                    lastLeagueRoundAt = compositeDecoder.decodeNullableSerializableElement(
                        serialClassDescImpl,
                        8,
                        TimestampSerializer.INSTANCE,
                        lastLeagueRoundAt
                    ) as Timestamp?
                    index = index or 256
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialClassDescImpl)
        // After the mask, the arguments follow descriptor order, from name at index 0 to
        // lastLeagueRoundAt at index 8.
        return EventPlayer.User(
            index,
            name,
            photoUrl,
            status,
            divisionPreference,
            userId,
            username,
            statsTrackingDefault,
            leagueMember,
            lastLeagueRoundAt
        )
    }


    override fun serialize(encoder: Encoder, value: EventPlayer.User) {
        val user = value
        val serialClassDescImpl = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialClassDescImpl)
        val serializers: Array<KSerializer<*>> = EventPlayer.User.serializers
        val name = user.name
        val status = user.status
        // Elements are written in index order, starting with name at 0.
        compositeEncoder.encodeStringElement(serialClassDescImpl, 0, name)
        val stringSerializer = StringSerializer
        // photo_url is written even when null, as an explicit null, because no default check
        // guards it.
        compositeEncoder.encodeNullableSerializableElement(
            serialClassDescImpl,
            1,
            stringSerializer,
            user.photoUrl
        )
        // The default status is written only when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 2) || status != EventPlayer.Status.UNKNOWN) {
            val enumKSerializer = serializers[2]
            compositeEncoder.encodeSerializableElement(
                serialClassDescImpl,
                2,
                enumKSerializer as KSerializer<Any?>,
                status
            )
        }
        compositeEncoder.encodeNullableSerializableElement(
            serialClassDescImpl,
            3,
            stringSerializer,
            user.divisionPreference
        )
        // user_id and username are always written as plain strings.
        compositeEncoder.encodeStringElement(serialClassDescImpl, 4, user.userId)
        compositeEncoder.encodeStringElement(serialClassDescImpl, 5, user.username)
        val statsTrackingDefaultSerializationStrategy = serializers[6]
        val statsTrackingDefault = user.statsTrackingDefault
        // The stats tracking default uses the entry at position 6 of the same serializers array
        // that deserialize reads from.
        compositeEncoder.encodeSerializableElement(
            serialClassDescImpl,
            6,
            statsTrackingDefaultSerializationStrategy as KSerializer<Any?>,
            statsTrackingDefault
        )
        compositeEncoder.encodeBooleanElement(serialClassDescImpl, 7, user.leagueMember)
        // last_league_round_at is always written, including null, which keeps the non-optional
        // element present in the output.
        compositeEncoder.encodeNullableSerializableElement(
            serialClassDescImpl,
            8,
            TimestampSerializer.INSTANCE,
            user.lastLeagueRoundAt
        )
        compositeEncoder.endStructure(serialClassDescImpl)
    }
}
