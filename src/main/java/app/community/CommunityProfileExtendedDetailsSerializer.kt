/*
 * Converts CommunityProfileExtendedDetails to and from a six-element structure: three integer
 * counters followed by a nullable player rating and two nullable course references. Nested values
 * go to CommunityProfilePlayerRatingSerializer and CommunityProfileCourseSerializer, the latter
 * shared by the home and favorite course elements. Decoding accepts elements in any order and
 * reports the indices it saw through a bitmask. Encoding writes all six in index order, so the
 * descriptor, childSerializers, deserialize and serialize must agree on indices.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CommunityProfileExtendedDetailsSerializer : GeneratedSerializer<CommunityProfileExtendedDetails> {
    /**
     * The key active_weekly_streak at index 1 is decoded into activeWeeklyStreak and stored in the
     * activeStreak property, so the key and the Kotlin name differ.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfileExtendedDetails", this, 6)
            .apply {
                addElement("rounds_played", isOptional = false)
                addElement("active_weekly_streak", isOptional = false)
                addElement("courses_played", isOptional = false)
                addElement("player_rating", isOptional = false)
                addElement("home_course", isOptional = false)
                addElement("favorite_course", isOptional = false)
            }

    /**
     * Index order matches the descriptor; the three counters are plain ints, and the object
     * elements are wrapped as nullable so they accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        CommunityProfilePlayerRatingSerializer.nullable,
        CommunityProfileCourseSerializer.nullable,
        CommunityProfileCourseSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): CommunityProfileExtendedDetails {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Example: input with every key sets bits 0 through 5, so seen1 is 63; input lacking only
        // favorite_course gives 31, and favoriteCourse stays null.
        var bitMask: Int = 0
        // Counters stay 0 and object elements stay null until their element is decoded.
        var roundsPlayed: Int = 0
        var activeWeeklyStreak: Int = 0
        var coursesPlayed: Int = 0
        var playerRating: CommunityProfilePlayerRating? = null
        var homeCourse: CommunityProfileCourse? = null
        var favoriteCourse: CommunityProfileCourse? = null
        var shouldContinue: Boolean = true
        while (shouldContinue) {
            // -1 marks the end of the structure; an index outside 0 to 5 throws
            // UnknownFieldException.
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    roundsPlayed = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    activeWeeklyStreak = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    coursesPlayed = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    // The current value goes in as previousValue, so a key decoded twice sees the
                    // earlier result.
                    playerRating = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        CommunityProfilePlayerRatingSerializer,
                        playerRating,
                    )
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    // Home and favorite course use the same serializer; only the index tells them
                    // apart.
                    homeCourse = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        CommunityProfileCourseSerializer,
                        homeCourse,
                    )
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> {
                    favoriteCourse = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        CommunityProfileCourseSerializer,
                        favoriteCourse,
                    )
                    bitMask = bitMask or (1 shl 5)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the bitmask as seen1 together with the decoded or default
        // values.
        return CommunityProfileExtendedDetails(
            seen1 = bitMask,
            roundsPlayed = roundsPlayed,
            activeStreak = activeWeeklyStreak,
            coursesPlayed = coursesPlayed,
            playerRating = playerRating,
            homeCourse = homeCourse,
            favoriteCourse = favoriteCourse,
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityProfileExtendedDetails) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Counters are written as plain ints; activeStreak goes to index 1, the
        // active_weekly_streak key.
        compositeEncoder.encodeIntElement(descriptor, 0, value.roundsPlayed)
        compositeEncoder.encodeIntElement(descriptor, 1, value.activeStreak)
        compositeEncoder.encodeIntElement(descriptor, 2, value.coursesPlayed)
        // A null rating or course is still written, through the nullable encoding, rather than
        // skipped.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            CommunityProfilePlayerRatingSerializer,
            value.playerRating,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            CommunityProfileCourseSerializer,
            value.homeCourse,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            CommunityProfileCourseSerializer,
            value.favoriteCourse,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * CommunityProfileExtendedDetails has no type parameters, so nothing is reported here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
