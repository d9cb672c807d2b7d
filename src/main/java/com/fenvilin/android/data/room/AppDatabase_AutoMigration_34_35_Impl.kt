/*
 * Moves the schema from 34 to 35 by adding the nullable streamActivityId column to Scorecard,
 * which stays NULL for existing rows.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_34_35_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `Scorecard` ADD COLUMN `streamActivityId` TEXT DEFAULT NULL"
        )
    }
}
