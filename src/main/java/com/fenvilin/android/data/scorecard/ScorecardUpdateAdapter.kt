/*
 * Writes a changed Scorecard back over its existing row: createQuery gives an UPDATE that sets all
 * 53 columns and picks the row with a 54th placeholder, and bind fills those placeholders. Indices
 * 1 to 53 are bound exactly as in ScorecardInsertAdapter, with the same null handling, 1/0 flags,
 * JSON text from Gson or commonConverters, and enum or status names from ScorecardDao_Impl
 * helpers. Index 54 repeats scorecardId for the WHERE clause, so the row is found by the entity's
 * own id.
 */
package com.fenvilin.android.data.scorecard

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.personalization.FunFactor

/**
 * Takes the DAO for the same converters and helpers the insert adapter uses, so both adapters
 * write any given field in one format.
 */
class ScorecardUpdateAdapter(private val dao: ScorecardDao_Impl) : EntityDeleteOrUpdateAdapter<Scorecard>() {
  /**
   * UPDATE OR ABORT makes a constraint failure stop this statement with an error rather than skip
   * or replace rows; scorecardId appears both in the SET list and in WHERE.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `Scorecard` SET `scorecardId` = ?,`parseId` = ?,`fenvilinLiveId` = ?,`courseId` = ?,`courseLayoutId` = ?,`courseName` = ?,`layoutName` = ?,`startDate` = ?,`endDate` = ?,`notes` = ?,`startingHoleIndex` = ?,`isLocked` = ?,`isFinished` = ?,`needsLiveSyncFinish` = ?,`usesValidSmartLayout` = ?,`isDirty` = ?,`createdByPlayerParseId` = ?,`weather` = ?,`stepCount` = ?,`eventListingId` = ?,`eventRoundId` = ?,`eventTitle` = ?,`leagueId` = ?,`requiredEntryMode` = ?,`syncStatus` = ?,`syncType` = ?,`serverUpdatedAt` = ?,`dirtyFields` = ?,`dirtyActivityFields` = ?,`removedEntryIds` = ?,`eventRoundIndex` = ?,`holesUpdatedAt` = ?,`layoutPathConfiguration` = ?,`playFormat` = ?,`layoutNotes` = ?,`leaderboardUrl` = ?,`floorsAscended` = ?,`floorsDescended` = ?,`customName` = ?,`isHidden` = ?,`mapThisRound` = ?,`locationTrackSyncStatus` = ?,`personalizationSyncStatus` = ?,`streamActivityId` = ?,`localShareStatus` = ?,`difficulty` = ?,`celebrations` = ?,`celebrationVisibility` = ?,`funFactor` = ?,`description` = ?,`labelIds` = ?,`conditions` = ?,`showAttachmentsOnPost` = ? WHERE `scorecardId` = ?"

  /**
   * The first 53 indices follow the SET list in order and the 54th belongs to WHERE, so a new
   * column must be added to the SET list and bound before the final index, which then moves up by
   * one.
   */
  public override fun bind(statement: SQLiteStatement, entity: Scorecard) {
    // scorecardId is set to the same value used in WHERE, so the key never changes through this
    // adapter; there is no nullif here, so an id of 0 is bound as 0 and matches only a row whose
    // id is 0.
    statement.bindLong(1, entity.scorecardId.toLong())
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
    // Nullable Int ids bind NULL when absent, otherwise the value widened to Long; courseId 812
    // binds 812L.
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
    // A null date, or a null from dateToLong, clears the stored date to NULL instead of keeping
    // the old value, since every column is overwritten.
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
    // Flags are rewritten as 1 or 0 on every update; isFinished false stores 0 even if the row
    // held 1.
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
    // JSON columns are rebuilt in full from the entity each time; weather, dirty fields,
    // celebrations and conditions use a new Gson instance, while removedEntryIds and labelIds use
    // commonConverters.listToJson.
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
    // Entry mode, play format and celebration visibility store their constant names; a value
    // outside the listed branches throws NoWhenBranchMatchedException during bind, so the update
    // is not run.
    val _tmpRequiredEntryMode: String = when (entity.requiredEntryMode) {
      Scorecard.RequiredEntryMode.FULL_STATS_REQUIRED -> "FULL_STATS_REQUIRED"
      Scorecard.RequiredEntryMode.NONE -> "NONE"
      else -> throw NoWhenBranchMatchedException()
    }
    statement.bindText(24, _tmpRequiredEntryMode)
    // All three sync status columns use syncStatusName and syncType uses toSyncTypeString,
    // matching the insert adapter's text forms.
    statement.bindText(25, dao.syncStatusName(entity.syncStatus))
    statement.bindText(26, dao.toSyncTypeString(entity.syncType))
    val _tmpServerUpdatedAt: Long? = dao.commonConverters.dateToLong(entity.serverUpdatedAt)
    if (_tmpServerUpdatedAt == null) {
      statement.bindNull(27)
    } else {
      statement.bindLong(27, _tmpServerUpdatedAt)
    }
    // Dirty-field values are always bound as JSON text, never SQL NULL; a null reference becomes
    // the text null and an empty one becomes its empty JSON form.
    val _tmpDirtyFields: String = Gson().toJson(entity.dirtyFields)
    statement.bindText(28, _tmpDirtyFields)
    val _tmpDirtyActivityFields: String = Gson().toJson(entity.dirtyActivityFields)
    statement.bindText(29, _tmpDirtyActivityFields)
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
    // floorsAscended and floorsDescended are non-null counts bound as Long, so a count of 0
    // overwrites an earlier value with 0.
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
    statement.bindText(42, dao.syncStatusName(entity.locationTrackSyncStatus))
    statement.bindText(43, dao.syncStatusName(entity.personalizationSyncStatus))
    val _tmpStreamActivityId: String? = entity.streamActivityId
    if (_tmpStreamActivityId == null) {
      statement.bindNull(44)
    } else {
      statement.bindText(44, _tmpStreamActivityId)
    }
    statement.bindText(45, dao.localShareStatusToString(entity.localShareStatus))
    // Nullable difficulty and funFactor skip their DAO helpers when null and bind NULL, clearing
    // any stored value.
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
    val _tmpShowAttachmentsOnPost: Int = if (entity.showAttachmentsOnPost) 1 else 0
    statement.bindLong(53, _tmpShowAttachmentsOnPost.toLong())
    // Index 54 feeds WHERE scorecardId = ?; if no row has this id, the statement matches nothing
    // and changes no data rather than inserting a row.
    statement.bindLong(54, entity.scorecardId.toLong())
  }
}
