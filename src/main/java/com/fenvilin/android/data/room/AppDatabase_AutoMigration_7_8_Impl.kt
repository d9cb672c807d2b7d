package com.fenvilin.android.data.room

import F3.b_2
import L3.a_2
import S3.j

class AppDatabase_AutoMigration_7_8_Impl(startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
    public override fun a(connection: a_2) {
        // SQLite adds a NOT NULL column only with a non-null default, and existing discs get 0.
        j.w(
            connection,
            "ALTER TABLE `Disc` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT 0"
        )
        j.w(
            connection,
            "CREATE TABLE IF NOT EXISTS `_new_RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)"
        )
        // Copied rows get isDirty 0 because the insert leaves it out, and ids are kept.
        j.w(
            connection,
            "INSERT INTO `_new_RalteRen` (`id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType`) SELECT `id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType` FROM `RalteRen`"
        )
        j.w(
            connection,
            "DROP TABLE `RalteRen`"
        )
        // The rename must follow the drop, since the two names would collide.
        j.w(
            connection,
            "ALTER TABLE `_new_RalteRen` RENAME TO `RalteRen`"
        )
        // Dropping the old table dropped its index, so it is made again here.
        j.w(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_RalteRen_discId` ON `RalteRen` (`discId`)"
        )
    }
}
