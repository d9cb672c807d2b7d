/*
 * Maps a Parse "Event" object onto Kotlin properties, each delegate reading and writing the
 * object's field keyed by the property name, and makes it Parcelable and Serializable. Its one
 * method condenses an event into the minimal payload that the scorecard setup flow takes, using
 * helpers from ParseEventKt for stat tracking and check-ins.
 */
package com.fenvilin.android.data.event

import android.os.Parcel
import android.os.Parcelable
import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.*
import com.fenvilin.android.data.event.ParseEventKt.getStatTrackingOption
import com.fenvilin.android.data.event.ParseEventKt.parseCheckIns
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.Flows
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@ParseClassName("Event")
class ParseEvent : ParseObject(), Parcelable {
    /**
     * Non-null string delegate, like website below, unlike most text fields here, so reads expect
     * a stored value.
     */
    var name by stringAttribute()

    var city by nullableStringAttribute()
    var state by nullableStringAttribute()
    var country by nullableStringAttribute()
    var website by stringAttribute()
    var message by nullableStringAttribute()
    var tier by nullableStringAttribute()
    var tierName by nullableStringAttribute()
    var courseName by nullableStringAttribute()
    var tierColor by nullableStringAttribute()
    var pdgaTournamentId by attribute<Int?>()

    var tournamentDirector by nullableStringAttribute()
    var eventEmail by nullableStringAttribute()
    var eventPhone by nullableStringAttribute()
    var eventUrl by nullableStringAttribute()
    var registrationUrl by nullableStringAttribute()
    var scorecardStats by nullableStringAttribute()
    var playFormat by nullableStringAttribute()

    /**
     * Both dates use non-null Date delegates, so an event saved without them cannot be read
     * through these properties.
     */
    var startDate by attribute<Date>()
    var endDate by attribute<Date>()
    var headline by nullableStringAttribute()

    /**
     * These lists are untyped; nothing here checks what their elements are.
     */
    var divisions by attribute<List<*>?>()
    var checkedInUsers by attribute<List<*>?>()

    var headerImageUrl by nullableStringAttribute()
    var actionUrl by nullableStringAttribute()
    var leaderboardUrl by nullableStringAttribute()
    var playersUrl by nullableStringAttribute()
    var manageUrl by nullableStringAttribute()
    var admins by attribute<List<*>?>()
    var scorecardMessage by nullableStringAttribute()
    var status by nullableStringAttribute()
    var description by nullableStringAttribute()
    /**
     * Counters and the flag below use primitive delegates rather than nullable ones.
     */
    var playingCount by intAttribute()
    var completedCount by intAttribute()
    var startTimeString by nullableStringAttribute()
    var endTimeString by nullableStringAttribute()
    var allowCreatingScorecardsInTheApp by booleanAttribute()

    var courseId by attribute<Int?>()
    var layoutId by attribute<Int?>()

    /**
     * A missing layoutId becomes -1 and a null playersUrl becomes "". isTeams is true only when
     * playFormat equals the TEAMS parseName, so a null playFormat gives false. divisions passes
     * through unchanged, even if null.
     */
    fun toScorecardSetupMinimal(): Flows.ScorecardSetup.ParseEventMinimal {
        return Flows.ScorecardSetup.ParseEventMinimal(
            id = objectId,
            name = name,
            layoutId = layoutId ?: -1,
            playersUrl = playersUrl.orEmpty(),
            statTrackingOption = getStatTrackingOption(this),
            isTeams = playFormat == Scorecard.PlayFormat.TEAMS.parseName,
            divisions = divisions,
            checkedInUsers = parseCheckIns(this)
        )
    }
}
