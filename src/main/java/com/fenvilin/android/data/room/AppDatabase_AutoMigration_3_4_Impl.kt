/*
 * Upgrades the schema by creating the Store table, keyed by its text parseId; no existing table or
 * row is changed.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_3_4_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // IF NOT EXISTS makes this step do nothing when a Store table is already present, whatever
        // its columns; later inserts must supply every NOT NULL column, such as latitude or
        // hoursText24.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Store` (`parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `headline` TEXT, `locationText` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `rating` REAL NOT NULL, `sortRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `headerImageUrl` TEXT, `logoImageUrl` TEXT, `phone` TEXT, `email` TEXT, `website` TEXT, `announcement` TEXT, `description` TEXT, `hoursText` TEXT NOT NULL, `hoursText24` TEXT NOT NULL, `established` INTEGER, `availabilityStatus` TEXT NOT NULL, `category` TEXT NOT NULL, `salesChannel` TEXT, PRIMARY KEY(`parseId`))",
        )
    }
}
