/*
 * Holds one round's scorecard, with helpers for showing it, working out its length and distance,
 * and deciding who may edit it. For live rounds, edits are tracked as dirty field lists plus a
 * sync status, and the pending-change checks read those lists together with the hole DAO. Standard
 * rounds created by the current player instead use the single isDirty flag, which markDirty sets
 * only once the round has a parseId and clearDirtyFlag resets. OpenWeather readings are converted
 * into the stored Weather object, and the nested enums map sync, entry and play modes to the names
 * they carry.
 */
package com.fenvilin.android.data.scorecard

import android.content.Context

import com.regasoftware.fenvilin.R
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.parse.base.ParseSyncable
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.weather.OpenWeather
import com.fenvilin.android.data.scorecard.weather.Weather
import com.fenvilin.android.utils.date.DateTimeFormatting
import app.date.DateFormatter

import diagnostics.AppLoggers

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * Only mapThisRound lacks a default, so every caller must pass it; the other fields start out as
 * an empty, unlocked, unsynced standard singles round that begins now.
 */
data class Scorecard(
    val id: Int = 0,
    var parseId: String? = null,
    var fenvilinLiveId: String? = null,
    var courseId: Int? = null,
    var courseLayoutId: Int? = null,
    var courseName: String? = null,
    var layoutName: String? = null,
    var startDate: Date = Date(),
    var endDate: Date? = null,
    var notes: String? = null,
    var startingHoleIndex: Int = 0,
    var isLocked: Boolean = false,
    var isFinished: Boolean = false,
    var needsLiveSyncFinish: Boolean = false,
    val usesValidSmartLayout: Boolean = false,
    var isDirty: Boolean = false,
    var createdByPlayerParseId: String? = null,
    var weather: Weather? = null,
    var stepCount: Int = 0,
    var eventListingId: String? = null,
    var eventRoundId: String? = null,
    var eventTitle: String? = null,
    var leagueId: String? = null,
    var requiredEntryMode: RequiredEntryMode = RequiredEntryMode.NONE,
    var syncStatus: SyncStatus = SyncStatus.NONE,
    var syncType: SyncType = SyncType.STANDARD,
    var serverUpdatedAt: Date? = null,
    var dirtyFields: List<Field> = emptyList(),
    var dirtyActivityFields: List<ActivityField> = emptyList(),
    var removedEntryIds: List<String> = emptyList(),
    var eventRoundIndex: Int? = null,
    var holesUpdatedAt: Date? = null,
    var layoutPathConfiguration: String? = null,
    var playFormat: PlayFormat = PlayFormat.SINGLES,
    var layoutNotes: String? = null,
    var leaderboardUrl: String? = null,
    var floorsAscended: Int = 0,
    var floorsDescended: Int = 0,
    var customName: String? = null,
    var isHidden: Boolean = false,
    var mapThisRound: Boolean,
    var locationTrackSyncStatus: SyncStatus = SyncStatus.NONE,
    var personalizationSyncStatus: SyncStatus = SyncStatus.NONE,
    var streamActivityId: String? = null,
    var localShareStatus: LocalShareStatus = LocalShareStatus.UNDECIDED,
    var difficulty: Difficulty? = null,
    var funFactor: FunFactor? = null,
    var description: String? = null,
    var labelIds: List<String> = emptyList(),
    var conditions: List<Condition> = emptyList(),
    var eventEntryId: String? = null,
) : ParseSyncable {

    fun getDisplayName(): String? {
        return customName ?: courseName
    }

    fun getDisplayLayoutName(): String? {
        // With a custom name shown as the title, the course name moves here, so a layout "Blue" on
        // course "Oak" reads "Oak - Blue"; otherwise only the layout name is returned.
        return if (customName.isNullOrEmpty()) layoutName else "$courseName - $layoutName"
    }

    // Joda treats a null instant as the current time, so an unfinished round is measured up to
    // now.
    fun getDurationMinutes(): Int {
        val dateTimeStart = DateTime(startDate)
        val dateTimeEnd = DateTime(endDate)
        return Minutes.minutesBetween(dateTimeStart, dateTimeEnd).minutes
    }

    // Assumes 2000 steps per mile, so 5000 steps gives 2.5 miles, and 4023.36 meters after the
    // conversion below.
    fun getDistanceMiles(): Double {
        return stepCount / 2000.toDouble()
    }

    fun getDistanceMeters(): Double {
        return getDistanceMiles() * 1609.344
    }

    fun getEventTitleWithRound(): String? {
        val title = eventTitle ?: return null
        // The stored round index is zero-based, so index 0 is formatted as round 1; with no index
        // the bare title is returned.
        val round = eventRoundIndex ?: return title
        val roundText = FenviLinApplication.getCtx().applicationContext.getString(R.string.event_round_abbreviation, round + 1)
        return "$title: $roundText"
    }

    // A round with no recorded creator counts as the current player's own round.
    fun isCreatedByCurrentPlayer() = createdByPlayerParseId == null || createdByPlayerParseId == ParseAccount.getCurrent()?.objectId

    fun isLive() = syncType == SyncType.LIVE

    fun isLiveAndNotFinished() = !isFinished && isLive()

    // A locked round is never editable; a standard round can be edited by its creator, while a
    // live round needs a pro account whatever its creator.
    fun canBeEditedBy(accountHandler: AccountHandler): Boolean {
        if (isLocked) return false
        return if (!isLive()) {
            isCreatedByCurrentPlayer()
        } else {
            accountHandler.isPro()
        }
    }

    // Only live rounds track dirty fields; the list is copied and appended, so adding the same
    // field twice stores it twice, and removeDirtyActivityField drops one occurrence at a time.
    fun addDirtyActivityField(activityField: ActivityField) {
        if (!isLive()) return
        syncStatus = SyncStatus.NEEDS_SYNC
        dirtyActivityFields = dirtyActivityFields.toMutableList().apply { add(activityField) }
    }

    fun addDirtyField(field: Field) {
        if (!isLive()) return
        syncStatus = SyncStatus.NEEDS_SYNC
        dirtyFields = dirtyFields.toMutableList().apply { add(field) }
    }

    // The id is recorded for every round, but only live rounds are switched to NEEDS_SYNC.
    fun addRemovedEntryId(entryId: String) {
        removedEntryIds = removedEntryIds.toMutableList().apply { add(entryId) }
        if (!isLive()) return
        syncStatus = SyncStatus.NEEDS_SYNC
    }

    // Pending activity fields count here but not in hasPendingUpdateScorecardChanges, which covers
    // only scorecard fields, removed entries and hole scores.
    suspend fun hasPendingChanges(dao: ScorecardHoleDao): Boolean {
        return hasPendingUpdateScorecardChanges(dao) || dirtyActivityFields.isNotEmpty()
    }

    suspend fun hasPendingUpdateScorecardChanges(dao: ScorecardHoleDao): Boolean {
        // Queries the dao, so entry scores waiting to sync count along with scorecard fields.
        return dirtyFields.isNotEmpty() || removedEntryIds.isNotEmpty() || dao.countByScorecardAndStatus(id, ScorecardHole.ScoreSyncStatus.NEEDS_SYNC) > 0
    }

    fun isSharing() = localShareStatus == LocalShareStatus.SHARING

    fun hasFenvilinLiveId() = fenvilinLiveId != null

    // An end earlier than the start gives an empty string; otherwise 135 minutes splits into 2
    // hours and 15 minutes, and anything under an hour uses the minutes-only text.
    fun getDurationText(context: Context): String {
        endDate?.let { end ->
            if (end.before(startDate)) {
                return ""
            }
        }
        val totalMinutes = getDurationMinutes()
        return if (totalMinutes < 60) {
            context.getString(R.string.duration_minutes, totalMinutes)
        } else {
            val hours = totalMinutes / 60
            val minutes = totalMinutes - (hours * 60)
            context.getString(R.string.duration_hours_and_minutes, hours, minutes)
        }
    }

    // Wind speed and its direction label are joined into one string with a space between them.
    fun getWeatherDetails(isMetric: Boolean): Weather.WeatherDetails? {
        return weather?.let {
            Weather.WeatherDetails(
                it.weatherIconResource,
                it.formatTemperature(isMetric),
                "${it.getWindSpeedText(isMetric)} ${it.getWindDirectionLabel()}",
            )
        }
    }

    fun hasEventOrLiveLink(): Boolean {
        return eventListingId != null || fenvilinLiveId != null
    }

    // Missing readings fall back to 0, so an absent Celsius temperature becomes 0 Kelvin rather
    // than 273.15.
    fun applyOpenWeather(openWeather: OpenWeather) {
        val cloudCover = openWeather.cloudCoverPercent ?: 0.0
        val humidity = openWeather.humidity ?: 0.0
        val temperatureKelvin = openWeather.tempC?.plus(273.15) ?: 0.0
        // Dividing by 2.23694 converts miles per hour to meters per second, for example 22.3694
        // mph to 10 m/s.
        val windSpeedMps = (openWeather.windSpeedMph ?: 0.0) / 2.23694
        // Each compass point is 22.5 degrees apart
        val windBearing = if (Weather.compassDirections.contains(openWeather.windDirection)) {
            // The list index is scaled to degrees, so the entry at index 4 gives 90.0; an unknown
            // direction gives 0.
            Weather.compassDirections.indexOf(openWeather.windDirection) * 45 * .5
        } else {
            0.0
        }
        // Only the first weather type is kept, and its id is 0 when there is none.
        val weatherId = openWeather.getWeatherType().firstOrNull()?.typeId ?: 0
        weather = Weather(weatherId, cloudCover, humidity, temperatureKelvin, windSpeedMps, windBearing)
    }

    fun removeDirtyActivityField(activityField: ActivityField) {
        dirtyActivityFields = dirtyActivityFields.toMutableList().apply { remove(activityField) }
    }

    fun removeDirtyField(field: Field) {
        dirtyFields = dirtyFields.toMutableList().apply { remove(field) }
    }

    // An index outside the list makes removeAt throw IndexOutOfBoundsException.
    fun removeRemovedEntryAt(index: Int) {
        removedEntryIds = removedEntryIds.toMutableList().apply { this.removeAt(index) }
    }

    fun enableMapThisRound() {
        mapThisRound = true
    }

    fun requireLiveSyncFinish() {
        needsLiveSyncFinish = true
    }

    fun clearDirtyFlag() {
        isDirty = false
    }

    // Live rounds and rounds created by someone else are left unchanged, and a round without a
    // parseId is never flagged.
    fun markDirty() {
        if (isLive()) {
            AppLoggers.logger.warn()
            return
        }
        if (!isCreatedByCurrentPlayer()) {
            AppLoggers.logger.info()
            return
        }
        parseId?.let {
            if (!this.isDirty) {
                AppLoggers.logger.info()
                this.isDirty = true
            }
        }
    }

    // A start in the future ends the round at its own start, giving zero minutes.
    fun updateEndDate() {
        val now = Date()
        endDate = when {
            startDate > now -> {
                startDate
            }
            // The check uses the current endDate, or now when it is null, so a round open for more
            // than 1440 minutes, a day, is cut to one hour after its start.
            getDurationMinutes() > 1440 -> {
                DateTime(startDate).plusMinutes(60).toDate()
            }
            else -> {
                now
            }
        }
    }

    // Uses the same gates as markDirty: live rounds and other players' rounds give false, and true
    // comes only when a parseId exists and isDirty is false.
    fun isReadyForParseUpload(): Boolean {
        if (isLive()) {
            AppLoggers.logger.warn()
            return false
        }
        if (!isCreatedByCurrentPlayer()) {
            AppLoggers.logger.info()
            return false
        }
        parseId?.let {
            if (!this.isDirty) {
                AppLoggers.logger.info()
                return true
            }
            return false
        }
        return false
    }

    fun formatStartDate(timeStyle: DateTimeFormatting = DateTimeFormatting.SHORT): String {
        // The date part always uses MEDIUM, and only the time style can be chosen.
        return DateFormatter.formatDate(startDate, DateTimeFormatting.MEDIUM, timeStyle)
    }

    enum class Field(private val parseName: String) {
        START_DATE("startDate"),

        END_DATE("endDate"),

        WEATHER("weather"),

        PARS("pars"),

        MAP("map"),

        STARTING_HOLE_INDEX("startingHoleIndex"),

        INCLUDE_IN_PROFILE("includeInProfile"),

        INCLUDE_IN_HANDICAPS("includeInHandicaps"),

        SCORING_MODE("scoringMode"),

        DIFFICULTY("difficulty"), ;

        companion object
    }

    enum class ActivityField(private val parseName: String) {
        CUSTOM_NAME("customName"),

        NOTES("notes"),

        STEP_COUNT("stepCount"),

        FLOORS_ASCENDED("floorsAscended"),

        FLOORS_DESCENDED("floorsDescended"),

        FUN_FACTOR("funFactor"),

        CONDITIONS("conditions"),

        DESCRIPTION("description"),

        LABELS("labels"), ;
    }

    enum class SyncStatus(
        private val parseName: String,
    ) {
        NONE("none"),
        NEEDS_SYNC("needsSync"),
        SYNCING("syncing"),
        ERROR("error"),
        SAVED("saved"),
        SAVING("saving"), ;

        companion object
    }

    enum class SyncType(private val parseName: String) {
        STANDARD("standard"),
        LIVE("live"), ;

        companion object
    }

    enum class LocalShareStatus {
        UNDECIDED,
        SHARING,
        NOT_SHARING,
    }

    enum class PlayFormat(
        val stringRes: Int,
        val parseName: String,
    ) {
        SINGLES(
            stringRes = R.string.play_format_singles,
            parseName = "singles",
        ),
        TEAMS(
            stringRes = R.string.play_format_teams,
            parseName = "teams",
        );

        companion object {
            /**
             * A null or unrecognized name falls back to SINGLES.
             */
            fun fromParseName(rawName: String?) = entries.firstOrNull { it.parseName == rawName } ?: SINGLES
        }
    }

    enum class RequiredEntryMode(val parseName: String) {
        FULL_STATS_REQUIRED("fullStatsRequired"),
        NONE("none");

        companion object {
            /**
             * A null or unrecognized name falls back to NONE, meaning no entry mode is required.
             */
            fun fromParseName(rawName: String?) = entries.firstOrNull { it.parseName == rawName } ?: NONE
        }
    }

    companion object {
        const val CUSTOM_NAME_MAX_CHAR_COUNT = 80
    }
}
