/*
 * Updates a player-entry link row identified by its two ids. The SET and WHERE placeholders both
 * take the entity's own pair, so positions 1-2 always hold the same values as positions 3-4.
 */
package com.fenvilin.android.data.scorecard.entry

// --- Update Adapter ---
internal class CrossRefUpdateAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<ScorecardEntryAndPlayerCrossRef>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `ScorecardEntryAndPlayerCrossRef` SET `scorecardEntryId` = ?,`playerId` = ? WHERE `scorecardEntryId` = ? AND `playerId` = ?"

  protected override fun bind(statement: androidx.sqlite.SQLiteStatement,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.bindLong(1, entity.scorecardEntryId.toLong())
    statement.bindLong(2, entity.playerId.toLong())
    statement.bindLong(3, entity.scorecardEntryId.toLong())
    statement.bindLong(4, entity.playerId.toLong())
  }
}
