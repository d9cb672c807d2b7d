/*
 * Moves ScorecardEntry rows, and the holes, layout holes, players and scorecards tied to them,
 * between SQLite and Kotlin objects through Room's connection API. Writes go through three
 * statement adapters built once in init: an insert that turns a key of 0 into NULL so SQLite
 * assigns one, a delete by key, and a full-row update. Upsert combines the insert and update
 * adapters. Reads of plain entries map the rows of one statement directly. The wrapper reads in
 * the companion step the entry rows twice: the first pass collects entry and scorecard keys into
 * LongSparseArray maps, the load methods fill those maps with batched IN queries, and the second
 * pass builds the wrappers from the filled maps.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.collection.LongSparseArray
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import com.fenvilin.android.data.room.converters.ScorecardConverters
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.weather.Weather
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardSyncEntryDataWrapper
import app.coursedetails.state2.MyCourseStatsDataWrapper
import androidx.room.EntityUpsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Implements the abstract ScorecardEntryDao against one RoomDatabase. Each public call gets its
 * connection from performSuspending, performBlocking or createFlow, and each statement prepared in
 * this class is closed in a finally block before the call returns. The first flag after the
 * database marks the work read-only (true) or writing (false). The second flag opens a
 * transaction, which every multi-query wrapper read uses so that the entry rows and the related
 * rows loaded for them come from the same data.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ScorecardEntryDao_Impl(
  __db: RoomDatabase,
) : ScorecardEntryDao() {
  /**
   * Database from which every performSuspending, performBlocking and createFlow call draws its
   * connection; it is assigned once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Converts dates to and from the Long values stored in date columns, and reads lat/lng and
   * string-list columns. The companion loaders reach it through their impl parameter, because
   * companion functions have no instance of their own.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Converts name overrides, handicaps, weather, hole throws, dirty-field sets, celebrations and
   * conditions to and from the text stored in their columns. The same instance is used both for
   * writing entries and for reading them back.
   */
  private val __scorecardConverters: ScorecardConverters = ScorecardConverters()

  /**
   * Used only by loadLayoutHoles, to read a layout hole's teeSign column.
   */
  private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()

  /**
   * Writes one full ScorecardEntry row per entity. insertEntries, upsertEntries and runInsert use
   * it.
   */
  private val __insertAdapterOfScorecardEntry: EntityInsertAdapter<ScorecardEntry>

  /**
   * Deletes by scorecardEntryId only, so the other fields of the passed entity are ignored.
   * deleteEntries uses it through runDelete.
   */
  private val __deleteAdapterOfScorecardEntry: EntityDeleteOrUpdateAdapter<ScorecardEntry>

  /**
   * Rewrites every column of the row whose key matches the entity's id. updateEntries uses it
   * through runUpdate, and upsertEntries uses it as the fallback when an insert clashes.
   */
  private val __updateAdapterOfScorecardEntry: EntityDeleteOrUpdateAdapter<ScorecardEntry>
  /**
   * Builds the three adapters once per DAO. Each ? is bound by position, so the SQL column lists
   * and the bind orders below must stay in step with each other.
   */
  init {
    this@ScorecardEntryDao_Impl.__db = __db
    this@ScorecardEntryDao_Impl.__insertAdapterOfScorecardEntry = object : EntityInsertAdapter<ScorecardEntry>() {
      // OR ABORT makes a constraint clash fail the statement and undo its changes, rather than
      // replace the existing row. nullif(?, 0) turns a key of 0 into NULL, so SQLite picks the
      // next row id. Example: an entity with id 0 gets a fresh key, while an entity with id 42 is
      // stored under 42 and aborts if 42 already exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScorecardEntry` (`scorecardEntryId`,`startIndex`,`parseId`,`scorecardId`,`courseId`,`totalScore`,`totalRelativeScore`,`division`,`isComplete`,`startingScore`,`eventRelativeScoreStart`,`includeInHandicaps`,`includeInProfile`,`serverUpdatedAt`,`roundRating`,`roundRatingStatus`,`teamName`,`scoringMode`,`playerNameOverrides`,`eventHandicap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the twenty parameters in the column order of the INSERT above. Nullable fields bind
      // SQL NULL, booleans bind 1 or 0, dates bind a Long, and enums and structured values are
      // stored as text.
      protected override fun bind(statement: SQLiteStatement, entity: ScorecardEntry) {
        // This value feeds nullif, so an unsaved entity with id 0 is bound as 0 and ends up stored
        // under a newly assigned key.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.startIndex.toLong())
        // Nullable strings are tested first because bindText accepts no null. A missing value is
        // stored as SQL NULL rather than as some text.
        if (entity.parseId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.parseId!!)
        }
        statement.bindLong(4, entity.scorecardId.toLong())
        // Copied into a local so the smart cast to Int holds between the null check and the bind.
        val _tmpCourseId: Int? = entity.courseId
        if (_tmpCourseId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCourseId.toLong())
        }
        statement.bindLong(6, entity.totalScore.toLong())
        statement.bindLong(7, entity.totalRelativeScore.toLong())
        if (entity.division == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.division!!)
        }
        // Booleans are stored as 1 or 0. The readers below turn any non-zero stored value back
        // into true.
        val _tmp: Int = if (entity.isComplete) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.startingScore.toLong())
        statement.bindLong(11, entity.eventRelativeScoreStart.toLong())
        val _tmp_1: Int = if (entity.includeInHandicaps) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.includeInProfile) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        // Dates go through the shared converter. Whenever the converter yields null, column 14 is
        // stored as NULL, and readers then pass null back to longToDate.
        val _tmpServerUpdatedAt: Long? = this@ScorecardEntryDao_Impl.__commonConverters.dateToLong(entity.serverUpdatedAt)
        if (_tmpServerUpdatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpServerUpdatedAt)
        }
        // The Float is widened to Double for bindDouble. Readers narrow it back with toFloat, and
        // since widening a Float is exact, the value read back equals the value written.
        val _tmpRoundRating: Float? = entity.roundRating
        if (_tmpRoundRating == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpRoundRating.toDouble())
        }
        // The status is stored by constant name through roundRatingStatusToString, and the
        // companion's toRoundRatingStatus reads those same four names back.
        val _tmpRoundRatingStatus: RoundRatingStatus? = entity.roundRatingStatus
        if (_tmpRoundRatingStatus == null) {
          statement.bindNull(16)
        } else {
          val _tmp_3: String = this@ScorecardEntryDao_Impl.roundRatingStatusToString(_tmpRoundRatingStatus)
          statement.bindText(16, _tmp_3)
        }
        if (entity.teamName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.teamName!!)
        }
        val _tmpScoringMode: ScoringMode = entity.scoringMode
        // The mode is stored by constant name. toScoringMode reads back only these two names and
        // throws on any other, so a new ScoringMode constant needs a branch in both places.
        when (_tmpScoringMode) {
          ScoringMode.SCORING -> statement.bindText(18, "SCORING")
          ScoringMode.ACTIVITY -> statement.bindText(18, "ACTIVITY")
        }
        // Name overrides are always bound as text, never NULL. For that reason every reader passes
        // this column to jsonToNameOverrides without a null check.
        val _tmpPlayerNameOverrides: String = this@ScorecardEntryDao_Impl.__scorecardConverters.nameOverridesToJson(entity.playerNameOverrides)
        statement.bindText(19, _tmpPlayerNameOverrides)
        // A missing handicap binds NULL. Readers test for a NULL column before calling
        // jsonToHandicap and yield a null handicap in that case.
        val _tmpEventHandicap: ScorecardEntry.Handicap? = entity.eventHandicap
        if (_tmpEventHandicap == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, this@ScorecardEntryDao_Impl.__scorecardConverters.handicapToJson(_tmpEventHandicap))
        }
      }
    }
    // Only the key is bound. Deleting an entity whose id matches no row changes nothing and raises
    // no error.
    this@ScorecardEntryDao_Impl.__deleteAdapterOfScorecardEntry = object : EntityDeleteOrUpdateAdapter<ScorecardEntry>() {
      protected override fun createQuery(): String = "DELETE FROM `ScorecardEntry` WHERE `scorecardEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardEntry) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this@ScorecardEntryDao_Impl.__updateAdapterOfScorecardEntry = object : EntityDeleteOrUpdateAdapter<ScorecardEntry>() {
      // Sets every column, including the key, to the entity's values and finds the row by that
      // same key, so in effect the key keeps its value. OR ABORT fails the statement on a
      // constraint clash instead of replacing rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ScorecardEntry` SET `scorecardEntryId` = ?,`startIndex` = ?,`parseId` = ?,`scorecardId` = ?,`courseId` = ?,`totalScore` = ?,`totalRelativeScore` = ?,`division` = ?,`isComplete` = ?,`startingScore` = ?,`eventRelativeScoreStart` = ?,`includeInHandicaps` = ?,`includeInProfile` = ?,`serverUpdatedAt` = ?,`roundRating` = ?,`roundRatingStatus` = ?,`teamName` = ?,`scoringMode` = ?,`playerNameOverrides` = ?,`eventHandicap` = ? WHERE `scorecardEntryId` = ?"

      // Binds parameters 1 to 20 exactly as the insert adapter does, then binds the key again as
      // parameter 21 for the WHERE clause. A change to the column order must be made in both
      // binders.
      protected override fun bind(statement: SQLiteStatement, entity: ScorecardEntry) {
        // Unlike the insert, the key is bound as is, so an entity with id 0 would only update a
        // row whose key is 0.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.startIndex.toLong())
        if (entity.parseId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.parseId!!)
        }
        statement.bindLong(4, entity.scorecardId.toLong())
        val _tmpCourseId: Int? = entity.courseId
        if (_tmpCourseId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCourseId.toLong())
        }
        statement.bindLong(6, entity.totalScore.toLong())
        statement.bindLong(7, entity.totalRelativeScore.toLong())
        if (entity.division == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.division!!)
        }
        val _tmp: Int = if (entity.isComplete) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.startingScore.toLong())
        statement.bindLong(11, entity.eventRelativeScoreStart.toLong())
        val _tmp_1: Int = if (entity.includeInHandicaps) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.includeInProfile) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        val _tmpServerUpdatedAt: Long? = this@ScorecardEntryDao_Impl.__commonConverters.dateToLong(entity.serverUpdatedAt)
        if (_tmpServerUpdatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpServerUpdatedAt)
        }
        val _tmpRoundRating: Float? = entity.roundRating
        if (_tmpRoundRating == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpRoundRating.toDouble())
        }
        val _tmpRoundRatingStatus: RoundRatingStatus? = entity.roundRatingStatus
        if (_tmpRoundRatingStatus == null) {
          statement.bindNull(16)
        } else {
          val _tmp_3: String = this@ScorecardEntryDao_Impl.roundRatingStatusToString(_tmpRoundRatingStatus)
          statement.bindText(16, _tmp_3)
        }
        if (entity.teamName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.teamName!!)
        }
        val _tmpScoringMode: ScoringMode = entity.scoringMode
        when (_tmpScoringMode) {
          ScoringMode.SCORING -> statement.bindText(18, "SCORING")
          ScoringMode.ACTIVITY -> statement.bindText(18, "ACTIVITY")
        }
        val _tmpPlayerNameOverrides: String = this@ScorecardEntryDao_Impl.__scorecardConverters.nameOverridesToJson(entity.playerNameOverrides)
        statement.bindText(19, _tmpPlayerNameOverrides)
        val _tmpEventHandicap: ScorecardEntry.Handicap? = entity.eventHandicap
        if (_tmpEventHandicap == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, this@ScorecardEntryDao_Impl.__scorecardConverters.handicapToJson(_tmpEventHandicap))
        }
        // The WHERE key. An entity whose id matches no row leaves the table unchanged and counts
        // as zero rows updated.
        statement.bindLong(21, entity.id.toLong())
      }
    }
  }

  /**
   * Names each RoundRatingStatus constant for column 16. This mapping must match
   * toRoundRatingStatus in the companion, which reverses it; otherwise a written status could not
   * be read back.
   */
  private fun roundRatingStatusToString(_value: RoundRatingStatus): String = when (_value) {
    RoundRatingStatus.UNKNOWN -> "UNKNOWN"
    RoundRatingStatus.UNAVAILABLE -> "UNAVAILABLE"
    RoundRatingStatus.AVAILABLE -> "AVAILABLE"
    RoundRatingStatus.LOW_CONFIDENCE -> "LOW_CONFIDENCE"
  }

  /**
   * Runs as a write inside one transaction, so a list of several entries is either fully deleted
   * or, if a statement throws, not deleted at all.
   */
  public override suspend fun deleteEntries(entries: List<ScorecardEntry>) {
    performSuspending(__db, false, true) { _connection ->
      runDelete(this, entries.toTypedArray(), _connection)
    }
  }

  /**
   * Fills each list in _map, keyed by scorecardEntryId, with the players linked to that entry
   * through the ScorecardEntryAndPlayerCrossRef junction table. Callers seed one empty list per
   * entry key, and players are appended in row order. An entry with no links keeps its empty list.
   * A player linked to two entries is built twice, once for each list.
   */
  public fun loadPlayers(_connection: SQLiteConnection, _map: LongSparseArray<ArrayList<Player>>) {
    // With no keys there is nothing to look up, and returning here also avoids preparing a query
    // with an empty IN list.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // Hands the keys over in chunks of at most 999, the usual SQLite limit on bound parameters,
      // and recurses into this method for each chunk. The true flag marks the values as lists that
      // are filled in place, so the chunks share those lists with the full map and nothing needs
      // copying back.
      recursiveFetchLongSparseArray(_map, true) { _chunk -> loadPlayers(_connection, _chunk) }
      return
    }
    // The junction's scorecardEntryId is selected as the last column, index 15, so that each
    // player row can be routed to its entry's list. appendPlaceholders writes one ? per key; for
    // example, three entries give ?,?,?.
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `Player`.`playerId` AS `playerId`,`Player`.`parseId` AS `parseId`,`Player`.`parseUserId` AS `parseUserId`,`Player`.`isMain` AS `isMain`,`Player`.`username` AS `username`,`Player`.`name` AS `name`,`Player`.`parseRelationshipId` AS `parseRelationshipId`,`Player`.`fullName` AS `fullName`,`Player`.`imageName` AS `imageName`,`Player`.`parseImageUrl` AS `parseImageUrl`,`Player`.`statsTrackingDefault` AS `statsTrackingDefault`,`Player`.`scoringModeDefault` AS `scoringModeDefault`,`Player`.`legacyIsHidden` AS `legacyIsHidden`,`Player`.`isHidden` AS `isHidden`,`Player`.`isDirty` AS `isDirty`,_junction.`scorecardEntryId` FROM `ScorecardEntryAndPlayerCrossRef` AS _junction INNER JOIN `Player` ON (_junction.`playerId` = `Player`.`playerId`) WHERE _junction.`scorecardEntryId` IN (").also {
          appendPlaceholders(it, _map.size())
        }.append(")").toString())
    val _size: Int = _map.size()
    var _argIndex: Int = 1
    for (_index in 0 until _size) {
      // also runs the bind with the old index and then returns that old index, so each step binds
      // key _index to parameter _index + 1 and leaves _argIndex one higher.
      _argIndex = _argIndex.also { _stmt.bindLong(it, _map.keyAt(_index)) } + 1
    }
    // The finally block closes the statement even when a row fails to convert, for example when
    // scoringModeDefault holds an unknown name.
    try {
      while (_stmt.step()) {
        // A null list means the row's entry is not among this call's keys, and such a row is
        // skipped.
        val _tmpRelation: ArrayList<Player>? = _map.get(_stmt.getLong(15))
        if (_tmpRelation != null) {
          val _tmpPlayerId: Int = _stmt.getLong(0).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpParseUserId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpIsMain: Boolean = _stmt.getLong(3).toInt() != 0
          val _tmpUsername: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpName: String = _stmt.getText(5)
          val _tmpParseRelationshipId: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpFullName: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpImageName: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpParseImageUrl: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpStatsTrackingDefault: Boolean = _stmt.getLong(10).toInt() != 0
          // An unknown mode name throws IllegalArgumentException from toScoringMode and aborts the
          // whole load, not just this player.
          val _tmpScoringModeDefault: ScoringMode = toScoringMode(_stmt.getText(11))
          val _tmpLegacyIsHidden: Boolean = _stmt.getLong(12).toInt() != 0
          val _tmpIsHidden: Boolean = _stmt.getLong(13).toInt() != 0
          val _tmpIsDirty: Boolean = _stmt.getLong(14).toInt() != 0
          _tmpRelation.add(Player(_tmpPlayerId, _tmpParseId, _tmpParseUserId, _tmpIsMain, _tmpUsername, _tmpName, _tmpParseRelationshipId, _tmpFullName, _tmpImageName, _tmpParseImageUrl, _tmpStatsTrackingDefault, _tmpScoringModeDefault, _tmpLegacyIsHidden, _tmpIsHidden, _tmpIsDirty))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null placeholder in _map, keyed by scorecardId, with the Scorecard read from its
   * row. A key with no matching row keeps null, and the companion readers turn that into an
   * IllegalStateException when they attach the scorecard to an entry.
   */
  public fun loadScorecards(_connection: SQLiteConnection, _map: LongSparseArray<Scorecard?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The false flag means the values are single objects. After each chunk loads, its results
      // are copied back into the full map, because put replaces values here instead of filling
      // shared lists.
      recursiveFetchLongSparseArray(_map, false) { _chunk -> loadScorecards(_connection, _chunk) }
      return
    }
    // Columns below are read by fixed position, so the order of this select list must match the
    // getter indexes 0 to 53 exactly.
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`personalizationSyncStatus`,`streamActivityId`,`localShareStatus`,`difficulty`,`celebrations`,`celebrationVisibility`,`funFactor`,`description`,`labelIds`,`conditions`,`showAttachmentsOnPost`,`eventEntryId` FROM `Scorecard` WHERE `scorecardId` IN (").also {
          appendPlaceholders(it, _map.size())
        }.append(")").toString())
    val _size: Int = _map.size()
    var _argIndex: Int = 1
    for (_index in 0 until _size) {
      _argIndex = _argIndex.also { _stmt.bindLong(it, _map.keyAt(_index)) } + 1
    }
    try {
      // getColumnIndex returns -1 when the result has no scorecardId column. The method then
      // returns with every placeholder still null, and the finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "scorecardId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Only keys already present in the map are filled, and put overwrites the null
        // placeholder that the caller seeded.
        if (_map.containsKey(_tmpKey)) {
          val _tmpScorecardId: Int = _stmt.getLong(0).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpFenvilinLiveId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          // Nullable integer columns are checked with isNull first, so a NULL becomes a Kotlin
          // null rather than 0.
          val _tmpCourseId: Int? = if (_stmt.isNull(3)) null else _stmt.getLong(3).toInt()
          val _tmpCourseLayoutId: Int? = if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
          val _tmpCourseName: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpLayoutName: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpStartDateMillis: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
          // startDate is required. When the converter returns null for the stored value, error
          // throws IllegalStateException and the whole load fails.
          val _tmpStartDate: Date = __commonConverters.longToDate(_tmpStartDateMillis)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpEndDateMillis: Long? = if (_stmt.isNull(8)) null else _stmt.getLong(8)
          val _tmpEndDate: Date? = __commonConverters.longToDate(_tmpEndDateMillis)
          val _tmpNotes: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpStartingHoleIndex: Int = _stmt.getLong(10).toInt()
          val _tmpIsLocked: Boolean = _stmt.getLong(11).toInt() != 0
          val _tmpIsFinished: Boolean = _stmt.getLong(12).toInt() != 0
          val _tmpNeedsLiveSyncFinish: Boolean = _stmt.getLong(13).toInt() != 0
          val _tmpUsesValidSmartLayout: Boolean = _stmt.getLong(14).toInt() != 0
          val _tmpIsDirty: Boolean = _stmt.getLong(15).toInt() != 0
          val _tmpCreatedByPlayerParseId: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpWeatherJson: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          // Weather is parsed only when its column holds text. A NULL column yields null without
          // calling the converter.
          val _tmpWeather: Weather? = if (_tmpWeatherJson == null) null else __scorecardConverters.jsonToWeather(_tmpWeatherJson)
          val _tmpStepCount: Int = _stmt.getLong(18).toInt()
          val _tmpEventListingId: String? = if (_stmt.isNull(19)) null else _stmt.getText(19)
          val _tmpEventRoundId: String? = if (_stmt.isNull(20)) null else _stmt.getText(20)
          val _tmpEventTitle: String? = if (_stmt.isNull(21)) null else _stmt.getText(21)
          val _tmpLeagueId: String? = if (_stmt.isNull(22)) null else _stmt.getText(22)
          val _tmpRequiredEntryModeValue: String = _stmt.getText(23)
          // Enum text is matched by exact constant name. Any other text, including a different
          // letter case such as "none", throws and aborts the load of every scorecard in the call.
          val _tmpRequiredEntryMode: Scorecard.RequiredEntryMode = when (_tmpRequiredEntryModeValue) {
            "FULL_STATS_REQUIRED" -> Scorecard.RequiredEntryMode.FULL_STATS_REQUIRED
            "NONE" -> Scorecard.RequiredEntryMode.NONE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpRequiredEntryModeValue)
          }
          // The companion readers used for sync, share, difficulty and fun-factor columns throw on
          // unknown names the same way as the inline when blocks.
          val _tmpSyncStatus: Scorecard.SyncStatus = toSyncStatus(_stmt.getText(24))
          val _tmpSyncTypeValue: String = _stmt.getText(25)
          val _tmpSyncType: Scorecard.SyncType = when (_tmpSyncTypeValue) {
            "STANDARD" -> Scorecard.SyncType.STANDARD
            "LIVE" -> Scorecard.SyncType.LIVE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpSyncTypeValue)
          }
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(26)) null else _stmt.getLong(26)
          val _tmpServerUpdatedAt: Date? = __commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          // The dirty-field, activity-field and removed-id columns are read as text without a null
          // check and parsed by the converters, so they are expected to always hold text.
          val _tmpDirtyFields = __scorecardConverters.jsonToFields(_stmt.getText(27))
          val _tmpDirtyActivityFields = __scorecardConverters.jsonToActivityFields(_stmt.getText(28))
          val _tmpRemovedEntryIds = __commonConverters.jsonToStringList(_stmt.getText(29))
          val _tmpEventRoundIndex: Int? = if (_stmt.isNull(30)) null else _stmt.getLong(30).toInt()
          val _tmpHolesUpdatedAtMillis: Long? = if (_stmt.isNull(31)) null else _stmt.getLong(31)
          val _tmpHolesUpdatedAt: Date? = __commonConverters.longToDate(_tmpHolesUpdatedAtMillis)
          val _tmpLayoutPathConfiguration: String? = if (_stmt.isNull(32)) null else _stmt.getText(32)
          val _tmpPlayFormatValue: String = _stmt.getText(33)
          val _tmpPlayFormat: Scorecard.PlayFormat = when (_tmpPlayFormatValue) {
            "SINGLES" -> Scorecard.PlayFormat.SINGLES
            "TEAMS" -> Scorecard.PlayFormat.TEAMS
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpPlayFormatValue)
          }
          val _tmpLayoutNotes: String? = if (_stmt.isNull(34)) null else _stmt.getText(34)
          val _tmpLeaderboardUrl: String? = if (_stmt.isNull(35)) null else _stmt.getText(35)
          val _tmpFloorsAscended: Int = _stmt.getLong(36).toInt()
          val _tmpFloorsDescended: Int = _stmt.getLong(37).toInt()
          val _tmpCustomName: String? = if (_stmt.isNull(38)) null else _stmt.getText(38)
          val _tmpIsHidden: Boolean = _stmt.getLong(39).toInt() != 0
          val _tmpMapThisRound: Boolean = _stmt.getLong(40).toInt() != 0
          val _tmpLocationTrackSyncStatus: Scorecard.SyncStatus = toSyncStatus(_stmt.getText(41))
          val _tmpPersonalizationSyncStatus: Scorecard.SyncStatus = toSyncStatus(_stmt.getText(42))
          val _tmpStreamActivityId: String? = if (_stmt.isNull(43)) null else _stmt.getText(43)
          val _tmpLocalShareStatus: Scorecard.LocalShareStatus = toLocalShareStatus(_stmt.getText(44))
          // difficulty and funFactor are optional. A NULL column gives null, while any non-NULL
          // text must name a constant or the reader throws.
          val _tmpDifficulty: Difficulty? = if (_stmt.isNull(45)) null else toDifficulty(_stmt.getText(45))
          val _tmpCelebrations = __scorecardConverters.jsonToCelebrations(_stmt.getText(46))
          val _tmpCelebrationVisibilityValue: String = _stmt.getText(47)
          val _tmpCelebrationVisibility: ScorecardCelebration.Visibility = when (_tmpCelebrationVisibilityValue) {
            "VISIBLE" -> ScorecardCelebration.Visibility.VISIBLE
            "HIDDEN" -> ScorecardCelebration.Visibility.HIDDEN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpCelebrationVisibilityValue)
          }
          val _tmpFunFactor: FunFactor? = if (_stmt.isNull(48)) null else toFunFactor(_stmt.getText(48))
          val _tmpDescription: String? = if (_stmt.isNull(49)) null else _stmt.getText(49)
          val _tmpLabelIds = __commonConverters.jsonToStringList(_stmt.getText(50))
          val _tmpConditions = __scorecardConverters.jsonToConditions(_stmt.getText(51))
          val _tmpShowAttachmentsOnPost: Boolean = _stmt.getLong(52).toInt() != 0
          val _tmpEventEntryId: String? = if (_stmt.isNull(53)) null else _stmt.getText(53)
          // A later row with the same key would
          // overwrite the earlier one.
          // The entity holds the first 46 columns, funFactor through conditions and eventEntryId; celebrations,
          // their visibility and showAttachmentsOnPost are read but not kept.
          _map.put(_tmpKey, Scorecard(id = _tmpScorecardId, parseId = _tmpParseId, fenvilinLiveId = _tmpFenvilinLiveId, courseId = _tmpCourseId, courseLayoutId = _tmpCourseLayoutId, courseName = _tmpCourseName, layoutName = _tmpLayoutName, startDate = _tmpStartDate, endDate = _tmpEndDate, notes = _tmpNotes, startingHoleIndex = _tmpStartingHoleIndex, isLocked = _tmpIsLocked, isFinished = _tmpIsFinished, needsLiveSyncFinish = _tmpNeedsLiveSyncFinish, usesValidSmartLayout = _tmpUsesValidSmartLayout, isDirty = _tmpIsDirty, createdByPlayerParseId = _tmpCreatedByPlayerParseId, weather = _tmpWeather, stepCount = _tmpStepCount, eventListingId = _tmpEventListingId, eventRoundId = _tmpEventRoundId, eventTitle = _tmpEventTitle, leagueId = _tmpLeagueId, requiredEntryMode = _tmpRequiredEntryMode, syncStatus = _tmpSyncStatus, syncType = _tmpSyncType, serverUpdatedAt = _tmpServerUpdatedAt, dirtyFields = _tmpDirtyFields, dirtyActivityFields = _tmpDirtyActivityFields, removedEntryIds = _tmpRemovedEntryIds, eventRoundIndex = _tmpEventRoundIndex, holesUpdatedAt = _tmpHolesUpdatedAt, layoutPathConfiguration = _tmpLayoutPathConfiguration, playFormat = _tmpPlayFormat, layoutNotes = _tmpLayoutNotes, leaderboardUrl = _tmpLeaderboardUrl, floorsAscended = _tmpFloorsAscended, floorsDescended = _tmpFloorsDescended, customName = _tmpCustomName, isHidden = _tmpIsHidden, mapThisRound = _tmpMapThisRound, locationTrackSyncStatus = _tmpLocationTrackSyncStatus, personalizationSyncStatus = _tmpPersonalizationSyncStatus, streamActivityId = _tmpStreamActivityId, localShareStatus = _tmpLocalShareStatus, difficulty = _tmpDifficulty, funFactor = _tmpFunFactor, description = _tmpDescription, labelIds = _tmpLabelIds, conditions = _tmpConditions ?: emptyList(), eventEntryId = _tmpEventEntryId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each entry's list the ScorecardHole rows whose scorecardEntryId is among the map's
   * keys, without their layout holes; loadSyncEntry uses it. The query has no ORDER BY, so holes
   * arrive in whatever order SQLite returns them, not necessarily by holeIndex.
   */
  public fun loadScorecardHoles(_connection: SQLiteConnection, _map: LongSparseArray<ArrayList<ScorecardHole>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _chunk -> loadScorecardHoles(_connection, _chunk) }
      return
    }
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`changeVersion`,`syncAfter`,`syncStatus` FROM `ScorecardHole` WHERE `scorecardEntryId` IN (").also {
          appendPlaceholders(it, _map.size())
        }.append(")").toString())
    val _size: Int = _map.size()
    var _argIndex: Int = 1
    for (_index in 0 until _size) {
      _argIndex = _argIndex.also { _stmt.bindLong(it, _map.keyAt(_index)) } + 1
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "scorecardEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Routes each hole to its entry's list by the scorecardEntryId column. A row for a key
        // outside this call's map is skipped.
        val _tmpRelation: ArrayList<ScorecardHole>? = _map.get(_stmt.getLong(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Int = _stmt.getLong(0).toInt()
          val _tmpScorecardLayoutHoleId: Int = _stmt.getLong(1).toInt()
          val _tmpScorecardEntryId: Int = _stmt.getLong(2).toInt()
          val _tmpHoleIndex: Int = _stmt.getLong(3).toInt()
          // Hole throws are read as text without a null check and parsed by the scorecard
          // converter. simpleStrokes and simplePenalty stay null when their columns are NULL,
          // rather than becoming 0.
          val _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_stmt.getText(4))
          val _tmpSimpleStrokes: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
          val _tmpSimplePenalty: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
          val _tmpChangeVersion: Int = _stmt.getLong(7).toInt()
          val _tmpSyncAfterMillis: Long? = if (_stmt.isNull(8)) null else _stmt.getLong(8)
          val _tmpSyncAfter: Date? = __commonConverters.longToDate(_tmpSyncAfterMillis)
          // The sync status must be one of the five names that toScoreSyncStatus knows, or the
          // load throws.
          val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus = toScoreSyncStatus(_stmt.getText(9))
          _tmpRelation.add(ScorecardHole(_tmpId, _tmpScorecardLayoutHoleId, _tmpScorecardEntryId, _tmpHoleIndex, _tmpHoleThrows, _tmpSimpleStrokes, _tmpSimplePenalty, _tmpChangeVersion, _tmpSyncAfter, _tmpSyncStatus))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts all entries in one write transaction and returns the new row ids in argument order. An
   * entity with id 0 gets a fresh id through nullif, and any clash aborts the statement and rolls
   * back the whole batch.
   */
  public override suspend fun insertEntries(vararg entries: ScorecardEntry): Array<Long> =
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfScorecardEntry.insertAndReturnIdsArrayBox(_connection, entries) as Array<Long>
    }

  /**
   * EntityUpsertAdapter tries the insert adapter first and, when the insert fails on a unique
   * constraint, runs the update adapter for that entity, all inside one write transaction. An
   * entity with id 0 is always inserted as a new row, because nullif makes its key NULL and no
   * primary-key clash can occur.
   */
  public override suspend fun upsertEntries(vararg entries: ScorecardEntry) {
    performSuspending(__db, false, true) { _connection ->
      EntityUpsertAdapter(__insertAdapterOfScorecardEntry, __updateAdapterOfScorecardEntry).upsert(_connection, entries)
    }
  }

  /**
   * Works like loadScorecardHoles, but pairs each hole with its ScorecardLayoutHole. The hole
   * statement is stepped twice. The first pass collects every scorecardLayoutHoleId,
   * loadLayoutHoles fills those in batched queries, and the second pass builds the wrappers. This
   * keeps the number of queries from growing with the number of holes.
   */
  public fun loadHoleDataWrappers(_connection: SQLiteConnection, _map: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The true flag lets chunks share the caller's lists. Each chunk runs its own layout-hole
      // lookup for the holes it found.
      recursiveFetchLongSparseArray(_map, true) { _chunk -> loadHoleDataWrappers(_connection, _chunk) }
      return
    }
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`changeVersion`,`syncAfter`,`syncStatus` FROM `ScorecardHole` WHERE `scorecardEntryId` IN (").also {
          appendPlaceholders(it, _map.size())
        }.append(")").toString())
    val _size: Int = _map.size()
    var _argIndex: Int = 1
    for (_index in 0 until _size) {
      _argIndex = _argIndex.also { _stmt.bindLong(it, _map.keyAt(_index)) } + 1
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "scorecardEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Keyed by layout hole id with null placeholders. Several holes that point at the same
      // layout hole collapse into one key and one lookup.
      val _layoutHoles: LongSparseArray<ScorecardLayoutHole?> = LongSparseArray()
      while (_stmt.step()) {
        // The first pass reads only column 1, the layout hole id, of each hole row.
        _layoutHoles.put(_stmt.getLong(1), null)
      }
      // reset rewinds the statement while keeping the bound entry keys, so the second pass reads
      // the same rows again.
      _stmt.reset()
      loadLayoutHoles(_connection, _layoutHoles)
      // The second pass builds a wrapper for each row whose entry key is in _map, using the layout
      // holes now loaded.
      while (_stmt.step()) {
        val _tmpRelation: ArrayList<ScorecardHoleDataWrapper>? = _map.get(_stmt.getLong(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: Int = _stmt.getLong(0).toInt()
          val _tmpScorecardLayoutHoleId: Int = _stmt.getLong(1).toInt()
          val _tmpScorecardEntryId: Int = _stmt.getLong(2).toInt()
          val _tmpHoleIndex: Int = _stmt.getLong(3).toInt()
          val _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_stmt.getText(4))
          val _tmpSimpleStrokes: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
          val _tmpSimplePenalty: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
          val _tmpChangeVersion: Int = _stmt.getLong(7).toInt()
          val _tmpSyncAfterMillis: Long? = if (_stmt.isNull(8)) null else _stmt.getLong(8)
          val _tmpSyncAfter: Date? = __commonConverters.longToDate(_tmpSyncAfterMillis)
          val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus = toScoreSyncStatus(_stmt.getText(9))
          val _tmpHole = ScorecardHole(_tmpId, _tmpScorecardLayoutHoleId, _tmpScorecardEntryId, _tmpHoleIndex, _tmpHoleThrows, _tmpSimpleStrokes, _tmpSimplePenalty, _tmpChangeVersion, _tmpSyncAfter, _tmpSyncStatus)
          // A hole whose layout hole row is missing throws IllegalStateException. The whole read
          // fails rather than producing a wrapper without layout data.
          val _tmpLayoutHole: ScorecardLayoutHole = _layoutHoles.get(_stmt.getLong(1))
              ?: error("Relationship item 'scorecardLayoutHole' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardLayoutHoleId' and entityColumn named 'id'.")
          _tmpRelation.add(ScorecardHoleDataWrapper(_tmpHole, _tmpLayoutHole))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Takes no parameters and removes every row of the entry table in one write transaction.
   */
  public override suspend fun deleteAllEntries() {
    write("delete from ScorecardEntry")
  }

  /**
   * Replaces each null placeholder in _map, keyed by ScorecardLayoutHole id, with the layout hole
   * read from its row. An id with no row keeps null, and loadHoleDataWrappers then throws for the
   * hole that referred to it.
   */
  public fun loadLayoutHoles(_connection: SQLiteConnection, _map: LongSparseArray<ScorecardLayoutHole?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The values are single objects, as in loadScorecards, so the false flag copies each chunk's
      // results back into _map.
      recursiveFetchLongSparseArray(_map, false) { _chunk -> loadLayoutHoles(_connection, _chunk) }
      return
    }
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `id`,`holeIndex`,`scorecardId`,`holeId`,`name`,`par`,`teePad`,`basket`,`doglegs`,`pathConfigurationId`,`scorecardTeePositionId`,`scorecardTargetPositionId`,`holeDescription`,`statusString`,`distance`,`customDistance`,`notes`,`teeSign` FROM `ScorecardLayoutHole` WHERE `id` IN (").also {
          appendPlaceholders(it, _map.size())
        }.append(")").toString())
    val _size: Int = _map.size()
    var _argIndex: Int = 1
    for (_index in 0 until _size) {
      _argIndex = _argIndex.also { _stmt.bindLong(it, _map.keyAt(_index)) } + 1
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: Int = _stmt.getLong(0).toInt()
          val _tmpHoleIndex: Int = _stmt.getLong(1).toInt()
          val _tmpScorecardId: Int = _stmt.getLong(2).toInt()
          val _tmpHoleId: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpName: String = _stmt.getText(4)
          val _tmpPar: Int = _stmt.getLong(5).toInt()
          val _tmpTeePadJson: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          // teePad and basket are parsed only from non-NULL text. A NULL column yields a null
          // position without calling the converter.
          val _tmpTeePad: LatLng? = if (_tmpTeePadJson == null) null else __commonConverters.jsonToLatLng(_tmpTeePadJson)
          val _tmpBasketJson: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpBasket: LatLng? = if (_tmpBasketJson == null) null else __commonConverters.jsonToLatLng(_tmpBasketJson)
          val _tmpDoglegsJson: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          // doglegs is a non-nullable list in the layout hole. The possibly null text goes to the
          // converter, and if the converter returns null, error throws and the load fails.
          val _tmpDoglegs: List<LatLng> = __commonConverters.jsonToLatLngList(_tmpDoglegsJson)
              ?: error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          val _tmpPathConfigurationId: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpScorecardTeePositionId: String? = if (_stmt.isNull(10)) null else _stmt.getText(10)
          val _tmpScorecardTargetPositionId: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpHoleDescription: String? = if (_stmt.isNull(12)) null else _stmt.getText(12)
          val _tmpStatusString: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpDistance: Double? = if (_stmt.isNull(14)) null else _stmt.getDouble(14)
          val _tmpCustomDistance: Double? = if (_stmt.isNull(15)) null else _stmt.getDouble(15)
          val _tmpNotes: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpTeeSignJson: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          // teeSign is passed to the converter even when the column is NULL, so what a NULL
          // becomes is decided entirely by jsonToTeeSign.
          val _tmpTeeSign: TeeSign? = __courseLayoutConverters.jsonToTeeSign(_tmpTeeSignJson)
          _map.put(_tmpKey, ScorecardLayoutHole(_tmpId, _tmpHoleIndex, _tmpScorecardId, _tmpHoleId, _tmpName, _tmpPar, _tmpTeePad, _tmpBasket, _tmpDoglegs, _tmpPathConfigurationId, _tmpScorecardTeePositionId, _tmpScorecardTargetPositionId, _tmpHoleDescription, _tmpStatusString, _tmpDistance, _tmpCustomDistance, _tmpNotes, _tmpTeeSign))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only without a transaction, because a single query is enough. Returns the first
   * matching row, or null. If two entries on one scorecard shared a start index, SQLite's row
   * order would decide which one is returned.
   */
  public suspend fun getEntryByStartIndex(scorecardId: Int, startIndex: Int): ScorecardEntry? =
      performSuspending(__db, true, false) { _connection ->
        loadEntryByStartIndex(scorecardId, startIndex, this, _connection)
      }

  /**
   * Returns the entries of one scorecard without holes, players or scorecard, in SQLite's row
   * order. An unknown scorecardId gives an empty list.
   */
  public override suspend fun getEntriesForScorecard(scorecardId: Int): List<ScorecardEntry> =
      performSuspending(__db, true, false) { _connection ->
        loadEntriesForScorecard(scorecardId, _connection, this)
      }

  /**
   * Returns the first entry whose parseId equals the argument, or null. SQL equality never matches
   * NULL, so entries without a parseId are never found this way.
   */
  public override suspend fun getEntryByParseId(parseId: String): ScorecardEntry? =
      performSuspending(__db, true, false) { _connection ->
        loadEntryByParseId(parseId, this, _connection)
      }

  /**
   * Runs in a read transaction because it issues several queries (entries, holes, layout holes and
   * scorecards) that must see the same data.
   */
  public suspend fun getEntriesWithHolesForScorecard(scorecardId: Int): List<ScorecardEntryWithHoles> =
      performSuspending(__db, true, true) { _connection ->
        loadEntriesWithHolesForScorecard(scorecardId, _connection, this)
      }

  /**
   * Re-runs loadEntryDataWrappersForScorecard, each time in a read transaction, whenever any
   * listed table changes. The list names every table the loader and its relation loaders read, so
   * a change to a hole, a player link or the scorecard also produces a new list.
   */
  public fun observeEntryDataWrappersForScorecard(scorecardId: Int): Flow<List<ScorecardEntryDataWrapper>> =
      createFlow(__db, true, arrayOf("ScorecardLayoutHole", "ScorecardHole", "ScorecardEntryAndPlayerCrossRef", "Player", "Scorecard", "scorecardentry")) { _connection ->
        loadEntryDataWrappersForScorecard(scorecardId, _connection, this)
      }

  /**
   * Returns the entry with this key and no relations, or null when no row has it.
   */
  public override suspend fun getById(id: Int): ScorecardEntry? =
      performSuspending(__db, true, false) { _connection ->
        loadEntry(id, _connection, this)
      }

  /**
   * Emits the entry, or null while it does not exist, each time the ScorecardEntry table changes.
   * Changes to holes or players alone do not cause a new emission, since only that one table is
   * observed.
   */
  public override fun observeById(id: Int): Flow<ScorecardEntry?> =
      createFlow(__db, false, arrayOf("ScorecardEntry")) { _connection -> loadEntry(id, _connection, this) }

  /**
   * Changes only totalScore; totalRelativeScore and every other column keep their values. An
   * unknown id updates nothing and raises no error. The values are bound in placeholder order: the
   * score first, then the id.
   */
  public override suspend fun updateTotalScores(id: Int, updatedTotalScore: Int) =
      write("update ScorecardEntry set totalScore = ? where scorecardEntryId = ?", updatedTotalScore, id)

  /**
   * Deleting an id that has no row is not an error and changes nothing.
   */
  public override suspend fun deleteById(id: Int) = write("delete from ScorecardEntry where scorecardEntryId = ?", id)

  /**
   * Gives the same result as getEntryIdsForScorecard, which it calls.
   */
  public override suspend fun getIdsForScorecard(scorecardId: Int): List<Int> = getEntryIdsForScorecard(scorecardId)

  /**
   * Each id arrives from readColumn as a Long, because the key holds integers, and is narrowed to
   * Int. The list is empty when the scorecard has no entries.
   */
  public override suspend fun getEntryIdsForScorecard(scorecardId: Int): List<Int> =
      performSuspending(__db, true, false) { _connection ->
        readColumn(_connection, "select scorecardEntryId from ScorecardEntry where scorecardId = ?", scorecardId).map { (it as Long).toInt() }
      }

  /**
   * A missing entry and a NULL column both give an empty list. In the first case firstOrNull
   * yields null, in the second readColumn yields a null element, and in both the elvis falls back
   * to emptyList.
   */
  public override suspend fun getPlayerNameOverrides(id: Int): List<ScorecardEntry.NameOverride> =
      performSuspending(__db, true, false) { _connection ->
        readColumn(_connection, "select playerNameOverrides from ScorecardEntry where scorecardEntryId = ?", id)
            .firstOrNull()?.let { __scorecardConverters.jsonToNameOverrides(it as String) } ?: emptyList()
      }

  /**
   * Null when the entry is missing or its teamName column is NULL; the result does not tell these
   * two cases apart.
   */
  public override suspend fun getTeamName(id: Int): String? =
      performSuspending(__db, true, false) { _connection ->
        readColumn(_connection, "select teamName from ScorecardEntry where scorecardEntryId = ?", id).firstOrNull() as String?
      }

  /** Runs one write statement with its values bound in order. */
  private suspend fun write(sql: String, vararg args: Any?) {
    // Reuses readColumn for the binding. Stepping an UPDATE or DELETE executes it and reports no
    // row, so the returned list is empty and discarded. Each call runs in its own write
    // transaction.
    performSuspending(__db, false, true) { _connection -> readColumn(_connection, sql, *args) }
  }

  /**
   * Prepares sql, binds args in order and returns the first column of every row (Long, Double,
   * String or null).
   */
  private fun readColumn(_connection: SQLiteConnection, sql: String, vararg args: Any?): List<Any?> {
    // Prepared on the caller's connection, so the statement runs inside whatever transaction that
    // caller opened.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Parameters are numbered from 1, hence i + 1. Types other than Int and Long are bound as
      // their toString text; for example a String binds as itself, while a Boolean would be stored
      // as "true" rather than 1.
      args.forEachIndexed { i, value ->
        when (value) {
          null -> _stmt.bindNull(i + 1)
          is Int -> _stmt.bindLong(i + 1, value.toLong())
          is Long -> _stmt.bindLong(i + 1, value)
          else -> _stmt.bindText(i + 1, value.toString())
        }
      }
      val _result = ArrayList<Any?>()
      while (_stmt.step()) {
        // Each element's Kotlin type follows the stored value's type, not the column's declared
        // type: an integer gives Long, a real gives Double, NULL gives null, and anything else is
        // read as text. Callers cast accordingly, as in (it as Long).toInt() for ids.
        _result += when (_stmt.getColumnType(0)) {
          SQLITE_DATA_NULL -> null
          SQLITE_DATA_INTEGER -> _stmt.getLong(0)
          SQLITE_DATA_FLOAT -> _stmt.getDouble(0)
          else -> _stmt.getText(0)
        }
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs in a read transaction because the loader issues the entry query plus hole, layout hole
   * and scorecard queries.
   */
  public suspend fun getMainPlayerEntriesForLayout(layoutId: Int): List<MyCourseStatsDataWrapper> =
      performSuspending(__db, true, true) { _connection ->
        loadMainPlayerEntriesForLayout(layoutId, _connection, this)
      }

  /**
   * Null when the entry is missing or has no division.
   */
  public override suspend fun getDivisionForEntry(entryId: Int): String? =
      performSuspending(__db, true, false) { _connection ->
        readColumn(_connection, "select division from ScorecardEntry where scorecardEntryId = ?", entryId).firstOrNull() as String?
      }

  /**
   * One-shot form of observeEntryDataWrappersForScorecard. Its loader runs the same entry query
   * and the same hole, player and scorecard loads.
   */
  public suspend fun getEntryDataWrappersForScorecard(scorecardId: Int): List<ScorecardEntryDataWrapper> =
      performSuspending(__db, true, true) { _connection ->
        loadEntryDataWrappersByScorecardId(scorecardId, _connection, this)
      }

  /**
   * Re-runs whenever entries, holes, layout holes, player links, players or scorecards change,
   * because any of them can change which entries belong to the main player or what those entries
   * contain.
   */
  public fun observeMainPlayerEntryDataWrappers(): Flow<List<ScorecardEntryDataWrapper>> =
      createFlow(__db, true, arrayOf("ScorecardLayoutHole", "ScorecardHole", "ScorecardEntryAndPlayerCrossRef", "Player", "Scorecard", "scorecardentry", "scorecard", "scorecardentryandplayercrossref", "player")) { _connection ->
        loadMainPlayerEntryDataWrappers(this, _connection)
      }

  /**
   * Emits every entry, without relations, after each change to ScorecardEntry.
   */
  public override fun observeAll(): Flow<List<ScorecardEntry>> =
      createFlow(__db, false, arrayOf("ScorecardEntry")) { _connection -> loadEntries(_connection, this, "select * from ScorecardEntry") }

  /**
   * BETWEEN includes both ends. The bounds are compared with serverUpdatedAt as stored by
   * dateToLong, so they must be in the same unit. Rows whose serverUpdatedAt is NULL never match.
   */
  public override fun observeUpdatedBetween(startTimestamp: Long, endTimestamp: Long): Flow<List<ScorecardEntry>> =
      createFlow(__db, false, arrayOf("ScorecardEntry")) { _connection ->
        loadEntries(_connection, this, "select * from ScorecardEntry where serverUpdatedAt between ? and ?", startTimestamp, endTimestamp)
      }

  /**
   * Observes the four listed tables, outside a transaction, and re-runs the query that
   * getStatsFlowQuery builds for the given dates after each change.
   */
  public override fun getStatsFlow(startDate: Long, endDate: Long): Flow<ScorecardEntryDao.HomeStatsDataWrapper> =
      createFlow(__db, false, arrayOf("ScorecardEntry", "Scorecard", "ScorecardEntryAndPlayerCrossRef", "Player"), getStatsFlowQuery(startDate, endDate))

  /**
   * A missing entry throws, since the result type is not nullable.
   */
  public override suspend fun getStartIndex(id: Int): Int =
      performSuspending(__db, true, false) { _connection ->
        (readColumn(_connection, "select startIndex from ScorecardEntry where scorecardEntryId = ?", id).firstOrNull() as Long?)?.toInt()
            ?: error("No ScorecardEntry with id $id")
      }

  /**
   * Blocks the calling thread. Picks the rated entry of the main player on the scorecard with the
   * latest startDate. The stored real comes back as a Double and is narrowed to Float. Null when
   * no main-player entry has a rating.
   */
  public override fun getLatestRoundRating(): Float? =
      performBlocking(__db, true, false) { _connection ->
        (readColumn(_connection, "select scorecardentry.roundRating from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardentry.scorecardId inner join scorecardentryandplayercrossref sep on sep.scorecardEntryId = scorecardentry.scorecardEntryId inner join player on player.playerId = sep.playerId where player.isMain = 1 and scorecardentry.roundRating is not null order by scorecard.startDate desc limit 1").firstOrNull() as Double?)?.toFloat()
      }

  /**
   * Null when no entry has this id. Otherwise the wrapper carries the entry's holes with their
   * layout holes, its players and its scorecard, all read in one transaction.
   */
  public suspend fun getEntryDataWrapper(entryId: Int): ScorecardEntryDataWrapper? =
      performSuspending(__db, true, true) { _connection ->
        loadEntryDataWrapper(entryId, _connection, this)
      }

  /**
   * Null when the entry is missing or has no status yet.
   */
  public override suspend fun getRoundRatingStatus(id: Int): RoundRatingStatus? =
      performSuspending(__db, true, false) { _connection ->
        (readColumn(_connection, "select roundRatingStatus from ScorecardEntry where scorecardEntryId = ?", id).firstOrNull() as String?)?.let { toRoundRatingStatus(it) }
      }

  /**
   * Counts one for each link between an entry and a player whose isMain is 1. count(*) always
   * returns exactly one row, so first() has a value even when no entries exist, and the result is
   * then 0.
   */
  public override fun observeEntryCount(): Flow<Int> =
      createFlow(__db, false, arrayOf("scorecardentry", "scorecardentryandplayercrossref", "player")) { _connection ->
        (readColumn(_connection, "select count(*) from scorecardentry inner join scorecardentryandplayercrossref sep on sep.scorecardEntryId = scorecardentry.scorecardEntryId inner join player on player.playerId = sep.playerId where player.isMain = 1").first() as Long).toInt()
      }

  /**
   * Null when the entry is missing or carries no event handicap.
   */
  public override suspend fun getHandicapForEntry(entryId: Int): ScorecardEntry.Handicap? =
      performSuspending(__db, true, false) { _connection ->
        __scorecardConverters.jsonToHandicap(readColumn(_connection, "select eventHandicap from ScorecardEntry where scorecardEntryId = ?", entryId).firstOrNull() as String?)
      }

  /**
   * Returns every entry with exactly this team name. The result is never null even though the type
   * allows it, and it is empty when nothing matches.
   */
  public override suspend fun getEntriesByTeamName(teamName: String): List<ScorecardEntry>? =
      performSuspending(__db, true, false) { _connection ->
        loadEntries(_connection, this, "select * from ScorecardEntry where teamName = ?", teamName)
      }

  /**
   * Builds the IN list outside the transaction, with one placeholder per id, and binds the ids as
   * Ints in list order. Results come one per matching entry in SQLite's order, not in input order,
   * and unknown ids are simply absent. An empty list produces in (), which SQLite accepts and
   * which matches nothing.
   */
  public suspend fun getScorecardIdsForEntries(entryIds: List<Int>): List<Int> {
    val _stringBuilder: StringBuilder = StringBuilder("select scorecardId from scorecardentry where scorecardEntryId in (")
    appendPlaceholders(_stringBuilder, entryIds.size)
    val _sql: String = _stringBuilder.append(")").toString()
    return performSuspending(__db, true, false) { _connection ->
      readColumn(_connection, _sql, *entryIds.toTypedArray()).map { (it as Long).toInt() }
    }
  }

  /**
   * Throws IllegalStateException naming the id when no entry matches, instead of returning a
   * default.
   */
  public override suspend fun getScorecardIdForEntry(entryId: Int): Int =
      performSuspending(__db, true, false) { _connection ->
        (readColumn(_connection, "select scorecardId from ScorecardEntry where scorecardEntryId = ?", entryId).firstOrNull() as Long?)?.toInt()
            ?: error("No ScorecardEntry with id $entryId")
      }

  /**
   * Blocks the calling thread and reads the entry, its holes and its players in one transaction. A
   * missing entry throws rather than returning null.
   */
  public override fun getSyncDataById(id: Int): ScorecardSyncEntryDataWrapper =
      performBlocking(__db, true, true) { _connection ->
        loadSyncEntry(id, _connection, this) ?: error("No ScorecardEntry with id $id")
      }

  /**
   * Null when no entry has this id. The holes come with their layout holes, and a missing
   * scorecard throws.
   */
  public suspend fun getEntryWithHoles(entryId: Int): ScorecardEntryWithHoles? =
      performSuspending(__db, true, true) { _connection ->
        loadEntryWithHoles(entryId, _connection, this)
      }

  /**
   * Updates all entries in one write transaction. An entity whose id has no row is skipped by the
   * UPDATE, and a constraint clash rolls back the whole batch.
   */
  public override suspend fun updateEntries(vararg entries: ScorecardEntry) {
    performSuspending(__db, false, true) { _connection ->
      runUpdate(this, entries, _connection)
    }
  }

  /**
   * Binds parseId as text and then the id, matching the order of the placeholders.
   */
  public override suspend fun updateParseIdForEntry(id: Int, parseId: String) =
      write("update ScorecardEntry set parseId = ? where scorecardEntryId = ?", parseId, id)

  /**
   * Holds the row mappers and the enum readers. They take the DAO as impl to reach its private
   * converters and relation loaders, and a connection from the caller, so they run inside whatever
   * transaction that caller opened.
   */
  public companion object {
    // Reads the scorecard's entries and attaches to each one its hole wrappers and its Scorecard.
    // The entry statement is stepped twice around the relation loads, and the key maps built in
    // the first pass decide which holes and scorecards are fetched.
    public fun loadEntriesWithHolesForScorecard(scorecardId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ArrayList<ScorecardEntryWithHoles> {
      val _stmt: SQLiteStatement = _connection.prepare("select * from scorecardentry where scorecardId = ?")
      try {
        _stmt.bindLong(1, scorecardId.toLong())
        // Columns are found by name because select * returns them in the table's own order.
        // getColumnIndexOrThrow fails at once if a column is absent, before any row is read.
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          // Each entry key gets one empty list, which loadHoleDataWrappers fills in place. An
          // entry with no holes keeps its empty list.
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          // The null value marks a scorecard to load. Several entries on one scorecard share one
          // key and one lookup.
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        // Rewinds with scorecardId still bound, so the second pass returns the same entries in the
        // same order.
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        val _result: ArrayList<ScorecardEntryWithHoles> = ArrayList()
        while (_stmt.step()) {
          // toInt keeps only the low 32 bits of the stored Long; for example 2147483648 would read
          // as -2147483648.
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          // Every key seen in the second pass was seeded in the first, so the list is present;
          // checkNotNull only narrows its type.
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          // If no scorecard row exists for the entry's scorecardId, this throws
          // IllegalStateException and fails the whole list.
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result.add(ScorecardEntryWithHoles(_tmpEntry, _tmpHoles, _tmpScorecard))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Deletes each entity by key on the caller's connection. The affected-row count from
    // handleMultiple is not used.
    public fun runDelete(impl: ScorecardEntryDao_Impl, entries: Array<out ScorecardEntry>, _connection: SQLiteConnection) {
      impl.__deleteAdapterOfScorecardEntry.handleMultiple(_connection, entries)
    }

    // Same two-pass shape as loadEntriesWithHolesForScorecard, adding each entry's players;
    // observeEntryDataWrappersForScorecard uses it.
    public fun loadEntryDataWrappersForScorecard(scorecardId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ArrayList<ScorecardEntryDataWrapper> {
      val _stmt: SQLiteStatement = _connection.prepare("select * from scorecardentry where scorecardId = ?")
      try {
        _stmt.bindLong(1, scorecardId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _playersByEntry: LongSparseArray<ArrayList<Player>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          // Players are keyed by the same scorecardEntryId as holes, but in a separate map because
          // the list types differ.
          val _playerKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_playersByEntry.containsKey(_playerKey)) {
            _playersByEntry.put(_playerKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        // The relation loads run after the first pass ends and before the second begins. They
        // prepare their own statements on the same connection while this one waits reset.
        impl.loadPlayers(_connection, _playersByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        val _result: ArrayList<ScorecardEntryDataWrapper> = ArrayList()
        while (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpPlayers: ArrayList<Player> = checkNotNull(_playersByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result.add(ScorecardEntryDataWrapper(_tmpEntry, _tmpHoles, _tmpPlayers, _tmpScorecard))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Selects entries on finished scorecards with the given courseLayoutId that are included in
    // the profile and are linked to exactly one player, that player being main; the not exists
    // clause drops any entry that has a second, different player. Example: an entry for the main
    // player alone is kept, one shared with a friend is not. Rows are ordered oldest startDate
    // first.
    public fun loadMainPlayerEntriesForLayout(layoutId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ArrayList<MyCourseStatsDataWrapper> {
      val _stmt: SQLiteStatement = _connection.prepare("select scorecardentry.* from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref sep1 on scorecardEntry.scorecardEntryId = sep1.scorecardEntryId and not exists (select 1 from scorecardentryandplayercrossref sep2 where sep1.scorecardEntryId = sep2.scorecardEntryId and sep1.playerId <> sep2.playerId) inner join player on player.playerId = sep1.playerId where player.isMain = 1 and scorecard.isFinished = 1 and scorecard.courseLayoutId = ? and scorecardEntry.includeInProfile = 1 order by scorecard.startDate")
      try {
        _stmt.bindLong(1, layoutId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        // Players are not loaded here; each result carries only the entry, its hole wrappers and
        // its scorecard.
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        val _result: ArrayList<MyCourseStatsDataWrapper> = ArrayList()
        while (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result.add(MyCourseStatsDataWrapper(_tmpEntry, _tmpHoles, _tmpScorecard))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Reads one entry with its plain ScorecardHole rows (no layout holes) and its players, or
    // returns null when the id has no row. No scorecard is loaded.
    public fun loadSyncEntry(entryId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ScorecardSyncEntryDataWrapper? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from scorecardentry where scorecardEntryId = ?")
      try {
        _stmt.bindLong(1, entryId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        // Filled by loadScorecardHoles, which skips layout holes, rather than by
        // loadHoleDataWrappers.
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHole>> = LongSparseArray()
        val _playersByEntry: LongSparseArray<ArrayList<Player>> = LongSparseArray()
        // The maps are built in a loop even for a single row, so each ends up with at most one
        // key.
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          val _playerKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_playersByEntry.containsKey(_playerKey)) {
            _playersByEntry.put(_playerKey, ArrayList())
          }
        }
        _stmt.reset()
        impl.loadScorecardHoles(_connection, _holesByEntry)
        impl.loadPlayers(_connection, _playersByEntry)
        val _result: ScorecardSyncEntryDataWrapper?
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHole> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpPlayers: ArrayList<Player> = checkNotNull(_playersByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          _result = ScorecardSyncEntryDataWrapper(_tmpEntry, _tmpHoles, _tmpPlayers)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Single-entry form of loadEntryDataWrappersByScorecardId: returns the entry with its hole
    // wrappers, players and scorecard, or null when the id has no row.
    public fun loadEntryDataWrapper(entryId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ScorecardEntryDataWrapper? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from ScorecardEntry where scorecardEntryId = ?")
      try {
        _stmt.bindLong(1, entryId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        // Stays null when the query returns no row.
        var _result: ScorecardEntryDataWrapper? = null
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _playersByEntry: LongSparseArray<ArrayList<Player>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          val _playerKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_playersByEntry.containsKey(_playerKey)) {
            _playersByEntry.put(_playerKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadPlayers(_connection, _playersByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpPlayers: ArrayList<Player> = checkNotNull(_playersByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result = ScorecardEntryDataWrapper(_tmpEntry, _tmpHoles, _tmpPlayers, _tmpScorecard)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Single-entry form of loadEntriesWithHolesForScorecard, without players. Returns null when
    // the id has no row, and throws when the scorecard row is missing.
    public fun loadEntryWithHoles(entryId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ScorecardEntryWithHoles? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from ScorecardEntry where scorecardEntryId = ?")
      try {
        _stmt.bindLong(1, entryId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        var _result: ScorecardEntryWithHoles? = null
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result = ScorecardEntryWithHoles(_tmpEntry, _tmpHoles, _tmpScorecard)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Updates each entity by key on the caller's connection. The updated-row count is not used.
    public fun runUpdate(impl: ScorecardEntryDao_Impl, entries: Array<out ScorecardEntry>, _connection: SQLiteConnection) {
      impl.__updateAdapterOfScorecardEntry.handleMultiple(_connection, entries)
    }

    // Selects every entry linked to a player marked isMain, newest scorecard startDate first, with
    // its holes, players and scorecard. Unlike loadMainPlayerEntriesForLayout, entries shared with
    // other players are kept, and their player list holds every linked player, not only the main
    // one. Each joined row yields one wrapper.
    public fun loadMainPlayerEntryDataWrappers(impl: ScorecardEntryDao_Impl, _connection: SQLiteConnection): ArrayList<ScorecardEntryDataWrapper> {
      val _stmt: SQLiteStatement = _connection.prepare("select scorecardentry.* from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId inner join player on player.playerId = scorecardentryandplayercrossref.playerId where player.isMain = 1 order by scorecard.startDate desc")
      try {
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _playersByEntry: LongSparseArray<ArrayList<Player>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        // containsKey keeps a single list per entry even when the join returns the same entry in
        // more than one row.
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          val _playerKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_playersByEntry.containsKey(_playerKey)) {
            _playersByEntry.put(_playerKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadPlayers(_connection, _playersByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        val _result: ArrayList<ScorecardEntryDataWrapper> = ArrayList()
        while (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpPlayers: ArrayList<Player> = checkNotNull(_playersByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result.add(ScorecardEntryDataWrapper(_tmpEntry, _tmpHoles, _tmpPlayers, _tmpScorecard))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Delegates to loadEntries, with the scorecard id as the only parameter.
    public fun loadEntriesForScorecard(scorecardId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ArrayList<ScorecardEntry> =
      loadEntries(_connection, impl, "select * from scorecardentry where scorecardId = ?", scorecardId)

    /** Runs sql with args bound in order (Int, Long or text) and reads every row as an entry. */
    public fun loadEntries(_connection: SQLiteConnection, impl: ScorecardEntryDao_Impl, sql: String, vararg args: Any): ArrayList<ScorecardEntry> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // args are non-null here, so unlike readColumn there is no NULL branch. Int and Long bind
        // as integers and anything else as its toString text; observeUpdatedBetween's two Long
        // timestamps therefore bind as integers.
        args.forEachIndexed { i, value ->
          when (value) {
            is Int -> _stmt.bindLong(i + 1, value.toLong())
            is Long -> _stmt.bindLong(i + 1, value)
            else -> _stmt.bindText(i + 1, value.toString())
          }
        }
        // Every caller selects all entry columns with select *, so each name lookup finds its
        // column. A query returning fewer columns would throw here.
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _result: ArrayList<ScorecardEntry> = ArrayList()
        while (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          // Rows map one to one to entries, in query order, and no relations are loaded.
          _result.add(ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Inserts without returning ids, on the caller's connection; nullif still gives entities with
    // id 0 a new key.
    public fun runInsert(impl: ScorecardEntryDao_Impl, entries: Array<out ScorecardEntry>, _connection: SQLiteConnection) {
      impl.__insertAdapterOfScorecardEntry.insert(_connection, entries)
    }

    // Reads one entry by key with no relations, or null when absent. getById and observeById use
    // it.
    public fun loadEntry(entryId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ScorecardEntry? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from ScorecardEntry where scorecardEntryId = ?")
      try {
        _stmt.bindLong(1, entryId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _result: ScorecardEntry?
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          _result = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Returns the first entry on the scorecard with this startIndex, or null when none matches.
    public fun loadEntryByStartIndex(scorecardId: Int, startIndex: Int, impl: ScorecardEntryDao_Impl, _connection: SQLiteConnection): ScorecardEntry? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from scorecardentry where scorecardId = ? and startIndex = ?")
      try {
        _stmt.bindLong(1, scorecardId.toLong())
        _stmt.bindLong(2, startIndex.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _result: ScorecardEntry?
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          _result = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Same query and relation loads as loadEntryDataWrappersForScorecard; the one-shot
    // getEntryDataWrappersForScorecard uses it.
    public fun loadEntryDataWrappersByScorecardId(scorecardId: Int, _connection: SQLiteConnection, impl: ScorecardEntryDao_Impl): ArrayList<ScorecardEntryDataWrapper> {
      val _stmt: SQLiteStatement = _connection.prepare("select * from scorecardentry where scorecardId = ?")
      try {
        _stmt.bindLong(1, scorecardId.toLong())
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _holesByEntry: LongSparseArray<ArrayList<ScorecardHoleDataWrapper>> = LongSparseArray()
        val _playersByEntry: LongSparseArray<ArrayList<Player>> = LongSparseArray()
        val _scorecardsById: LongSparseArray<Scorecard?> = LongSparseArray()
        while (_stmt.step()) {
          val _entryKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_holesByEntry.containsKey(_entryKey)) {
            _holesByEntry.put(_entryKey, ArrayList())
          }
          val _playerKey: Long = _stmt.getLong(_columnIndexOfScorecardEntryId)
          if (!_playersByEntry.containsKey(_playerKey)) {
            _playersByEntry.put(_playerKey, ArrayList())
          }
          _scorecardsById.put(_stmt.getLong(_columnIndexOfScorecardId), null)
        }
        _stmt.reset()
        impl.loadHoleDataWrappers(_connection, _holesByEntry)
        impl.loadPlayers(_connection, _playersByEntry)
        impl.loadScorecards(_connection, _scorecardsById)
        val _result: ArrayList<ScorecardEntryDataWrapper> = ArrayList()
        while (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          val _tmpEntry = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
          val _tmpHoles: ArrayList<ScorecardHoleDataWrapper> = checkNotNull(_holesByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpPlayers: ArrayList<Player> = checkNotNull(_playersByEntry.get(_stmt.getLong(_columnIndexOfScorecardEntryId)))
          val _tmpScorecard: Scorecard = _scorecardsById.get(_stmt.getLong(_columnIndexOfScorecardId))
              ?: error("Relationship item 'scorecard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardId' and entityColumn named 'scorecardId'.")
          _result.add(ScorecardEntryDataWrapper(_tmpEntry, _tmpHoles, _tmpPlayers, _tmpScorecard))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Only the first row with this parseId is read, so if two entries shared one parseId, the
    // others would be ignored.
    public fun loadEntryByParseId(parseId: String, impl: ScorecardEntryDao_Impl, _connection: SQLiteConnection): ScorecardEntry? {
      val _stmt: SQLiteStatement = _connection.prepare("select * from ScorecardEntry where parseId = ?")
      try {
        _stmt.bindText(1, parseId)
        val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
        val _columnIndexOfStartIndex: Int = getColumnIndexOrThrow(_stmt, "startIndex")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTotalRelativeScore: Int = getColumnIndexOrThrow(_stmt, "totalRelativeScore")
        val _columnIndexOfDivision: Int = getColumnIndexOrThrow(_stmt, "division")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfStartingScore: Int = getColumnIndexOrThrow(_stmt, "startingScore")
        val _columnIndexOfEventRelativeScoreStart: Int = getColumnIndexOrThrow(_stmt, "eventRelativeScoreStart")
        val _columnIndexOfIncludeInHandicaps: Int = getColumnIndexOrThrow(_stmt, "includeInHandicaps")
        val _columnIndexOfIncludeInProfile: Int = getColumnIndexOrThrow(_stmt, "includeInProfile")
        val _columnIndexOfServerUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "serverUpdatedAt")
        val _columnIndexOfRoundRating: Int = getColumnIndexOrThrow(_stmt, "roundRating")
        val _columnIndexOfRoundRatingStatus: Int = getColumnIndexOrThrow(_stmt, "roundRatingStatus")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfScoringMode: Int = getColumnIndexOrThrow(_stmt, "scoringMode")
        val _columnIndexOfPlayerNameOverrides: Int = getColumnIndexOrThrow(_stmt, "playerNameOverrides")
        val _columnIndexOfEventHandicap: Int = getColumnIndexOrThrow(_stmt, "eventHandicap")
        val _result: ScorecardEntry?
        if (_stmt.step()) {
          val _tmpScorecardEntryId: Int = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpStartIndex: Int = _stmt.getLong(_columnIndexOfStartIndex).toInt()
          val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
          val _tmpScorecardId: Int = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpCourseId: Int? = if (_stmt.isNull(_columnIndexOfCourseId)) null else _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpTotalScore: Int = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTotalRelativeScore: Int = _stmt.getLong(_columnIndexOfTotalRelativeScore).toInt()
          val _tmpDivision: String? = if (_stmt.isNull(_columnIndexOfDivision)) null else _stmt.getText(_columnIndexOfDivision)
          val _tmpIsComplete: Boolean = _stmt.getLong(_columnIndexOfIsComplete).toInt() != 0
          val _tmpStartingScore: Int = _stmt.getLong(_columnIndexOfStartingScore).toInt()
          val _tmpEventRelativeScoreStart: Int = _stmt.getLong(_columnIndexOfEventRelativeScoreStart).toInt()
          val _tmpIncludeInHandicaps: Boolean = _stmt.getLong(_columnIndexOfIncludeInHandicaps).toInt() != 0
          val _tmpIncludeInProfile: Boolean = _stmt.getLong(_columnIndexOfIncludeInProfile).toInt() != 0
          val _tmpServerUpdatedAtMillis: Long? = if (_stmt.isNull(_columnIndexOfServerUpdatedAt)) null else _stmt.getLong(_columnIndexOfServerUpdatedAt)
          val _tmpServerUpdatedAt: Date? = impl.__commonConverters.longToDate(_tmpServerUpdatedAtMillis)
          val _tmpRoundRating: Float? = if (_stmt.isNull(_columnIndexOfRoundRating)) null else _stmt.getDouble(_columnIndexOfRoundRating).toFloat()
          val _tmpRoundRatingStatus: RoundRatingStatus? = if (_stmt.isNull(_columnIndexOfRoundRatingStatus)) null else toRoundRatingStatus(_stmt.getText(_columnIndexOfRoundRatingStatus))
          val _tmpTeamName: String? = if (_stmt.isNull(_columnIndexOfTeamName)) null else _stmt.getText(_columnIndexOfTeamName)
          val _tmpScoringMode: ScoringMode = toScoringMode(_stmt.getText(_columnIndexOfScoringMode))
          val _tmpPlayerNameOverrides = impl.__scorecardConverters.jsonToNameOverrides(_stmt.getText(_columnIndexOfPlayerNameOverrides))
          val _tmpEventHandicapJson: String? = if (_stmt.isNull(_columnIndexOfEventHandicap)) null else _stmt.getText(_columnIndexOfEventHandicap)
          val _tmpEventHandicap: ScorecardEntry.Handicap? = if (_tmpEventHandicapJson == null) null else impl.__scorecardConverters.jsonToHandicap(_tmpEventHandicapJson)
          _result = ScorecardEntry(_tmpScorecardEntryId, _tmpStartIndex, _tmpParseId, _tmpScorecardId, _tmpCourseId, _tmpTotalScore, _tmpTotalRelativeScore, _tmpDivision, _tmpIsComplete, _tmpStartingScore, _tmpEventRelativeScoreStart, _tmpIncludeInHandicaps, _tmpIncludeInProfile, _tmpServerUpdatedAt, _tmpRoundRating, _tmpRoundRatingStatus, _tmpTeamName, _tmpScoringMode, _tmpPlayerNameOverrides, _tmpEventHandicap)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Reads difficulty text back into Difficulty by exact name. Any other text throws
    // IllegalArgumentException, so a new Difficulty constant needs a branch here.
    public fun toDifficulty(_value: String): Difficulty = when (_value) {
      "EASY" -> Difficulty.EASY
      "INTERMEDIATE" -> Difficulty.INTERMEDIATE
      "CHALLENGING" -> Difficulty.CHALLENGING
      "VERY_CHALLENGING" -> Difficulty.VERY_CHALLENGING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    // Exact-name reader for funFactor. A stored name outside these six throws and fails the
    // scorecard load.
    public fun toFunFactor(_value: String): FunFactor = when (_value) {
      "NEUTRAL" -> FunFactor.NEUTRAL
      "SLIGHTLY_HAPPY" -> FunFactor.SLIGHTLY_HAPPY
      "ANGRY" -> FunFactor.ANGRY
      "HAPPY" -> FunFactor.HAPPY
      "CELEBRATION" -> FunFactor.CELEBRATION
      "SLIGHTLY_UNHAPPY" -> FunFactor.SLIGHTLY_UNHAPPY
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    // Exact-name reader for localShareStatus. Only these three names are accepted.
    public fun toLocalShareStatus(_value: String): Scorecard.LocalShareStatus = when (_value) {
      "UNDECIDED" -> Scorecard.LocalShareStatus.UNDECIDED
      "SHARING" -> Scorecard.LocalShareStatus.SHARING
      "NOT_SHARING" -> Scorecard.LocalShareStatus.NOT_SHARING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    // Inverse of roundRatingStatusToString. Both must list the same four names, or a status that
    // was written could not be read back.
    public fun toRoundRatingStatus(_value: String): RoundRatingStatus = when (_value) {
      "LOW_CONFIDENCE" -> RoundRatingStatus.LOW_CONFIDENCE
      "UNKNOWN" -> RoundRatingStatus.UNKNOWN
      "UNAVAILABLE" -> RoundRatingStatus.UNAVAILABLE
      "AVAILABLE" -> RoundRatingStatus.AVAILABLE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    // Reads a hole's syncStatus text. Only these five names are accepted; any other throws.
    public fun toScoreSyncStatus(_value: String): ScorecardHole.ScoreSyncStatus = when (_value) {
      "SYNCING" -> ScorecardHole.ScoreSyncStatus.SYNCING
      "NONE" -> ScorecardHole.ScoreSyncStatus.NONE
      "ERROR" -> ScorecardHole.ScoreSyncStatus.ERROR
      "NEEDS_SYNC" -> ScorecardHole.ScoreSyncStatus.NEEDS_SYNC
      "SAVED" -> ScorecardHole.ScoreSyncStatus.SAVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    // Reads an entry's scoringMode and a player's scoringModeDefault. SCORING and ACTIVITY, the
    // names the entry binders write, are the only values accepted; any other throws.
    public fun toScoringMode(_value: String): ScoringMode {
      if (_value == "SCORING") {
        return ScoringMode.SCORING
      }
      if (_value != "ACTIVITY") {
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
      return ScoringMode.ACTIVITY
    }

    // Used for the three scorecard sync-status columns. Six names are accepted and any other
    // throws, so a new SyncStatus constant needs a branch here.
    public fun toSyncStatus(_value: String): Scorecard.SyncStatus = when (_value) {
      "SAVING" -> Scorecard.SyncStatus.SAVING
      "SYNCING" -> Scorecard.SyncStatus.SYNCING
      "NONE" -> Scorecard.SyncStatus.NONE
      "ERROR" -> Scorecard.SyncStatus.ERROR
      "NEEDS_SYNC" -> Scorecard.SyncStatus.NEEDS_SYNC
      "SAVED" -> Scorecard.SyncStatus.SAVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
