/*
 * Upgrades the schema by adding three nullable integer columns to Course, one statement for each.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_51_52_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // Each new column stays NULL on existing courses until it is written.
        connection.execSQL(
            "ALTER TABLE `Course` ADD COLUMN `walkingDistance` INTEGER DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `Course` ADD COLUMN `floorsAscended` INTEGER DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `Course` ADD COLUMN `floorsDescended` INTEGER DEFAULT NULL",
        )
    }
}
