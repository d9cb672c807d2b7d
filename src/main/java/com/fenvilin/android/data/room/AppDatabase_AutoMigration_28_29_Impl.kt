/*
 * Moves the schema from 28 to 29 by adding playerNameOverrides to ScorecardEntry; every existing
 * row receives the column's declared default.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_28_29_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ScorecardEntry` ADD COLUMN `playerNameOverrides` TEXT NOT NULL DEFAULT ''")
    }
}
