/*
 * Adds difficulty and length columns to Course and CourseLayout with ALTER TABLE alone, so no rows
 * are copied and existing rows take each column's default.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_15_16_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // SQLite requires a non-null default when adding a NOT NULL column, so existing Course
        // rows get an empty string.
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `difficulties` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `difficulty` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `length` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `technicality` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `typicalHoleLengthLowerMeters` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `typicalHoleLengthUpperMeters` REAL DEFAULT NULL")
    }
}
