/*
 * Brings a database from the version passed as startVersion to endVersion by creating every table
 * and index this schema defines, one SQL statement at a time on the supplied connection. Every
 * statement uses IF NOT EXISTS, so a table or index that is already present is left as it is, with
 * its columns and rows unchanged, and only missing ones are added, empty. Nothing is dropped,
 * renamed or altered, so existing data is kept. Statements run in the order written, and each
 * index comes after the table it covers, since creating an index on a missing table fails.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Extends Room's Migration, and the two version numbers are passed in by the caller rather than
 * fixed here. Room runs a migration when its start and end versions bridge the stored version and
 * the target.
 */
class AppDatabase_AutoMigration_6_7_Impl(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Runs each CREATE statement in turn. If one throws, the remaining statements are not reached
     * and the exception propagates to the caller.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // id is an AUTOINCREMENT rowid, so SQLite records the highest id used and never hands out
        // a deleted id again. fade, turn, glide, speed and weight are nullable REAL, so a disc may
        // lack any of them. inBag is a NOT NULL INTEGER because SQLite has no boolean type.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Disc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `imagePath` TEXT, `note` TEXT, `plastic` TEXT, `fade` REAL, `turn` REAL, `glide` REAL, `speed` REAL, `weight` REAL, `inBag` INTEGER NOT NULL, `type` TEXT, `color` INTEGER, `discManufacturerId` TEXT)"
        )
        // Each row points at a Disc through discId. With SQLite foreign key enforcement on,
        // deleting a Disc also deletes its rows here, while changing a Disc id is only checked (NO
        // ACTION). startLatLng and endLatLng are NOT NULL TEXT, so every row needs both values.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, FOREIGN KEY(`discId`) REFERENCES `Disc`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // SQLite does not index foreign key columns by itself. This index lets lookups by discId,
        // and the cascade delete above, find child rows without scanning the whole table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_RalteRen_discId` ON `RalteRen` (`discId`)"
        )
        // Keyed by the text parseId rather than a numeric rowid. Inserting a second manufacturer
        // with the same parseId fails the primary key constraint unless the insert resolves the
        // conflict.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `DiscManufacturer` (`parseId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`parseId`))"
        )
        // courseId is an INTEGER PRIMARY KEY without AUTOINCREMENT, so no sequence is kept for it.
        // Flags such as isDogFriendly are nullable INTEGER and can hold NULL as well as a value.
        // latitude, longitude, ratingAverage, weightedRating and holeCount are NOT NULL and must
        // always be present.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Course` (`courseId` INTEGER NOT NULL, `parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `locationText` TEXT, `locationTextNormalized` TEXT, `headline` TEXT, `isDogFriendly` INTEGER, `isCartFriendly` INTEGER, `hasBathroom` INTEGER, `hasDrinkingWater` INTEGER, `ratingAverage` REAL NOT NULL, `weightedRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `teeType` TEXT, `longDescription` TEXT, `website` TEXT, `accessType` TEXT NOT NULL, `accessTypeDescription` TEXT, `limitedAccessReason` TEXT, `isLocationPrivate` INTEGER NOT NULL, `availabilityStatus` TEXT NOT NULL, `availabilityType` TEXT NOT NULL, `availabilityTypeDescription` TEXT, `hasAvailabilityRestrictions` INTEGER NOT NULL, `propertyType` TEXT, `landTypes` TEXT NOT NULL, `targetType` TEXT, `targetTypeDescription` TEXT, `playFeeType` TEXT, `otherFees` TEXT, `contact` TEXT, `yearEstablished` INTEGER, `price` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `holeCount` INTEGER NOT NULL, `updatedAt` INTEGER, `detailsUpdatedAt` INTEGER, `isSmartLayoutEnabled` INTEGER NOT NULL, `topPhoto` TEXT, `inReviewTreatment` INTEGER NOT NULL, PRIMARY KEY(`courseId`))"
        )
        // courseId is both the key and AUTOINCREMENT, so each course id has at most one
        // configuration row.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseLayoutConfiguration` (`courseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER, `initialReviewCompletedOn` INTEGER, `activeTargetTypes` TEXT NOT NULL, `activeTeeTypes` TEXT NOT NULL)"
        )
        // Hole ids are text keys. courseId is not declared as a foreign key, so SQLite does not
        // check it against Course, and the index below serves lookups by course.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseHole` (`id` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `holeIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_CourseHole_courseId` ON `CourseHole` (`courseId`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `teeTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        // The composite primary key stores each position-label pair once, and its index starts
        // with teePositionId, which serves lookups by position. The separate index below covers
        // lookups by label alone, which that key's index cannot serve.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TeePositionAndLabelCrossRef` (`teePositionId` TEXT NOT NULL, `teePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`teePositionId`, `teePositionLabelId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_TeePositionAndLabelCrossRef_teePositionLabelId` ON `TeePositionAndLabelCrossRef` (`teePositionLabelId`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `targetTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        // Uses the same pairing scheme as the tee cross reference above: one row per pair, plus a
        // second index for searching by label.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `TargetPositionAndLabelCrossRef` (`targetPositionId` TEXT NOT NULL, `targetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`targetPositionId`, `targetPositionLabelId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_TargetPositionAndLabelCrossRef_targetPositionLabelId` ON `TargetPositionAndLabelCrossRef` (`targetPositionLabelId`)"
        )
        // Each path configuration refers to a hole, a tee position and a target position by text
        // id, all NOT NULL. No foreign keys are declared, so SQLite does not check that those rows
        // exist.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CoursePathConfiguration` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `courseHoleId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, `doglegs` TEXT NOT NULL, `par` INTEGER NOT NULL, `distance` REAL NOT NULL, `customDistance` REAL, `pathDescription` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseHoleAndTeePositionCrossRef` (`courseHoleId` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `teePositionId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTeePositionCrossRef_teePositionId` ON `CourseHoleAndTeePositionCrossRef` (`teePositionId`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseHoleAndTargetPositionCrossRef` (`courseHoleId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `targetPositionId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTargetPositionCrossRef_targetPositionId` ON `CourseHoleAndTargetPositionCrossRef` (`targetPositionId`)"
        )
        // layoutId is an INTEGER PRIMARY KEY without AUTOINCREMENT. hasMap, hasPars and
        // areLayoutSelectionsValid are NOT NULL INTEGER columns.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseLayout` (`layoutId` INTEGER NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `details` TEXT, `hasMap` INTEGER NOT NULL, `hasPars` INTEGER NOT NULL, `updatedAt` INTEGER, `sortIndex` INTEGER NOT NULL, `areLayoutSelectionsValid` INTEGER NOT NULL, `averageTime` REAL, `averageStepCount` INTEGER, `averageFloorsAscended` INTEGER, `averageFloorsDescended` INTEGER, `status` TEXT NOT NULL, `type` TEXT, `level` TEXT NOT NULL, `selections` TEXT, PRIMARY KEY(`layoutId`))"
        )
        // Rows carry both courseId and courseLayoutId, but only courseLayoutId gets an index
        // below. Reading a layout's holes uses that index, while filtering by courseId alone scans
        // the table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `courseLayoutId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeId` TEXT, `par` INTEGER NOT NULL, `name` TEXT NOT NULL, `teepad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `draftTeepad` TEXT, `draftBasket` TEXT, `draftDoglegs` TEXT, `pathConfigurationId` TEXT, `teePositionId` TEXT, `targetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `customDistance` REAL)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_CourseLayoutHole_courseLayoutId` ON `CourseLayoutHole` (`courseLayoutId`)"
        )
        // Holds one conditions row per course, keyed by the course's text parseId rather than the
        // numeric courseId that Course uses.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseConditions` (`courseParseId` TEXT NOT NULL, `status` TEXT NOT NULL, `details` TEXT, `updatedAt` INTEGER, `lastSyncedAt` INTEGER, `needsSyncing` INTEGER NOT NULL, PRIMARY KEY(`courseParseId`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CourseList` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `addedOn` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`courseId`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Player` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `parseUserId` TEXT, `isMain` INTEGER NOT NULL, `username` TEXT, `name` TEXT NOT NULL, `parseRelationshipId` TEXT, `fullName` TEXT, `imageName` TEXT, `parseImageUrl` TEXT, `statsTrackingDefault` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL)"
        )
        // courseId and courseLayoutId are nullable, and courseName and layoutName are stored
        // beside them as text in the scorecard row itself.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Scorecard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `parseEventId` TEXT, `eventTitle` TEXT, `eventMessage` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFieldsDb` TEXT NOT NULL, `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holeIndex` INTEGER NOT NULL, `scorecardId` INTEGER NOT NULL, `holeId` TEXT, `name` TEXT NOT NULL, `par` INTEGER NOT NULL, `teePad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `scorecardTeePositionId` TEXT, `scorecardTargetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `distance` REAL, `customDistance` REAL)"
        )
        // The index is unique over the pair, so one scorecard cannot have two layout holes at the
        // same holeIndex. For example, inserting holeIndex 0 for scorecardId 5 twice fails on the
        // second insert, while holeIndex 0 for scorecards 5 and 6 is allowed.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ScorecardLayoutHole_holeIndex_scorecardId` ON `ScorecardLayoutHole` (`holeIndex`, `scorecardId`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `targetTypeId` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionId` TEXT NOT NULL, `scorecardTargetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTargetPositionId`, `scorecardTargetPositionLabelId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ScorecardTargetPositionAndLabelCrossRef_scorecardTargetPositionLabelId` ON `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionLabelId`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `teeTypeId` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId` TEXT NOT NULL, `scorecardTeePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTeePositionId`, `scorecardTeePositionLabelId`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startIndex` INTEGER NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `courseId` INTEGER, `totalScore` INTEGER NOT NULL, `totalRelativeScore` INTEGER NOT NULL, `division` TEXT, `isComplete` INTEGER NOT NULL, `startingScore` INTEGER NOT NULL, `eventRelativeScoreStart` INTEGER NOT NULL, `includeInHandicaps` INTEGER NOT NULL, `includeInProfile` INTEGER NOT NULL, `serverUpdatedAt` INTEGER)"
        )
        // The foreign key is DEFERRABLE INITIALLY DEFERRED, so SQLite checks it at commit rather
        // than after each statement, and within one transaction a hole may be written before its
        // ScorecardEntry. With foreign key enforcement on, ON UPDATE CASCADE rewrites
        // scorecardEntryId when an entry's id changes, and ON DELETE CASCADE removes the holes of
        // a deleted entry.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardLayoutHoleId` INTEGER NOT NULL, `scorecardEntryId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeThrows` TEXT NOT NULL, `simpleStrokes` INTEGER, `simplePenalty` INTEGER, `simplePutts` INTEGER, `changeVersion` INTEGER NOT NULL, `syncAfter` INTEGER, `syncStatus` TEXT NOT NULL, FOREIGN KEY(`scorecardEntryId`) REFERENCES `ScorecardEntry`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"
        )
        // Indexes the child column of that foreign key, so cascades and per-entry lookups avoid a
        // full scan.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ScorecardHole_scorecardEntryId` ON `ScorecardHole` (`scorecardEntryId`)"
        )
        // Links entries to players many-to-many. The primary key leads with scorecardEntryId, so
        // the index below is what serves lookups by playerId.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ScorecardEntryAndPlayerCrossRef` (`scorecardEntryId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, PRIMARY KEY(`scorecardEntryId`, `playerId`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ScorecardEntryAndPlayerCrossRef_playerId` ON `ScorecardEntryAndPlayerCrossRef` (`playerId`)"
        )
    }
}
