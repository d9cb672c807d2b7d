/*
 * Inserts a player-entry link row by binding the entity's entry id and player id in column order,
 * with OR REPLACE letting a conflicting row be replaced instead of failing.
 */
package com.fenvilin.android.data.scorecard.entry

// --- Insert Adapter ---
internal class CrossRefInsertAdapter() : androidx.room.EntityInsertAdapter<ScorecardEntryAndPlayerCrossRef>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ScorecardEntryAndPlayerCrossRef`" +
      " (`scorecardEntryId`,`playerId`) VALUES (?,?)"

  protected override fun bind(statement: androidx.sqlite.SQLiteStatement,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.bindLong(1, entity.scorecardEntryId.toLong())
    statement.bindLong(2, entity.playerId.toLong())
  }
}
