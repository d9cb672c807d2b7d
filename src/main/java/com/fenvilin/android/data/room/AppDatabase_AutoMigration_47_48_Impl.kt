/*
 * Upgrades the schema by adding a nullable notes text column to CoursePathConfiguration, which
 * stays NULL on existing rows.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_47_48_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `CoursePathConfiguration` ADD COLUMN `notes` TEXT DEFAULT NULL",
        )
    }
}
