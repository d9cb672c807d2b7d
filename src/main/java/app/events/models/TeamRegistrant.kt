/*
 * Describes one team entry in an event: its name, registrant, pool and check-in ids, status,
 * member users and re-entry eligibility. It is serialized from JSON keys such as
 * "event_registrant_id". It extends PlayerEntry, builds a display name from its users when the
 * name is not overridden, and converts itself to a ScorecardEntryTeam for a given user. The
 * companion's serializers array supplies explicit serializers by property position for status and
 * users.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.navigation.ScorecardEntryTeam
import com.fenvilin.android.networking.api.events.models.EventPlayer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * status is the only property with a default (UNKNOWN). Every other property, including the
 * nullable ones, has no default.
 */
@Serializable
data class TeamRegistrant(
    @JvmField val name: String,
    @SerialName("is_name_overridden") val isNameOverridden: Boolean,
    @SerialName("event_registrant_id") val eventRegistrantId: String,
    @SerialName("event_pool_id") val eventPoolId: String,
    @SerialName("event_check_in_id") val eventCheckInId: String?,
    @SerialName("event_round_entry_id") val eventRoundEntryId: String?,
    @SerialName("starting_score_adjustment") val startingScoreAdjustment: Int?,
    val division: String,
    @SerialName("pool_name") val pool: String?,
    @SerialName("photo_url") val photoUrl: String?,
    @JvmField val status: EventPlayer.Status = EventPlayer.Status.UNKNOWN,
    @SerialName("division_preference") val divisionPreference: String?,
    val users: List<@Serializable(with = TeamRegistrantUserSerializer::class) EventPlayer.TeamRegistrant.User>,
    @SerialName("is_eligible_for_reentry") val isEligibleForReentry: Boolean
) : PlayerEntry() {

    /**
     * When isNameOverridden is false, member user ids are joined with " & ": users "a" and "b"
     * give "a & b", and an empty list gives an empty string.
     */
    @get:JvmName("getTeamName")
    val displayName: String
        get() =
            if (isNameOverridden) name
            else users.joinToString(" & ") { it.userId }

    fun toScorecardEntryTeam(userId: String): ScorecardEntryTeam {
        // Marks whether the given user is one of this team's members.
        val isUserOnTeam = users.any { it.userId == userId }
        // A null startingScoreAdjustment is passed as 0.
        return ScorecardEntryTeam(
            eventRegistrantId,
            isUserOnTeam,
            name,
            startingScoreAdjustment ?: 0,
            division,
            eventRegistrantId,
            users
        )
    }

    companion object {
        // Serializers by property position; null entries need no explicit serializer.
        @JvmField
        val serializers = arrayOfNulls<KSerializer<*>>(14).apply {
            // Index 10 is the status property's position among the 14 constructor properties,
            // which are counted from name at 0. The names array lines up with
            // EventPlayer.Status.entries by position, and a null keeps that entry's own name.
            this[10] = createMarkedEnumSerializer(
                "com.fenvilin.android.networking.api.events.models.EventPlayer.Status",
                EventPlayer.Status.entries.toTypedArray<EventPlayer.Status>(),
                arrayOf<String?>(
                    "playing",
                    "must-complete-previous-round",
                    "finished",
                    "checked-in",
                    "not-checked-in",
                    null
                ),
                arrayOf(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
            // Index 12 is the users property; each element is handled by
            // TeamRegistrantUserSerializer, matching the type annotation on users.
            this[12] = ArrayListSerializer(TeamRegistrantUserSerializer)
        }
    }
}
