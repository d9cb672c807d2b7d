/*
 * Reads and writes Team as a three-element structure: an optional custom_team_name, a players list
 * and a team_size int. players uses slot 1 of Team.childSerializers in both directions, the name
 * goes through the nullable String calls, and team_size goes through the primitive int calls.
 * Deserialize collects values and a mask in any key order and passes them to Team's four-argument
 * constructor, which rejects the object unless all three bits are set.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import app.community.DtoSoloItems
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TeamSerializer : GeneratedSerializer<Team> {
    /**
     * Index 0 is custom_team_name, 1 is players and 2 is team_size. Bits 1, 2 and 4 and the
     * Team.childSerializers slot 1 all follow this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityRoundPlayerDetails.Team",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement(name = "custom_team_name", isOptional = false)
        addElement(name = "players", isOptional = false)
        addElement(name = "team_size", isOptional = false)
    }

    /**
     * Only the name serializer is made nullable, through .nullable. players comes from slot 1 with
     * !!, and team_size stays a plain Int serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val customTeamNameSerializer = StringSerializer
        val childSerializers: Array<KSerializer<*>?> = Team.childSerializers
        val playersSerializer: KSerializer<*> = childSerializers[1]!!
        val teamSizeSerializer = IntSerializer
        return arrayOf(
            customTeamNameSerializer.nullable,
            playersSerializer,
            teamSizeSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Team {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = Team.childSerializers

        // One bit per decoded element, checked by the Team constructor.
        var bitMask = 0

        // teamSize starts at 0 and customTeamName at null. The constructor requires all three
        // bits, so a default never survives into a built Team.
        var customTeamName: String? = null
        var players: List<DtoSoloItems>? = null
        var teamSize: Int = 0

        var shouldDecodeElements = true
        while (shouldDecodeElements) {
            val idx = beginStructure.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> shouldDecodeElements = false
                0 -> {
                    // An explicit null for custom_team_name is accepted and still sets bit 1, so a
                    // team with no custom name passes the mask check.
                    customTeamName = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = customTeamName
                    )
                    bitMask = bitMask or 1
                }
                1 -> {
                    players = beginStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = childSerializers[1]!!,
                        previousValue = players
                    ) as List<DtoSoloItems>?
                    bitMask = bitMask or 2
                }
                2 -> {
                    teamSize = beginStructure.decodeIntElement(
                        descriptor = descriptor,
                        index = 2
                    )
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        beginStructure.endStructure(descriptor)

        // Arguments are named because the four-argument constructor orders them as seen1,
        // teamSize, customTeamName, players, which differs from the property order.
        return Team(
            seen1 = bitMask,
            teamSize = teamSize,
            customTeamName = customTeamName,
            players = players
        )
    }

    /**
     * Writes the three elements in index order, and a null customTeamName goes through the
     * nullable writer.
     */
    override fun serialize(encoder: Encoder, value: Team) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = Team.childSerializers

        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = StringSerializer,
            value = value.customTeamName
        )
        beginStructure.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = childSerializers[1] as KSerializer<Any?>,
            value = value.players
        )
        beginStructure.encodeIntElement(
            descriptor = descriptor,
            index = 2,
            value = value.teamSize
        )
        beginStructure.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, because Team has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
