/*
 * Upgrades the schema by adding a nullable eventHandicap text column to ScorecardEntry; existing
 * entries read NULL.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_45_46_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `ScorecardEntry` ADD COLUMN `eventHandicap` TEXT DEFAULT NULL",
        )
    }
}
