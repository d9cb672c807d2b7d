package com.fenvilin.android.data.scorecard

import android.content.Context
import app.steps.flags.StepCountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.ParsePlayer
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.entry.ParseScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.weather.Weather
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.parse.ParseClassName
import com.parse.ParseObject

/**
 * A round on the server (live scoring): its layout, dates, weather, holes and activity details,
 * and pointers to its ScorecardEntry rows. The local Room scorecard is tied to it by its uuid
 * (fenvilinLiveId = objectId).
 */
@ParseClassName("Scorecard")
class ParseScorecard : ParseObject() {

    val entries: List<ParseScorecardEntry>
        get() = getList<Any>("entries")?.filterIsInstance<ParseScorecardEntry>() ?: emptyList()

    val layoutId: Int?
        get() = getNumber("layoutId")?.toInt()

    val courseListId: Int?
        get() = getNumber("courseListId")?.toInt()

    /** Which of the scorecard's layouts its smart-layout keys (tee and target positions) belong to. */
    val layoutIndex: Int?
        get() = getNumber("layoutIndex")?.toInt()

    /** Fills this object from the local round, its holes and its entries, ready to be saved. */
    fun populate(context: Context, scorecardDataWrapper: ScorecardDataWrapper) {
        val scorecard = scorecardDataWrapper.scorecard
        scorecard.courseLayoutId?.let { put("layoutId", it) }
        scorecard.courseId?.let { put("courseListId", it) }
        put("startDate", scorecard.startDate)
        scorecard.endDate?.let { put("endDate", it) }
        put("startingHoleIndex", scorecard.startingHoleIndex)
        scorecard.weather?.let { put("weather", toParseWeather(it)) }
        put("holes", toParseHoles(scorecardDataWrapper.holes))
        scorecard.customName?.let { put("customName", it) }
        scorecard.notes?.let { put("notes", it) }
        put("stepCount", scorecard.stepCount)
        put("isHidden", scorecard.isHidden)
        put("entries", scorecardDataWrapper.scorecardEntryDataWrappers.map { entryWrapper ->
            val entry = entryWrapper.scorecardEntry
            val parseEntry = entry.parseId?.let { createWithoutData(ParseScorecardEntry::class.java, it) }
                ?: create(ParseScorecardEntry::class.java)
            // Players with an account go in as users, the others by their own player rows.
            val (accountPlayers, localPlayers) = entryWrapper.players.partition { it.parseUserId != null }
            parseEntry.put("users", accountPlayers.map { createWithoutData(ParseAccount::class.java, it.parseUserId) })
            parseEntry.put("players", localPlayers.mapNotNull { player ->
                player.parseId?.let { createWithoutData(ParsePlayer::class.java, it) }
            })
            parseEntry.put("totalScore", entry.totalScore)
            parseEntry.put("includeInProfile", entry.includeInProfile)
            parseEntry.put("includeInHandicaps", entry.includeInHandicaps)
            parseEntry.put("scoringMode", entry.scoringMode.name)
            entry.division?.let { parseEntry.put("division", it) }
            parseEntry
        })
    }

    /**
     * A new local scorecard for this round, tied to it by its server id and uuid: course, layout, dates, starting
     * hole, play format, its event and round, and the server's save date; stored as saved live.
     */
    fun toRoomObject() = Scorecard(
        parseId = objectId,
        fenvilinLiveId = objectId,
        courseId = courseListId ?: getNumber("courseId")?.toInt(),
        courseLayoutId = layoutId,
        startDate = getDate("startDate") ?: createdAt ?: java.util.Date(),
        endDate = getDate("endDate"),
        startingHoleIndex = getInt("startingHoleIndex"),
        isFinished = getDate("endDate") != null,
        customName = getString("customName"),
        notes = getString("notes"),
        eventListingId = getString("eventId"),
        eventRoundId = getString("eventRoundId"),
        playFormat = Scorecard.PlayFormat.fromParseName(getString("playFormat")),
        syncType = Scorecard.SyncType.LIVE,
        syncStatus = Scorecard.SyncStatus.SAVED,
        serverUpdatedAt = updatedAt,
        isHidden = getBoolean("isHidden"),
        mapThisRound = false,
    )

    /**
     * Writes the server's state of this round onto the local scorecard with the same uuid (nothing
     * when there is none): dates, starting hole, weather, activity details and the server's save
     * date; each entry found locally by its players gets its server id.
     */
    suspend fun saveToDatabase(
        context: Context,
        courseListRepository: CourseListRepository,
        scorecardRepository: ScorecardRepository,
        dataStoreRepository: DataStoreRepository,
        scorecardDao: ScorecardDao,
        scorecardTeeTypeDao: ScorecardTeeTypeDao,
        scorecardTeePositionDao: ScorecardTeePositionDao,
        scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
        scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        scorecardBasketModelDao: ScorecardBasketModelDao,
        scorecardTargetTypeDao: ScorecardTargetTypeDao,
        scorecardTargetPositionDao: ScorecardTargetPositionDao,
        scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
        scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
        scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
        scorecardEntryDao: ScorecardEntryDao,
        roundPhotoDao: RoundPhotoDao,
        playerRepository: PlayerRepository,
        scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
        scorecardHoleDao: ScorecardHoleDao,
        liveLocationTrackDataPointDao: LiveLocationTrackDataPointDao,
        summaryLocationTrackDataPointDao: SummaryLocationTrackDataPointDao,
        scoringStreakRepository: ScoringStreakRepository,
        saveNewProfileImages: Boolean,
        stepCountHandler: StepCountHandler,
    ) {
        val uuid = objectId ?: return
        val scorecard = scorecardDao.findByUuid(uuid) ?: return
        getDate("startDate")?.let { scorecard.startDate = it }
        scorecard.endDate = getDate("endDate")
        if (has("startingHoleIndex")) scorecard.startingHoleIndex = getInt("startingHoleIndex")
        @Suppress("UNCHECKED_CAST")
        (get("weather") as? Map<String, Any?>)?.let { scorecard.weather = fromParseWeather(HashMap(it)) }
        if (has("customName")) scorecard.customName = getString("customName")
        if (has("notes")) scorecard.notes = getString("notes")
        if (has("stepCount")) scorecard.stepCount = getInt("stepCount")
        if (has("isHidden")) scorecard.isHidden = getBoolean("isHidden")
        getDate("holesUpdatedAt")?.let { scorecard.holesUpdatedAt = it }
        updatedAt?.let { scorecard.serverUpdatedAt = it }
        scorecardDao.insertAll(arrayListOf(scorecard))
        for (parseEntry in entries) {
            val entryId = parseEntry.objectId ?: continue
            val entry = parseEntry.getRoomObjectViaPlayers(scorecard.id, playerRepository, scorecardEntryDao) ?: continue
            if (entry.parseId != entryId) scorecardEntryDao.updateParseIdForEntry(entry.id, entryId)
        }
    }

    companion object {
        /** The weather as the server keeps it (the names of the scorecard request's WeatherData). */
        fun toParseWeather(weather: Weather): HashMap<String, Any> = hashMapOf(
            "temperature" to weather.temperature,
            "type_id" to weather.typeId,
            "humidity" to weather.humidity,
            "cloud_cover_percent" to weather.cloudCover,
            "wind" to hashMapOf("speed" to weather.windSpeed, "direction" to weather.windDirection),
        )

        /** The server's weather map as the local Weather; a missing number reads as 0. */
        fun fromParseWeather(map: HashMap<String, Any?>): Weather {
            val wind = map["wind"] as? Map<*, *>
            fun number(value: Any?) = (value as? Number)?.toDouble() ?: 0.0
            return Weather(
                typeId = (map["type_id"] as? Number)?.toInt() ?: 0,
                cloudCover = number(map["cloud_cover_percent"]),
                humidity = number(map["humidity"]),
                temperature = number(map["temperature"]),
                windSpeed = number(wind?.get("speed")),
                windDirection = number(wind?.get("direction")),
            )
        }

        /** Each hole of the layout, in order, as the server keeps it: name, par and distance. */
        fun toParseHoles(holes: List<ScorecardLayoutHoleDataWrapper>?): List<HashMap<String, Any?>> =
            holes.orEmpty().map { hole ->
                val layoutHole = hole.scorecardLayoutHole
                hashMapOf("name" to layoutHole.getName(), "par" to layoutHole.getPar(), "distance" to layoutHole.getDisplayDistance())
            }
    }
}
