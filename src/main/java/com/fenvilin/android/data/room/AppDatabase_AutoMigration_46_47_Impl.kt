/*
 * Upgrades the schema by adding a nullable parRoundRating real column to CourseLayout; existing
 * layouts read NULL.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_46_47_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `CourseLayout` ADD COLUMN `parRoundRating` REAL DEFAULT NULL",
        )
    }
}
