/*
 * Moves the schema from 32 to 33 by adding three Scorecard columns in turn. Existing rows receive
 * the defaults of the two NOT NULL columns, while localShareWithCommunity stays NULL for them.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_32_33_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `isSharedOnCommunity` INTEGER NOT NULL DEFAULT 0"
        )
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `localShareWithCommunity` INTEGER DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `personalizationSyncStatus` TEXT NOT NULL DEFAULT 'NONE'"
        )
    }
}
