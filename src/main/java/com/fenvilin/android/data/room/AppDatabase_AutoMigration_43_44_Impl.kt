/*
 * Upgrades the schema by adding a NOT NULL hasTracked integer to Experiment, which is set to 0 on
 * every existing row.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_43_44_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        connection.execSQL(
            "ALTER TABLE `Experiment` ADD COLUMN `hasTracked` INTEGER NOT NULL DEFAULT 0",
        )
    }
}
