/*
 * Goes from version 52 to 53 by dropping two tables, then runs the hook from
 * AppDatabase.Version53AutomigrationSpec.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_52_53_Impl : Migration(52, 53) {
    private val callback: AutoMigrationSpec

    init {
        callback = AppDatabase.Version53AutomigrationSpec()
    }

    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // Without IF EXISTS, both tables must exist, and all their rows are deleted.
        connection.execSQL("DROP TABLE `AccuracyScorecard`")
        connection.execSQL("DROP TABLE `PuttingScorecard`")
        callback.onPostMigrate(connection)
    }
}
