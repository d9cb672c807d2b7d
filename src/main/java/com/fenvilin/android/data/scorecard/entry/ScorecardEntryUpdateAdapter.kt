/*
 * Rewrites an existing ScorecardEntry row in place, matched on scorecardEntryId. Binding mirrors
 * the insert adapter field for field: null fields take a separate call, booleans become 1 or 0,
 * the date goes via CommonConverters, rating status via the dao, and the two structured fields
 * become Gson JSON. A twenty-first binding fills the WHERE key.
 */
package com.fenvilin.android.data.scorecard.entry

import com.google.gson.Gson
import com.fenvilin.android.data.room.converters.CommonConverters

// --- Update Adapter ---
internal class ScorecardEntryUpdateAdapter(private val dao: ScorecardEntryDao_Impl) :
    androidx.room.d_2<ScorecardEntry>(){
      /**
       * OR ABORT makes a constraint violation fail the statement; the SET list includes the key
       * itself, bound from the same id as the WHERE clause, so this update never changes a row's
       * primary key.
       */
      protected override fun b(): String =
        "UPDATE OR ABORT `ScorecardEntry` SET `scorecardEntryId` = ?,`startIndex` = ?,`parseId` = ?,`scorecardId` = ?,`courseId` = ?,`totalScore` = ?,`totalRelativeScore` = ?,`division` = ?,`isComplete` = ?,`startingScore` = ?,`eventRelativeScoreStart` = ?,`includeInHandicaps` = ?,`includeInProfile` = ?,`serverUpdatedAt` = ?,`roundRating` = ?,`roundRatingStatus` = ?,`teamName` = ?,`scoringMode` = ?,`playerNameOverrides` = ?,`eventHandicap` = ? WHERE `scorecardEntryId` = ?"

      protected override fun a(statement: L3.c_2, entity: ScorecardEntry) {
        statement.j(1, entity.id.toLong())
        statement.j(2, entity.startIndex.toLong())
        if (entity.parseId == null) {
          statement.m(3)
        } else {
          statement.R(3, entity.parseId)
        }
        statement.j(4, entity.scorecardId.toLong())
        if (entity.courseId == null) {
          statement.m(5)
        } else {
          statement.j(5, entity.courseId.toLong())
        }
        statement.j(6, entity.totalScore.toLong())
        statement.j(7, entity.totalRelativeScore.toLong())
        if (entity.division == null) {
          statement.m(8)
        } else {
          statement.R(8, entity.division)
        }
        // isComplete and both include flags are stored as 1 for true and 0 for false.
        val tmp: Int = if (entity.isComplete) 1 else 0
        statement.j(9, tmp.toLong())
        statement.j(10, entity.startingScore.toLong())
        statement.j(11, entity.eventRelativeScoreStart.toLong())
        val tmp_1: Int = if (entity.isIncludeInHandicaps) 1 else 0
        statement.j(12, tmp_1.toLong())
        val tmp_2: Int = if (entity.isIncludeInProfile) 1 else 0
        statement.j(13, tmp_2.toLong())
        val _tmp: Long? = CommonConverters().dateToLong(entity.serverUpdatedAt)
        if (_tmp == null) {
          statement.m(14)
        } else {
          statement.j(14, _tmp)
        }
        if (entity.roundRating == null) {
          statement.m(15)
        } else {
          statement.i(15, entity.roundRating)
        }
        if (entity.roundRatingStatus == null) {
          statement.m(16)
        } else {
          statement.R(16, dao.roundRatingStatusToString(entity.roundRatingStatus))
        }
        if (entity.teamName == null) {
          statement.m(17)
        } else {
          statement.R(17, entity.teamName)
        }
        // Stores the constant name, for example ACTIVITY rather than parseName activity; the
        // exhaustive when needs a branch for any new ScoringMode.
        statement.R(18, when (entity.scoringMode) {
  ScoringMode.SCORING -> "SCORING"
  ScoringMode.ACTIVITY -> "ACTIVITY"
})
        statement.R(19, Gson().toJson(entity.playerNameOverrides))
        statement.R(20, Gson().toJson(entity.eventHandicap))
        // Same id as position 1, so an entry with id 7 updates only the row whose key is 7; if no
        // row matches, nothing changes.
        statement.j(21, entity.id.toLong())
      }
    }
