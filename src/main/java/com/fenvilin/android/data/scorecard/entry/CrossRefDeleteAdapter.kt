package com.fenvilin.android.data.scorecard.entry

// --- Delete Adapter ---
internal class CrossRefDeleteAdapter() : androidx.room.d_2<ScorecardEntryAndPlayerCrossRef>() {
  /**
   * A link is identified by both ids; removing it leaves the entry and player rows alone.
   */
  protected override fun b(): String =
      "DELETE FROM `ScorecardEntryAndPlayerCrossRef` WHERE `scorecardEntryId` = ? AND `playerId` = ?"

  protected override fun a(statement: L3.c_2,
      entity: ScorecardEntryAndPlayerCrossRef) {
    statement.j(1, entity.scorecardEntryId.toLong())
    statement.j(2, entity.playerId.toLong())
  }
}
