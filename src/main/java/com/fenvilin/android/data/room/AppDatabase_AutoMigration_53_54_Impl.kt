package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_53_54_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // The scorekeeper's event entry of an event round; existing scorecards read NULL.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `eventEntryId` TEXT DEFAULT NULL",
        )
    }
}
