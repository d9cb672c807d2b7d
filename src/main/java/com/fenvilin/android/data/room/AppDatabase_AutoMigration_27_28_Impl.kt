/*
 * Adds nullable eventRoundId and leagueId text columns to Scorecard in place. Existing scorecards
 * read NULL for both, and no rows are copied.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_27_28_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `eventRoundId` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `leagueId` TEXT DEFAULT NULL")
    }
}
