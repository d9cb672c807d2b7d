/*
 * Adds a nullable teamName column to ScorecardEntry in place, so every existing entry reads NULL
 * for it. No table is rebuilt.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_24_25_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ScorecardEntry` ADD COLUMN `teamName` TEXT DEFAULT NULL")
    }
}
