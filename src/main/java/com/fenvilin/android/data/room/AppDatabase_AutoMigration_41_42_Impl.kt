/*
 * Upgrades the schema by adding two NOT NULL text columns to Scorecard.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_41_42_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // A NOT NULL column added to existing rows needs a default, so each old scorecard gets an
        // empty celebrations string.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `celebrations` TEXT NOT NULL DEFAULT ''",
        )
        // Old scorecards get 'VISIBLE' here.
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `celebrationVisibility` TEXT NOT NULL DEFAULT 'VISIBLE'",
        )
    }
}
