/*
 * Upgrades the schema by adding a nullable difficulty text column to Scorecard; existing
 * scorecards read NULL there and are not rewritten.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_39_40_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `difficulty` TEXT DEFAULT NULL",
        )
    }
}
