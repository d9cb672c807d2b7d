/*
 * Moves Course to schema 27 in two phases. First, fourteen ALTER TABLE statements add nullable
 * columns to the old table. Then the table is rebuilt as _new_Course, the rows are copied, the old
 * table is dropped and the new one is renamed. Finally the spec's onPostMigrate runs against the
 * renamed table. The rebuilt layout places each description column beside its flag and keeps
 * courseId as the primary key.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    /**
     * Spec instance invoked only at the end of migrate, after Course has been replaced.
     */
    private val callback: AutoMigrationSpec = AppDatabase.Version27AutomigrationSpec()

    public override fun migrate(connection: SQLiteConnection) {
        // Each ADD COLUMN fails if Course already has a column of that name. That would stop
        // migrate at that statement, before the rebuild starts.
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `isDogFriendlyDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `isCartFriendlyDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `hasBathroomDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `hasDrinkingWaterDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `isStrollerFriendly` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `isStrollerFriendlyDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `dedicatedTargets` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `bringYourOwnBaskets` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `underConstruction` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `accessibility` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `accessbilityDescription` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `contactInfo` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `opensOn` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `closesOn` INTEGER DEFAULT NULL")
        // The DEFAULT clauses on reviewCount, timezone and difficulties apply only to later
        // inserts that omit them. The copy below supplies all three from the old table. New
        // nullable columns without a DEFAULT start as NULL wherever the copy gives no value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Course` (`courseId` INTEGER NOT NULL, `parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `locationText` TEXT, `locationTextNormalized` TEXT, `headline` TEXT, `isDogFriendly` INTEGER, `isDogFriendlyDescription` TEXT, `isCartFriendly` INTEGER, `isCartFriendlyDescription` TEXT, `hasBathroom` INTEGER, `hasBathroomDescription` TEXT, `hasDrinkingWater` INTEGER, `hasDrinkingWaterDescription` TEXT, `isStrollerFriendly` INTEGER, `isStrollerFriendlyDescription` TEXT, `ratingAverage` REAL NOT NULL, `weightedRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `teeType` TEXT, `longDescription` TEXT, `website` TEXT, `accessType` TEXT NOT NULL, `accessTypeDescription` TEXT, `limitedAccessReason` TEXT, `isLocationPrivate` INTEGER NOT NULL, `availabilityStatus` TEXT NOT NULL, `availabilityType` TEXT NOT NULL, `availabilityTypeDescription` TEXT, `hasAvailabilityRestrictions` INTEGER NOT NULL, `propertyType` TEXT, `landTypes` TEXT NOT NULL, `targetType` TEXT, `targetTypeDescription` TEXT, `playFeeType` TEXT, `otherFees` TEXT, `yearEstablished` INTEGER, `price` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `holeCount` INTEGER NOT NULL, `updatedAt` INTEGER, `detailsUpdatedAt` INTEGER, `isSmartLayoutEnabled` INTEGER NOT NULL, `topPhoto` TEXT, `inReviewTreatment` INTEGER NOT NULL, `reviewCount` INTEGER NOT NULL DEFAULT 0, `upkeepRating` REAL, `designRating` REAL, `teeRating` REAL, `signageRating` REAL, `amenitiesRating` REAL, `sceneryRating` REAL, `timezone` TEXT DEFAULT '', `difficulties` TEXT NOT NULL DEFAULT '', `dedicatedTargets` INTEGER, `bringYourOwnBaskets` INTEGER, `underConstruction` INTEGER, `accessibility` TEXT, `accessbilityDescription` TEXT, `contactInfo` TEXT, `opensOn` INTEGER, `closesOn` INTEGER, PRIMARY KEY(`courseId`))")
        // The copy lists only columns that existed before the ALTER statements above. The fourteen
        // just-added columns are not selected, so they hold NULL in every copied row, as they
        // already did after being added with DEFAULT NULL. A NULL in the old table for any column
        // declared NOT NULL here, such as shortId or difficulties, makes the insert fail.
        connection.execSQL("INSERT INTO `_new_Course` (`courseId`,`parseId`,`shortId`,`name`,`nameNormalized`,`locationText`,`locationTextNormalized`,`headline`,`isDogFriendly`,`isCartFriendly`,`hasBathroom`,`hasDrinkingWater`,`ratingAverage`,`weightedRating`,`ratingCount`,`teeType`,`longDescription`,`website`,`accessType`,`accessTypeDescription`,`limitedAccessReason`,`isLocationPrivate`,`availabilityStatus`,`availabilityType`,`availabilityTypeDescription`,`hasAvailabilityRestrictions`,`propertyType`,`landTypes`,`targetType`,`targetTypeDescription`,`playFeeType`,`otherFees`,`yearEstablished`,`price`,`latitude`,`longitude`,`holeCount`,`updatedAt`,`detailsUpdatedAt`,`isSmartLayoutEnabled`,`topPhoto`,`inReviewTreatment`,`reviewCount`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`timezone`,`difficulties`) SELECT `courseId`,`parseId`,`shortId`,`name`,`nameNormalized`,`locationText`,`locationTextNormalized`,`headline`,`isDogFriendly`,`isCartFriendly`,`hasBathroom`,`hasDrinkingWater`,`ratingAverage`,`weightedRating`,`ratingCount`,`teeType`,`longDescription`,`website`,`accessType`,`accessTypeDescription`,`limitedAccessReason`,`isLocationPrivate`,`availabilityStatus`,`availabilityType`,`availabilityTypeDescription`,`hasAvailabilityRestrictions`,`propertyType`,`landTypes`,`targetType`,`targetTypeDescription`,`playFeeType`,`otherFees`,`yearEstablished`,`price`,`latitude`,`longitude`,`holeCount`,`updatedAt`,`detailsUpdatedAt`,`isSmartLayoutEnabled`,`topPhoto`,`inReviewTreatment`,`reviewCount`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`timezone`,`difficulties` FROM `Course`")
        // Dropping only after the copy keeps the data. The rename that follows needs the Course
        // name to be free.
        connection.execSQL("DROP TABLE `Course`")
        connection.execSQL("ALTER TABLE `_new_Course` RENAME TO `Course`")
        // Runs on the final Course table, so anything it reads or writes sees the copied rows
        // under the new layout.
        callback.onPostMigrate(connection)
    }
}
