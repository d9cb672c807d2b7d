/*
 * Upgrades the schema by creating the CourseRating table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_5_6_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // courseId is the primary key, so each course holds one rating and a second row for it
        // conflicts; parseId, review and updatedAt may be NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, `review` TEXT, `updatedAt` INTEGER, `hasPromptedToReview` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`courseId`))",
        )
    }
}
