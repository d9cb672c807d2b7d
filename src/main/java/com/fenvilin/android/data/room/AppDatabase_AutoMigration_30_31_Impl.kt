/*
 * Moves the schema from 30 to 31 by creating the CourseBadge table, which declares no foreign key
 * to any other table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_30_31_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // The composite key lets one parseId repeat across different courses, but a second row
        // with the same parseId and courseId is rejected.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseBadge` (`parseId` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `rank` INTEGER, `year` INTEGER NOT NULL, `localeName` TEXT, `countryCode` TEXT, `priority` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`parseId`, `courseId`))"
        )
    }
}
