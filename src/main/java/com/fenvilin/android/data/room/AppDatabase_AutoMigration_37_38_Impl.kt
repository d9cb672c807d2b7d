/*
 * Moves the schema from 37 to 38 by adding the required localShareStatus column to Scorecard, and
 * every existing row receives 'UNDECIDED'.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_37_38_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `localShareStatus` TEXT NOT NULL DEFAULT 'UNDECIDED'"
        )
    }
}
