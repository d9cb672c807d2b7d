/*
 * Adds a nullable leaderboardUrl text column to Scorecard in place; existing rows read NULL and no
 * data is copied.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_13_14_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `leaderboardUrl` TEXT DEFAULT NULL")
    }
}
