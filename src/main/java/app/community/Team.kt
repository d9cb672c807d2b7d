/*
 * Defines the Team data class that TeamSerializer handles. It has a four-argument constructor,
 * which the serializer calls with a seen mask, and a companion array holding the players list
 * serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import app.community.CommunityPostEvents
import app.community.DtoSoloItems
import app.community.SoloSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TeamSerializer::class)
data class Team(
    @SerialName(value = "custom_team_name") val customTeamName: String?,
    @SerialName(value = "players") val players: List<DtoSoloItems>,
    @SerialName(value = "team_size") val teamSize: Int,
) : CommunityPostEvents() {
    /**
     * Takes the mask of decoded elements and the raw values. The check runs inside the
     * customTeamName argument, which is evaluated before players!!, so a missing players key fails
     * with a missing-field error rather than a NullPointerException.
     */
    constructor(
        seen1: Int,
        teamSize: Int,
        customTeamName: String?,
        players: List<DtoSoloItems>?,
    ) : this(
        customTeamName = customTeamName.also {
            // All three elements are required.
            if (7 != (seen1 and 7)) {
                // Mask 7 covers bits 1, 2 and 4. With seen1 = 5, players is absent, 5 and 7 = 5,
                // and this call throws.
                throwMissingFieldException(seen1, 7, TeamSerializer.descriptor)
            }
        },
        players = players!!,
        teamSize = teamSize,
    )

    /**
     * Index 1 is the only filled slot. It holds the List<DtoSoloItems> serializer that both
     * serialize and deserialize use.
     */
    companion object {
        internal val childSerializers: Array<KSerializer<*>?> =
            arrayOfNulls<KSerializer<*>?>(3).apply {
                set(
                    index = 1,
                    value = ArrayListSerializer(element = SoloSerializer)
                )
            }
    }
}
