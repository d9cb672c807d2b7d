/*
 * Upgrades the schema by adding one column to Player, between the versions the caller passes in.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_38_39_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // The NOT NULL column needs the default 0 so that existing players have a value.
        connection.execSQL(
            "ALTER TABLE `Player` ADD COLUMN `legacyIsHidden` INTEGER NOT NULL DEFAULT 0",
        )
    }
}
