/*
 * Upgrades the schema by adding four columns to Scorecard and creating the RoundLabel table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_42_43_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // funFactor and description stay NULL on existing scorecards.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `funFactor` TEXT DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `description` TEXT DEFAULT NULL",
        )
        // labelIds and conditions are NOT NULL, so existing scorecards get an empty string for
        // each.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `labelIds` TEXT NOT NULL DEFAULT ''",
        )
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `conditions` TEXT NOT NULL DEFAULT ''",
        )
        // RoundLabel starts empty, with rows keyed by labelId.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `RoundLabel` (`labelId` TEXT NOT NULL, `parseKey` TEXT NOT NULL, `displayTextFallback` TEXT NOT NULL, PRIMARY KEY(`labelId`))",
        )
    }
}
