/*
 * Upgrades the schema by creating an empty Experiment table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_40_41_Impl(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // Rows are keyed by experimentId, so a second row with the same id conflicts with the
        // first.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Experiment` (`experimentId` TEXT NOT NULL, `experimentName` TEXT NOT NULL, `treatmentGroup` TEXT NOT NULL, PRIMARY KEY(`experimentId`))",
        )
    }
}
