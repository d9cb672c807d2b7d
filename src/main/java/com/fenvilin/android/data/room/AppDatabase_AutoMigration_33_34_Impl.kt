/*
 * Moves the schema from 33 to 34 by rebuilding ScorecardHole so that its foreign key to
 * ScorecardEntry cascades on update and delete and is deferred to commit. It copies the rows into
 * a replacement table, swaps that table in and recreates the index. Only after checking foreign
 * keys on the new table does it run the version-34 spec's post-migrate hook.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_33_34_Impl : Migration(33, 34) {
    private val callback: AutoMigrationSpec = AppDatabase.Version34AutomigrationSpec()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScorecardHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardLayoutHoleId` INTEGER NOT NULL, `scorecardEntryId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeThrows` TEXT NOT NULL, `simpleStrokes` INTEGER, `simplePenalty` INTEGER, `changeVersion` INTEGER NOT NULL, `syncAfter` INTEGER, `syncStatus` TEXT NOT NULL, FOREIGN KEY(`scorecardEntryId`) REFERENCES `ScorecardEntry`(`scorecardEntryId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ScorecardHole` (`id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`changeVersion`,`syncAfter`,`syncStatus`) SELECT `id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`changeVersion`,`syncAfter`,`syncStatus` FROM `ScorecardHole`")
        connection.execSQL("DROP TABLE `ScorecardHole`")
        connection.execSQL("ALTER TABLE `_new_ScorecardHole` RENAME TO `ScorecardHole`")

        // Dropping the old table also dropped its index, so the lookup on scorecardEntryId has to
        // be recreated on the renamed table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardHole_scorecardEntryId` ON `ScorecardHole` (`scorecardEntryId`)")

        // Checks the copied rows against the foreign key to ScorecardEntry and fails the migration
        // if any scorecardEntryId has no parent row.
        androidx.room.util.foreignKeyCheck(connection, "ScorecardHole")

        callback.onPostMigrate(connection)
    }
}
