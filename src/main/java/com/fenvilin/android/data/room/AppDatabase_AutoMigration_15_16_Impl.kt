package com.fenvilin.android.data.room

import S3.j

class AppDatabase_AutoMigration_15_16_Impl(startVersion: Int, endVersion: Int) : F3.b_2(startVersion, endVersion) {

    override fun a(connection: L3.a_2) {
        // A NOT NULL column added by ALTER needs a non-null default. Existing courses get an empty
        // string.
        j.w(connection, "ALTER TABLE `Course` ADD COLUMN `difficulties` TEXT NOT NULL DEFAULT ''")
        // These layout columns are nullable, so existing layouts read NULL.
        j.w(connection, "ALTER TABLE `CourseLayout` ADD COLUMN `difficulty` TEXT DEFAULT NULL")
        j.w(connection, "ALTER TABLE `CourseLayout` ADD COLUMN `length` TEXT DEFAULT NULL")
        j.w(connection, "ALTER TABLE `CourseLayout` ADD COLUMN `technicality` TEXT DEFAULT NULL")
        j.w(connection, "ALTER TABLE `CourseLayout` ADD COLUMN `typicalHoleLengthLowerMeters` REAL DEFAULT NULL")
        j.w(connection, "ALTER TABLE `CourseLayout` ADD COLUMN `typicalHoleLengthUpperMeters` REAL DEFAULT NULL")
    }
}
