/*
 * Writes a ScorecardEntry as a new row by binding its twenty fields to the insert's twenty
 * placeholders in column order. Optional fields take a separate call when null, booleans become 1
 * or 0, and the date goes through CommonConverters. Round rating status is converted through the
 * owning dao, and the two structured fields are stored as Gson JSON text.
 */
package com.fenvilin.android.data.scorecard.entry

import com.google.gson.Gson
import com.fenvilin.android.data.room.converters.CommonConverters

internal class ScorecardEntryInsertAdapter(private val dao: ScorecardEntryDao_Impl) :
    androidx.room.e_2<ScorecardEntry>(){
      /**
       * An id of 0 becomes NULL through nullif, letting SQLite assign a new key; a row whose key
       * already exists is skipped by OR IGNORE instead of failing the insert.
       */
      protected override fun b(): String =
        "INSERT OR IGNORE INTO `ScorecardEntry` (`scorecardEntryId`,`startIndex`,`parseId`,`scorecardId`,`courseId`,`totalScore`,`totalRelativeScore`,`division`,`isComplete`,`startingScore`,`eventRelativeScoreStart`,`includeInHandicaps`,`includeInProfile`,`serverUpdatedAt`,`roundRating`,`roundRatingStatus`,`teamName`,`scoringMode`,`playerNameOverrides`,`eventHandicap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
        // Stored as 1 for true and 0 for false; the two include flags below use the same encoding.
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
        // Stores the constant name, for example SCORING, not the lowercase parseName scoring;
        // because this when lists every constant, any new ScoringMode needs a branch here too.
        statement.R(18, when (entity.scoringMode) {
  ScoringMode.SCORING -> "SCORING"
  ScoringMode.ACTIVITY -> "ACTIVITY"
})
        // Both values are turned into JSON text by a new Gson instance on every bind.
        statement.R(19, Gson().toJson(entity.playerNameOverrides))
        statement.R(20, Gson().toJson(entity.eventHandicap))
      }
    }
