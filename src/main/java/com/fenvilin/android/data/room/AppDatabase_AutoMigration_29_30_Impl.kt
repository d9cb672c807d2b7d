/*
 * Moves the schema from 29 to 30 in two parts. It adds two columns to Scorecard, then creates two
 * child tables of per-scorecard location points. Each child table is tied to Scorecard by a
 * cascading foreign key and indexed on scorecardId.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_29_30_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing scorecards get 0 here and 'NONE' on the next column, since SQLite requires a
        // default when ALTER TABLE adds a NOT NULL column.
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `mapThisRound` INTEGER NOT NULL DEFAULT 0")

        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE'")
        // Deleting a Scorecard row also removes its live points through ON DELETE CASCADE, and IF
        // NOT EXISTS lets the statement pass when the table is already present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LiveLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, `gpsAccuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LiveLocationTrackDataPoint_scorecardId` ON `LiveLocationTrackDataPoint` (`scorecardId`)")

        connection.execSQL("CREATE TABLE IF NOT EXISTS `SummaryLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SummaryLocationTrackDataPoint_scorecardId` ON `SummaryLocationTrackDataPoint` (`scorecardId`)")
    }
}
