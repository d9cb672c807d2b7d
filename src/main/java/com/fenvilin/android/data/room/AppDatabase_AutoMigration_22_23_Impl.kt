/*
 * Rebuilds Disc so that isDirty is declared NOT NULL DEFAULT 0. A new table is created, all
 * sixteen columns are copied, the old table is dropped and the new one is renamed to Disc.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_22_23_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Disc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `imagePath` TEXT, `note` TEXT, `plastic` TEXT, `fade` REAL, `turn` REAL, `glide` REAL, `speed` REAL, `weight` REAL, `inBag` INTEGER NOT NULL, `type` TEXT, `color` INTEGER NOT NULL, `discManufacturerId` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
        // Copying id explicitly keeps each disc's existing id. The old Disc must already have an
        // isDirty column, and a NULL in any column declared NOT NULL above makes the insert fail.
        connection.execSQL("INSERT INTO `_new_Disc` (`id`,`parseId`,`name`,`imagePath`,`note`,`plastic`,`fade`,`turn`,`glide`,`speed`,`weight`,`inBag`,`type`,`color`,`discManufacturerId`,`isDirty`) SELECT `id`,`parseId`,`name`,`imagePath`,`note`,`plastic`,`fade`,`turn`,`glide`,`speed`,`weight`,`inBag`,`type`,`color`,`discManufacturerId`,`isDirty` FROM `Disc`")
        connection.execSQL("DROP TABLE `Disc`")
        connection.execSQL("ALTER TABLE `_new_Disc` RENAME TO `Disc`")
    }
}
