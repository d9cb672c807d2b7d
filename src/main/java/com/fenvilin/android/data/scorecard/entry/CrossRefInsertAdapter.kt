package com.fenvilin.android.data.scorecard.entry

// --- Insert Adapter ---
internal class CrossRefInsertAdapter() : androidx.room.e_2<ScorecardEntryAndPlayerCrossRef>() {
  /**
   * On a conflict the existing row is replaced, so inserting the same pair twice does not fail.
   */
  protected override fun b(): String =
      "INSERT OR REPLACE INTO `ScorecardEntryAndPlayerCrossRef`" +
      " (`scorecardEntryId`,`playerId`) VALUES (?,?)"

  protected override fun a(statement: L3.c_2,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.j(1, entity.scorecardEntryId.toLong())
    statement.j(2, entity.playerId.toLong())
  }
}
