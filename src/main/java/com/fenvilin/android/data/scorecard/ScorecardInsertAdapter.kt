/*
 * Turns a Scorecard into one new row of the Scorecard table: createQuery gives an INSERT with 53
 * placeholders, and bind fills them in column order from the entity's fields. Nullable values
 * become SQL NULL, booleans become 1 or 0, and dates become longs through the DAO's
 * commonConverters. Lists and nested objects are stored as JSON text, written by a new Gson
 * instance or by commonConverters.listToJson. Enums and status values become text through fixed
 * name mappings or helpers on the ScorecardDao_Impl passed to the constructor.
 */
package com.fenvilin.android.data.scorecard

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.personalization.FunFactor

/**
 * Keeps only the DAO, to reach its converters and name helpers; no other state is held, so one
 * adapter can bind many entities in turn.
 */
class ScorecardInsertAdapter(private val dao: ScorecardDao_Impl) : EntityInsertAdapter<Scorecard>() {
  // nullif turns a scorecardId of 0 into NULL so that SQLite assigns a new id
  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `Scorecard` (`scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`personalizationSyncStatus`,`streamActivityId`,`localShareStatus`,`difficulty`,`celebrations`,`celebrationVisibility`,`funFactor`,`description`,`labelIds`,`conditions`,`showAttachmentsOnPost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholders 1 to 53 are filled in the same order as the column list in createQuery, so
   * adding, removing or moving a column means changing the query string and these index numbers
   * together.
   */
  public override fun bind(statement: SQLiteStatement, entity: Scorecard) {
    // Parameter 1 is the value the nullif placeholder inspects; a non-zero id is inserted as
    // given, and if that id is already taken, INSERT OR ABORT stops the statement with a
    // constraint error instead of replacing the row.
    statement.bindLong(1, entity.scorecardId.toLong())
    // Nullable text fields follow one pattern: null binds SQL NULL and any other value binds the
    // string unchanged, so an empty string is stored as an empty string, not NULL.
    val _tmpParseId: String? = entity.parseId
    if (_tmpParseId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpParseId)
    }
    val _tmpFenvilinLiveId: String? = entity.fenvilinLiveId
    if (_tmpFenvilinLiveId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpFenvilinLiveId)
    }
    // Nullable Int ids are widened to Long because SQLiteStatement binds integers only as Long;
    // for example courseId 812 binds as 812L and null binds NULL.
    val _tmpCourseId: Int? = entity.courseId
    if (_tmpCourseId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpCourseId.toLong())
    }
    val _tmpCourseLayoutId: Int? = entity.courseLayoutId
    if (_tmpCourseLayoutId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCourseLayoutId.toLong())
    }
    val _tmpCourseName: String? = entity.courseName
    if (_tmpCourseName == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpCourseName)
    }
    val _tmpLayoutName: String? = entity.layoutName
    if (_tmpLayoutName == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpLayoutName)
    }
    // Dates go through the shared commonConverters.dateToLong, and a null result, whether from a
    // null date or from the converter, is stored as NULL.
    val _tmpStartDate: Long? = dao.commonConverters.dateToLong(entity.startDate)
    if (_tmpStartDate == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpStartDate)
    }
    val _tmpEndDate: Long? = dao.commonConverters.dateToLong(entity.endDate)
    if (_tmpEndDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpEndDate)
    }
    val _tmpNotes: String? = entity.notes
    if (_tmpNotes == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpNotes)
    }
    statement.bindLong(11, entity.startingHoleIndex.toLong())
    // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; isLocked
    // true binds 1.
    val _tmpIsLocked: Int = if (entity.isLocked) 1 else 0
    statement.bindLong(12, _tmpIsLocked.toLong())
    val _tmpIsFinished: Int = if (entity.isFinished) 1 else 0
    statement.bindLong(13, _tmpIsFinished.toLong())
    val _tmpNeedsLiveSyncFinish: Int = if (entity.needsLiveSyncFinish) 1 else 0
    statement.bindLong(14, _tmpNeedsLiveSyncFinish.toLong())
    val _tmpUsesValidSmartLayout: Int = if (entity.usesValidSmartLayout) 1 else 0
    statement.bindLong(15, _tmpUsesValidSmartLayout.toLong())
    val _tmpIsDirty: Int = if (entity.isDirty) 1 else 0
    statement.bindLong(16, _tmpIsDirty.toLong())
    val _tmpCreatedByPlayerParseId: String? = entity.createdByPlayerParseId
    if (_tmpCreatedByPlayerParseId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpCreatedByPlayerParseId)
    }
    // Weather is written as JSON text by a new Gson instance on each call; Gson writes a null
    // reference as the text null, so this column always receives text and never SQL NULL.
    val _tmpWeather: String = Gson().toJson(entity.weather)
    statement.bindText(18, _tmpWeather)
    statement.bindLong(19, entity.stepCount.toLong())
    val _tmpEventListingId: String? = entity.eventListingId
    if (_tmpEventListingId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpEventListingId)
    }
    val _tmpEventRoundId: String? = entity.eventRoundId
    if (_tmpEventRoundId == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpEventRoundId)
    }
    val _tmpEventTitle: String? = entity.eventTitle
    if (_tmpEventTitle == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpEventTitle)
    }
    val _tmpLeagueId: String? = entity.leagueId
    if (_tmpLeagueId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpLeagueId)
    }
    // Entry mode is stored as its constant name, so NONE binds the text NONE; a value matching
    // neither branch reaches else and throws NoWhenBranchMatchedException during bind, so the row
    // is never written.
    val _tmpRequiredEntryMode: String = when (entity.requiredEntryMode) {
      Scorecard.RequiredEntryMode.FULL_STATS_REQUIRED -> "FULL_STATS_REQUIRED"
      Scorecard.RequiredEntryMode.NONE -> "NONE"
      else -> throw NoWhenBranchMatchedException()
    }
    statement.bindText(24, _tmpRequiredEntryMode)
    // syncStatus and syncType become text through ScorecardDao_Impl helpers, so the stored
    // spelling is decided by those helpers rather than here.
    statement.bindText(25, dao.syncStatusName(entity.syncStatus))
    statement.bindText(26, dao.toSyncTypeString(entity.syncType))
    val _tmpServerUpdatedAt: Long? = dao.commonConverters.dateToLong(entity.serverUpdatedAt)
    if (_tmpServerUpdatedAt == null) {
      statement.bindNull(27)
    } else {
      statement.bindLong(27, _tmpServerUpdatedAt)
    }
    val _tmpDirtyFields: String = Gson().toJson(entity.dirtyFields)
    statement.bindText(28, _tmpDirtyFields)
    val _tmpDirtyActivityFields: String = Gson().toJson(entity.dirtyActivityFields)
    statement.bindText(29, _tmpDirtyActivityFields)
    // removedEntryIds goes through commonConverters.listToJson rather than Gson, so its JSON
    // format is set by that converter; labelIds uses the same path further down.
    val _tmpRemovedEntryIds: String = dao.commonConverters.listToJson(entity.removedEntryIds)
    statement.bindText(30, _tmpRemovedEntryIds)
    val _tmpEventRoundIndex: Int? = entity.eventRoundIndex
    if (_tmpEventRoundIndex == null) {
      statement.bindNull(31)
    } else {
      statement.bindLong(31, _tmpEventRoundIndex.toLong())
    }
    val _tmpHolesUpdatedAt: Long? = dao.commonConverters.dateToLong(entity.holesUpdatedAt)
    if (_tmpHolesUpdatedAt == null) {
      statement.bindNull(32)
    } else {
      statement.bindLong(32, _tmpHolesUpdatedAt)
    }
    val _tmpLayoutPathConfiguration: String? = entity.layoutPathConfiguration
    if (_tmpLayoutPathConfiguration == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmpLayoutPathConfiguration)
    }
    // Play format uses the same name mapping as entry mode: SINGLES or TEAMS as text, and any
    // other value throws before binding continues.
    val _tmpPlayFormat: String = when (entity.playFormat) {
      Scorecard.PlayFormat.SINGLES -> "SINGLES"
      Scorecard.PlayFormat.TEAMS -> "TEAMS"
      else -> throw NoWhenBranchMatchedException()
    }
    statement.bindText(34, _tmpPlayFormat)
    val _tmpLayoutNotes: String? = entity.layoutNotes
    if (_tmpLayoutNotes == null) {
      statement.bindNull(35)
    } else {
      statement.bindText(35, _tmpLayoutNotes)
    }
    val _tmpLeaderboardUrl: String? = entity.leaderboardUrl
    if (_tmpLeaderboardUrl == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpLeaderboardUrl)
    }
    statement.bindLong(37, entity.floorsAscended.toLong())
    statement.bindLong(38, entity.floorsDescended.toLong())
    val _tmpCustomName: String? = entity.customName
    if (_tmpCustomName == null) {
      statement.bindNull(39)
    } else {
      statement.bindText(39, _tmpCustomName)
    }
    val _tmpIsHidden: Int = if (entity.isHidden) 1 else 0
    statement.bindLong(40, _tmpIsHidden.toLong())
    val _tmpMapThisRound: Int = if (entity.mapThisRound) 1 else 0
    statement.bindLong(41, _tmpMapThisRound.toLong())
    // Location-track and personalization statuses reuse syncStatusName, so all three status
    // columns share one text form.
    statement.bindText(42, dao.syncStatusName(entity.locationTrackSyncStatus))
    statement.bindText(43, dao.syncStatusName(entity.personalizationSyncStatus))
    val _tmpStreamActivityId: String? = entity.streamActivityId
    if (_tmpStreamActivityId == null) {
      statement.bindNull(44)
    } else {
      statement.bindText(44, _tmpStreamActivityId)
    }
    statement.bindText(45, dao.localShareStatusToString(entity.localShareStatus))
    // difficulty and funFactor are nullable; only a non-null value reaches its DAO helper, and
    // null binds NULL without calling it.
    val _tmpDifficulty: Difficulty? = entity.difficulty
    if (_tmpDifficulty == null) {
      statement.bindNull(46)
    } else {
      statement.bindText(46, dao.difficultyToString(_tmpDifficulty))
    }
    val _tmpCelebrations: String = Gson().toJson(entity.celebrations)
    statement.bindText(47, _tmpCelebrations)
    val _tmpCelebrationVisibility: String = when (entity.celebrationVisibility) {
      ScorecardCelebration.Visibility.VISIBLE -> "VISIBLE"
      ScorecardCelebration.Visibility.HIDDEN -> "HIDDEN"
      else -> throw NoWhenBranchMatchedException()
    }
    statement.bindText(48, _tmpCelebrationVisibility)
    val _tmpFunFactor: FunFactor? = entity.funFactor
    if (_tmpFunFactor == null) {
      statement.bindNull(49)
    } else {
      statement.bindText(49, dao.funFactorToString(_tmpFunFactor))
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(50)
    } else {
      statement.bindText(50, _tmpDescription)
    }
    val _tmpLabelIds: String = dao.commonConverters.listToJson(entity.labelIds)
    statement.bindText(51, _tmpLabelIds)
    val _tmpConditions: String = Gson().toJson(entity.conditions)
    statement.bindText(52, _tmpConditions)
    // Index 53 is the last placeholder; the query lists 53 columns and 53 placeholders, so this
    // count must stay in step with both.
    val _tmpShowAttachmentsOnPost: Int = if (entity.showAttachmentsOnPost) 1 else 0
    statement.bindLong(53, _tmpShowAttachmentsOnPost.toLong())
  }
}
