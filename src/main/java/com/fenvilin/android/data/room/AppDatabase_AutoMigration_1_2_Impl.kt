/*
 * Adds the AccuracyScorecard table for schema 2 and copies no data, so it starts empty. IF NOT
 * EXISTS leaves any existing table of that name untouched, and AUTOINCREMENT keeps deleted ids
 * from being reused.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_1_2_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccuracyScorecard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `totalPoints` INTEGER NOT NULL, `region` TEXT NOT NULL, `stations` TEXT NOT NULL)")
    }
}
