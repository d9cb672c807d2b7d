package com.fenvilin.android.data.room

import S3.j

class AppDatabase_AutoMigration_11_12_Impl(startVersion: Int, endVersion: Int) : F3.b_2(startVersion, endVersion) {

    override fun a(connection: L3.a_2) {
        // The copy names every column, so the defaults only apply to later inserts that leave
        // those columns out. courseId is the sole primary key, so duplicate courseIds in the old
        // table would make the copy fail.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `_new_CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, `review` TEXT, `reviewUpdatedAt` INTEGER, `ratingUpdatedAt` INTEGER DEFAULT NULL, `lastPromptedAt` INTEGER DEFAULT NULL, `version` INTEGER NOT NULL, `upkeepRating` INTEGER, `designRating` INTEGER, `teeRating` INTEGER, `signageRating` INTEGER, `amenitiesRating` INTEGER, `sceneryRating` INTEGER, `infoAccuracy` INTEGER, `coursesPlayed` INTEGER DEFAULT null, `layoutId` INTEGER NOT NULL DEFAULT 0, `isDirty` INTEGER NOT NULL DEFAULT 0, `helpfulCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`courseId`))")
        j.w(connection, "INSERT INTO `_new_CourseRating` (`courseId`,`parseId`,`overallRating`,`review`,`reviewUpdatedAt`,`ratingUpdatedAt`,`lastPromptedAt`,`version`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`infoAccuracy`,`coursesPlayed`,`layoutId`,`isDirty`,`helpfulCount`) SELECT `courseId`,`parseId`,`overallRating`,`review`,`reviewUpdatedAt`,`ratingUpdatedAt`,`lastPromptedAt`,`version`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`infoAccuracy`,`coursesPlayed`,`layoutId`,`isDirty`,`helpfulCount` FROM `CourseRating`")
        j.w(connection, "DROP TABLE `CourseRating`")
        j.w(connection, "ALTER TABLE `_new_CourseRating` RENAME TO `CourseRating`")
    }
}
