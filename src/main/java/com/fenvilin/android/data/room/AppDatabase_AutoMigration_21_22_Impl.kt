/*
 * Adds nullable globalAverage and globalDistribution columns to CoursePathConfiguration and a
 * nullable globalAverage column to CourseLayout. Existing rows in both tables get NULL, and no
 * table is rebuilt.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_21_22_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `CoursePathConfiguration` ADD COLUMN `globalAverage` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CoursePathConfiguration` ADD COLUMN `globalDistribution` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `globalAverage` REAL DEFAULT NULL")
    }
}
