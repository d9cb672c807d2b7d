/*
 * Adds roundRating and roundRatingStatus to ScorecardEntry in place. Both are nullable with a NULL
 * default, so existing entries read NULL for them until written.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_20_21_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ScorecardEntry` ADD COLUMN `roundRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScorecardEntry` ADD COLUMN `roundRatingStatus` TEXT DEFAULT NULL")
    }
}
