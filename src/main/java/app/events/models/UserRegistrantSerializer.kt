/*
 * Converts UserRegistrant to and from a structured format over eighteen elements, indexed 0 to 17
 * in descriptor order, which childSerializers, serialize and deserialize all follow. Only status
 * is marked optional, and only status can be skipped on write, when it equals Status.UNKNOWN and
 * the format does not request defaults. Every other element is written each time, with nullable
 * ones going through the nullable path. Deserialize stores each element in a local and sets one
 * bit of i9 per element read. It then passes the mask and all the locals to the UserRegistrant
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.encoding.AbstractValueEncoder
import app.time.Timestamp
import app.time.serializers.TimestampSerializer
import app.ui3.AppHelpers
import com.fenvilin.android.networking.api.events.models.EventPlayer.Status
import com.fenvilin.android.networking.api.events.models.EventPlayer.StatsTrackingDefault
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserRegistrantSerializer : GeneratedSerializer<UserRegistrant> {
    /**
     * Serial names do not always match the getters that feed them. For example, handicap is read
     * from getEventHandicap and league_member from isLeagueMember. Only status passes true, so it
     * is the single optional element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventPlayer.UserRegistrant", this, 18).apply {
            addElement("name", false)
            addElement("photo_url", false)
            addElement("status", true)
            addElement("division_preference", false)
            addElement("user_id", false)
            addElement("username", false)
            addElement("stats_tracking_default", false)
            addElement("event_registrant_id", false)
            addElement("event_pool_id", false)
            addElement("event_check_in_id", false)
            addElement("event_round_entry_id", false)
            addElement("starting_score_adjustment", false)
            addElement("division", false)
            addElement("handicap", false)
            addElement("pool_name", false)
            addElement("league_member", false)
            addElement("last_league_round_at", false)
            addElement("is_eligible_for_reentry", false)
        }

    /**
     * Nullable elements are wrapped through AppHelpers.makeNullable. Positions 2 and 6 reuse
     * UserRegistrant.serializers at the same indices, so status and stats_tracking_default use the
     * same serializers here as in serialize and deserialize. Any change to this array must keep
     * its positions aligned with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
            AppHelpers.makeNullable(String.serializer()),
            UserRegistrant.serializers[2],
            AppHelpers.makeNullable(String.serializer()),
            String.serializer(),
            String.serializer(),
            UserRegistrant.serializers[6],
            String.serializer(),
            String.serializer(),
            AppHelpers.makeNullable(String.serializer()),
            AppHelpers.makeNullable(String.serializer()),
            AppHelpers.makeNullable(Int.serializer()),
            String.serializer(),
            AppHelpers.makeNullable(ScoreValueSerializer),
            AppHelpers.makeNullable(String.serializer()),
            Boolean.serializer(),
            AppHelpers.makeNullable(TimestampSerializer),
            Boolean.serializer(),
        )

    override fun serialize(
        encoder: Encoder,
        value: UserRegistrant,
    ) {
        val descriptor = this.descriptor
        val serializationStrategy = encoder.beginStructure(descriptor)
        // This array is indexed by element index, and only entries 2 and 6 are read from it.
        val kSerializerArr = UserRegistrant.serializers

        val status = value.status
        (serializationStrategy as AbstractValueEncoder).encodeStringElement(descriptor, 0, value.name)
        serializationStrategy.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.getPhotoUrl())
        // Status is left out when it is Status.UNKNOWN and the format skips defaults. This is the
        // only conditional write in this method.
        if (serializationStrategy.shouldEncodeElementDefault(descriptor, 2) || status != Status.UNKNOWN) {
            serializationStrategy.encodeSerializableElement<Status?>(descriptor, 2, kSerializerArr[2], status)
        }
        serializationStrategy.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.getDivisionPreference())
        // User_id and username are plain non-null strings, so they are always written with no null
        // marker.
        serializationStrategy.encodeStringElement(descriptor, 4, value.getUserId())
        serializationStrategy.encodeStringElement(descriptor, 5, value.getUsername())
        serializationStrategy.encodeSerializableElement<StatsTrackingDefault>(descriptor, 6, kSerializerArr[6], value.getStatsTrackingDefault())
        serializationStrategy.encodeStringElement(descriptor, 7, value.getEventRegistrantId())
        serializationStrategy.encodeStringElement(descriptor, 8, value.getEventPoolId())
        serializationStrategy.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.getEventCheckInId())
        serializationStrategy.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.getEventRoundEntryId())
        serializationStrategy.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.getStartingScoreAdjustment())
        serializationStrategy.encodeStringElement(descriptor, 12, value.division)
        // The handicap element is written with ScoreValueSerializer and decoded back into a Score.
        // A null handicap is encoded as null.
        serializationStrategy.encodeNullableSerializableElement(descriptor, 13, ScoreValueSerializer, value.getEventHandicap())
        serializationStrategy.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.getPoolName())
        // League_member and is_eligible_for_reentry are plain booleans and are always written.
        serializationStrategy.encodeBooleanElement(descriptor, 15, value.isLeagueMember())
        serializationStrategy.encodeNullableSerializableElement(descriptor, 16, TimestampSerializer, value.getLastLeagueRoundAt())
        serializationStrategy.encodeBooleanElement(descriptor, 17, value.isEligibleForReentry())
        serializationStrategy.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserRegistrant {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val kSerializerArr = UserRegistrant.serializers

        var iDecodeElementIndex = 0

        // Bit n of i9 stands for element n (1 shl n), so the eighteen elements use bits 0 to 17
        // and a full record gives 262143. For example, input holding only name, user_id and
        // username gives 1 + 16 + 32 = 49.
        var i9 = 0
        var str: String? = null
        var str2: String? = null
        var status: Status? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var statsTrackingDefault: StatsTrackingDefault? = null
        var str6: String? = null
        var str7: String? = null
        var str8: String? = null
        var str9: String? = null
        var num: Int? = null
        var str10: String? = null
        var score: Score? = null
        var str11: String? = null
        var lastLeagueRoundAt: Timestamp? = null
        // If a boolean element is absent, its local keeps this false value and its bit in i9 stays
        // clear.
        var isEligibleForReentry = false
        // z2 controls the read loop, while z holds league_member (element 15).
        var z2 = true
        var z = false

        while (z2) {
            // Elements can arrive in any order. A value of -1 means the structure has no more
            // elements.
            iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (iDecodeElementIndex) {
                -1 -> {
                    z2 = false
                }
                0 -> {
                    str = beginStructure.decodeStringElement(descriptor, 0)
                    i9 = i9 or 1
                }
                1 -> {
                    // A repeated key overwrites the earlier value, and setting the bit again
                    // leaves i9 unchanged.
                    str2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), str2)
                    i9 = i9 or 2
                }
                2 -> {
                    status =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            2,
                            kSerializerArr[2],
                            status,
                        )
                    i9 = i9 or 4
                }
                3 -> {
                    str3 = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), str3)
                    i9 = i9 or 8
                }
                4 -> {
                    str4 = beginStructure.decodeStringElement(descriptor, 4)
                    i9 = i9 or 16
                }
                5 -> {
                    str5 = beginStructure.decodeStringElement(descriptor, 5)
                    i9 = i9 or 32
                }
                6 -> {
                    statsTrackingDefault = beginStructure.decodeSerializableElement(
                        descriptor,
                        6,
                        kSerializerArr[6],
                        statsTrackingDefault,
                    )
                    i9 = i9 or 64
                }
                7 -> {
                    str6 = beginStructure.decodeStringElement(descriptor, 7)
                    i9 = i9 or 128
                }
                8 -> {
                    str7 = beginStructure.decodeStringElement(descriptor, 8)
                    i9 = i9 or 256
                }
                9 -> {
                    str8 =
                        beginStructure.decodeNullableSerializableElement(descriptor, 9, String.serializer(), str8)
                    // The hex constants continue the same scheme: 0x200 is 1 shl 9, for
                    // event_check_in_id.
                    i9 = i9 or 0x200
                }
                10 -> {
                    str9 =
                        beginStructure.decodeNullableSerializableElement(descriptor, 10, String.serializer(), str9)
                    i9 = i9 or 0x400
                }
                11 -> {
                    num =
                        beginStructure.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), num)
                    i9 = i9 or 0x800
                }
                12 -> {
                    str10 = beginStructure.decodeStringElement(descriptor, 12)
                    i9 = i9 or 0x1000
                }
                13 -> {
                    score =
                        beginStructure.decodeNullableSerializableElement(descriptor, 13, ScoreValueSerializer, score)
                    i9 = i9 or 0x2000
                }
                14 -> {
                    str11 = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        str11,
                    )
                    i9 = i9 or 0x4000
                }
                15 -> {
                    z = beginStructure.decodeBooleanElement(descriptor, 15)
                    // 32768 is 1 shl 15, for league_member. Bits 16 and 17 follow with 65536 and
                    // 131072.
                    i9 = i9 or 32768
                }
                16 -> {
                    lastLeagueRoundAt = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        TimestampSerializer,
                        lastLeagueRoundAt,
                    )
                    i9 = i9 or 65536
                }
                17 -> {
                    isEligibleForReentry = beginStructure.decodeBooleanElement(descriptor, 17)
                    i9 = i9 or 131072
                }
                else -> {
                    // Any index above 17 aborts decoding with an UnknownFieldException.
                    throw UnknownFieldException(iDecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // The arguments are named, so their order here does not have to follow element order. The
        // constructor receives i9 alongside the locals, including nulls and false values left for
        // absent elements.
        return UserRegistrant(
            i9 = i9,
            str = str,
            str2 = str2,
            status = status,
            str3 = str3,
            str4 = str4,
            str5 = str5,
            statsTrackingDefault = statsTrackingDefault,
            str6 = str6,
            str7 = str7,
            str8 = str8,
            str9 = str9,
            num = num,
            str10 = str10,
            score = score,
            str11 = str11,
            z = z,
            lastLeagueRoundAt = lastLeagueRoundAt,
            isEligibleForReentry = isEligibleForReentry,
        )
    }

    /**
     * UserRegistrant has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
