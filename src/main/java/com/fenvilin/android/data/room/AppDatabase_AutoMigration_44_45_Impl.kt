/*
 * Upgrades the schema by adding a Scorecard flag and creating the RoundPhoto table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_44_45_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // Existing scorecards get 0 for the new NOT NULL flag.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `showAttachmentsOnPost` INTEGER NOT NULL DEFAULT 0",
        )
        // RoundPhoto ids come from AUTOINCREMENT; scorecardId has no foreign key clause, so SQLite
        // does not check it against Scorecard.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `RoundPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `path` TEXT, `remoteUrl` TEXT, `syncStatus` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)",
        )
    }
}
