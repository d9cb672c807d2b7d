/*
 * Moves the schema from startVersion to endVersion by adding a NOT NULL isDirty column, defaulting
 * to 0, to Disc and to RalteRen. Disc is altered in place. RalteRen is rebuilt as a new table,
 * filled, swapped in and re-indexed, and the rebuilt table declares no foreign key to Disc.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_7_8_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    public override fun migrate(connection: SQLiteConnection) {
        // SQLite needs a default to add a NOT NULL column, so existing Disc rows all read 0.
        connection.execSQL(
            "ALTER TABLE `Disc` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT 0"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)"
        )
        // isDirty is left out of the column list, so every copied row takes the default 0, and ids
        // are copied unchanged.
        connection.execSQL(
            "INSERT INTO `_new_RalteRen` (`id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType`) SELECT `id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType` FROM `RalteRen`"
        )
        connection.execSQL(
            "DROP TABLE `RalteRen`"
        )
        connection.execSQL(
            "ALTER TABLE `_new_RalteRen` RENAME TO `RalteRen`"
        )
        // DROP TABLE removed the old index along with its table, so the index is created again on
        // the renamed table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_RalteRen_discId` ON `RalteRen` (`discId`)"
        )
    }
}
