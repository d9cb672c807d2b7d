/*
 * Adds floorsAscended and floorsDescended to Scorecard in place. SQLite accepts a NOT NULL added
 * column only with a non-null default, so every existing row gets 0 for both.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_18_19_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `floorsAscended` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `floorsDescended` INTEGER NOT NULL DEFAULT 0")
    }
}
