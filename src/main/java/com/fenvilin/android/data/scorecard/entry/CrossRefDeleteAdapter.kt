/*
 * Deletes one player-entry link row matched on both key columns; the adapter binds the entity's
 * entry id and player id into the two placeholders in that order.
 */
package com.fenvilin.android.data.scorecard.entry

// --- Delete Adapter ---
internal class CrossRefDeleteAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<ScorecardEntryAndPlayerCrossRef>() {
  protected override fun createQuery(): String =
      "DELETE FROM `ScorecardEntryAndPlayerCrossRef` WHERE `scorecardEntryId` = ? AND `playerId` = ?"

  protected override fun bind(statement: androidx.sqlite.SQLiteStatement,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.bindLong(1, entity.scorecardEntryId.toLong())
    statement.bindLong(2, entity.playerId.toLong())
  }
}
