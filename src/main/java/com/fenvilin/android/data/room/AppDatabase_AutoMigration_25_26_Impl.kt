/*
 * Adds one column each to Player, Scorecard and ScorecardEntry. The NOT NULL columns rely on their
 * defaults, so existing players and entries get 'SCORING' and existing scorecards get isHidden 0.
 * The three statements touch separate tables, so their order does not matter.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_25_26_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Player` ADD COLUMN `scoringModeDefault` TEXT NOT NULL DEFAULT 'SCORING'")
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `ScorecardEntry` ADD COLUMN `scoringMode` TEXT NOT NULL DEFAULT 'SCORING'")
    }
}
