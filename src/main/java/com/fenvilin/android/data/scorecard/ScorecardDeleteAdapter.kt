/*
 * Deletes one Scorecard row: createQuery supplies a one-placeholder DELETE, and bind fills it with
 * entity.id as a long, compared against scorecardId.
 */
package com.fenvilin.android.data.scorecard

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ScorecardDeleteAdapter() : EntityDeleteOrUpdateAdapter<Scorecard>() {
  public override fun createQuery(): String = "DELETE FROM `Scorecard` WHERE `scorecardId` = ?"

  public override fun bind(statement: SQLiteStatement, entity: Scorecard) {
    statement.bindLong(1, entity.id.toLong())
  }
}
