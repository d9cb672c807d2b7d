package com.fenvilin.android.data.scorecard.entry

// --- Update Adapter ---
internal class CrossRefUpdateAdapter() : androidx.room.d_2<ScorecardEntryAndPlayerCrossRef>() {
  protected override fun b(): String =
      "UPDATE OR ABORT `ScorecardEntryAndPlayerCrossRef` SET `scorecardEntryId` = ?,`playerId` = ? WHERE `scorecardEntryId` = ? AND `playerId` = ?"

  /**
   * SET and WHERE take the same two values, so a matched row keeps its contents. Moving a link
   * takes a delete followed by an insert.
   */
  protected override fun a(statement: L3.c_2,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.j(1, entity.scorecardEntryId.toLong())
    statement.j(2, entity.playerId.toLong())
    statement.j(3, entity.scorecardEntryId.toLong())
    statement.j(4, entity.playerId.toLong())
  }
}
