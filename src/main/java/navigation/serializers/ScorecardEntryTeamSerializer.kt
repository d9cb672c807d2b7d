/*
 * Converts a ScorecardEntryTeam to and from a seven-element structure whose last element is a
 * nested list of ScorecardEntryPlayer values, so a team carries its players inline. deserialize
 * collects elements by index until DECODE_DONE and constructs the team, and serialize writes all
 * seven in index order. The descriptor order, the childSerializers slots and the index numbers in
 * both methods must stay aligned.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ScorecardEntryPlayer
import com.fenvilin.android.navigation.ScorecardEntryTeam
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
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object ScorecardEntryTeamSerializer : GeneratedSerializer<ScorecardEntryTeam> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ScorecardEntryTeam", this, 7).apply {
        addElement("id", false)
        addElement("isMain", false)
        addElement("name", false)
        addElement("startingScore", false)
        addElement("division", false)
        addElement("eventRegistrantId", false)
        addElement("users", false)
    }

    /**
     * name and division are the nullable Strings here, while eventRegistrantId at slot 5 is a
     * non-null String, unlike the nullable field of the same name on a player.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
        serializer<Boolean>(),
        serializer<String>().nullable,
        serializer<Int>(),
        serializer<String>().nullable,
        serializer<String>(),
        serializer<List<ScorecardEntryPlayer>>(),
    )

    override fun deserialize(decoder: Decoder): ScorecardEntryTeam = decoder.decodeStructure(descriptor) {
        // The primitives start at false and 0, so an absent isMain or startingScore becomes false
        // or 0.
        var id: String? = null
        var isMain = false
        var name: String? = null
        var startingScore = 0
        var division: String? = null
        var eventRegistrantId: String? = null
        var users: List<ScorecardEntryPlayer>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> isMain = decodeBooleanElement(descriptor, 1)
                2 -> name = decodeNullableSerializableElement(descriptor, 2, serializer<String>(), name)
                3 -> startingScore = decodeIntElement(descriptor, 3)
                4 -> division = decodeNullableSerializableElement(descriptor, 4, serializer<String>(), division)
                5 -> eventRegistrantId = decodeStringElement(descriptor, 5)
                // The whole nested players list is decoded as one element, so any exception raised
                // while decoding a player propagates out and aborts decoding of the team.
                6 -> users =
                    decodeSerializableElement(descriptor, 6, serializer<List<ScorecardEntryPlayer>>(), users)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // No missing-field check follows the loop: an absent id, eventRegistrantId or users leaves
        // its holder null, and the !! in this constructor call then throws NullPointerException.
        ScorecardEntryTeam(
            id = id!!,
            isMain = isMain,
            name = name,
            startingScore = startingScore,
            division = division,
            eventRegistrantId = eventRegistrantId!!,
            users = users!!,
        )
    }


    override fun serialize(encoder: Encoder, value: ScorecardEntryTeam) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeBooleanElement(descriptor, 1, value.isMain)
        encodeNullableSerializableElement(descriptor, 2, serializer<String>(), value.name)
        encodeIntElement(descriptor, 3, value.startingScore)
        encodeNullableSerializableElement(descriptor, 4, serializer<String>(), value.division)
        encodeStringElement(descriptor, 5, value.eventRegistrantId)
        // The list is written as one nested element after all the scalar fields.
        encodeSerializableElement(descriptor, 6, serializer<List<ScorecardEntryPlayer>>(), value.users)
    }
}
