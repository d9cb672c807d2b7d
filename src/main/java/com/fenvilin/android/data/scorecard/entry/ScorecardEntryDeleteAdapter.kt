/*
 * Deletes a scorecard entry by primary key only: the entity's id is the sole bound parameter, so
 * no other field affects which row is removed.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

// --- Delete Adapter ---
internal class ScorecardEntryDeleteAdapter :
    EntityDeleteOrUpdateAdapter<ScorecardEntry>(){
      protected override fun createQuery(): String = "DELETE FROM `ScorecardEntry` WHERE `scorecardEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardEntry) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
