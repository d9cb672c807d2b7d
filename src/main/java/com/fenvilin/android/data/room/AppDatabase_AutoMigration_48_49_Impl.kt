/*
 * Upgrades the schema by adding a nullable countryCode text column to Course; existing courses
 * read NULL.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_48_49_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `Course` ADD COLUMN `countryCode` TEXT DEFAULT NULL",
        )
    }
}
