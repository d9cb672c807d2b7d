package com.fenvilin.android.data.scorecard.entry

// --- Delete Adapter ---
internal class ScorecardEntryDeleteAdapter :
    androidx.room.d_2<ScorecardEntry>(){
      /**
       * Matches on scorecardEntryId alone; no other field of the entity is consulted.
       */
      protected override fun b(): String = "DELETE FROM `ScorecardEntry` WHERE `scorecardEntryId` = ?"

      protected override fun a(statement: L3.c_2, entity: ScorecardEntry) {
        statement.j(1, entity.id.toLong())
      }
    }
