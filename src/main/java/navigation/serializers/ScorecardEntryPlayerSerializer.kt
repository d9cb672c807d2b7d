/*
 * Converts a ScorecardEntryPlayer to and from an eleven-element structure whose element indices,
 * childSerializers slots, decode branches and encode calls all follow one fixed order, from id at
 * 0 through eventHandicapStartingScore at 10. deserialize fills local holders from
 * decodeElementIndex until DECODE_DONE, then checks the three non-null object fields through a
 * bitmask before building the player. serialize writes every element in index order, nulls
 * included, so reordering or inserting a field means changing all four places together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object ScorecardEntryPlayerSerializer : GeneratedSerializer<ScorecardEntryPlayer> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ScorecardEntryPlayer", this, 11).apply {
        addElement("id", false)
        addElement("isMain", false)
        addElement("name", false)
        addElement("username", false)
        addElement("imageFileOrUrl", false)
        addElement("startingScore", false)
        addElement("statsTrackingDefault", false)
        addElement("division", false)
        addElement("scoringModeDefault", false)
        addElement("eventRegistrantId", false)
        addElement("eventHandicapStartingScore", false)
    }

    /**
     * Slot i describes element i: Strings at 0 and 2, nullable Strings at 3, 4, 7, 9 and 10, an
     * Int at 5, Booleans at 1 and 6, and ScoringMode at 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
        serializer<Boolean>(),
        serializer<String>(),
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<Int>(),
        serializer<Boolean>(),
        serializer<String>().nullable,
        serializer<ScoringMode>(),
        serializer<String>().nullable,
        serializer<String>().nullable,
    )

    override fun deserialize(decoder: Decoder): ScorecardEntryPlayer = decoder.decodeStructure(descriptor) {
        // Object fields start as null so the check after the loop can tell whether they arrived.
        // The primitives isMain, startingScore and statsTrackingDefault start at false, 0 and
        // false and are never checked, so their absence goes unreported.
        var id: String? = null
        var isMain = false
        var name: String? = null
        var username: String? = null
        var imageFileOrUrl: String? = null
        var startingScore = 0
        var statsTrackingDefault = false
        var division: String? = null
        var scoringModeDefault: ScoringMode? = null
        var eventRegistrantId: String? = null
        var eventHandicapStartingScore: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> isMain = decodeBooleanElement(descriptor, 1)
                2 -> name = decodeStringElement(descriptor, 2)
                // Nullable elements pass their current value as the previous one and accept an
                // explicit null from the input.
                3 -> username = decodeNullableSerializableElement(descriptor, 3, serializer<String>(), username)
                4 -> imageFileOrUrl = decodeNullableSerializableElement(descriptor, 4, serializer<String>(), imageFileOrUrl)
                5 -> startingScore = decodeIntElement(descriptor, 5)
                6 -> statsTrackingDefault = decodeBooleanElement(descriptor, 6)
                7 -> division = decodeNullableSerializableElement(descriptor, 7, serializer<String>(), division)
                8 -> scoringModeDefault = decodeSerializableElement(descriptor, 8, serializer<ScoringMode>(), scoringModeDefault)
                9 -> eventRegistrantId = decodeNullableSerializableElement(descriptor, 9, serializer<String>(), eventRegistrantId)
                10 -> eventHandicapStartingScore =
                    decodeNullableSerializableElement(descriptor, 10, serializer<String>(), eventHandicapStartingScore)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // A missing id, name or scoringModeDefault fails here with a missing-field error.
        val seen = (if (id != null) 1 else 0) or (if (name != null) 4 else 0) or (if (scoringModeDefault != null) 256 else 0)
        // Each bit mirrors an element index (1 for index 0, 4 for index 2, 256 for index 8), so
        // all three being present gives 261. With name absent, seen is 1 or 256 = 257, and the
        // exception receives both masks and the descriptor so it can name the missing element.
        if (seen != 261) throwMissingFieldException(seen, 261, descriptor)
        // The !! uses cannot fail here, because the mask check above has already confirmed that
        // id, name and scoringModeDefault are set.
        ScorecardEntryPlayer(
            id = id!!,
            isMain = isMain,
            name = name!!,
            username = username,
            imageFileOrUrl = imageFileOrUrl,
            startingScore = startingScore,
            statsTrackingDefault = statsTrackingDefault,
            division = division,
            scoringModeDefault = scoringModeDefault!!,
            eventRegistrantId = eventRegistrantId,
            eventHandicapStartingScore = eventHandicapStartingScore,
        )
    }

    override fun serialize(encoder: Encoder, value: ScorecardEntryPlayer) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeBooleanElement(descriptor, 1, value.isMain)
        encodeStringElement(descriptor, 2, value.name)
        // Null username and the other nullable fields are still passed to the encoder rather than
        // skipped here, so each element is always offered to the format.
        encodeNullableSerializableElement(descriptor, 3, serializer<String>(), value.username)
        encodeNullableSerializableElement(descriptor, 4, serializer<String>(), value.imageFileOrUrl)
        encodeIntElement(descriptor, 5, value.startingScore)
        encodeBooleanElement(descriptor, 6, value.statsTrackingDefault)
        encodeNullableSerializableElement(descriptor, 7, serializer<String>(), value.division)
        encodeSerializableElement(descriptor, 8, serializer<ScoringMode>(), value.scoringModeDefault)
        encodeNullableSerializableElement(descriptor, 9, serializer<String>(), value.eventRegistrantId)
        encodeNullableSerializableElement(descriptor, 10, serializer<String>(), value.eventHandicapStartingScore)
    }
}
