/*
 * Moves the schema from 2 to 3 by creating a table of paired devices, each with an autoincrement
 * id, a numeric device identifier and a name.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_2_3_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `PairedGarminDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceIdentigier` INTEGER NOT NULL, `name` TEXT NOT NULL)"
        )
    }
}
