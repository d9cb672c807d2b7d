/*
 * Builds, clears and checks the SQLite schema behind AppDatabase for Room's open helper. On a new
 * file Room runs createAllTables and then onCreate. When tables must be rebuilt it runs
 * dropAllTables before createAllTables. Around migrations it calls onPreMigrate, then
 * onValidateSchema, then onPostMigrate, and onOpen runs each time a connection opens. Each table
 * is written three times, as a CREATE statement, a DROP statement and an expected TableInfo, so a
 * table or column change must be made in all three places or validation reports a mismatch.
 */
package com.fenvilin.android.data.room

import androidx.sqlite.SQLiteConnection

import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.execSQL

import androidx.room.RoomOpenDelegate

// Schema delegate of AppDatabase: creates, drops and validates its tables.
internal class OpenDelegate(
    private val database: AppDatabase_Impl
) : RoomOpenDelegate(54, "c28c8cd3877abbec4a0cf29207a20817", "33bf2a28cd070a77aecf9a92f47a2af3") {
    // Creates all tables and indices, then stores the identity hash in the master table.
    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes each statement in this method a no-op when a table of that name is
        // already present, even if its columns differ from this text; only onValidateSchema
        // catches such a difference. INTEGER PRIMARY KEY AUTOINCREMENT makes id the rowid and
        // stops SQLite from handing out a number again after its row is deleted. For example, with
        // rows 1 to 3 stored and row 3 deleted, the next insert without an id gets 4, not 3.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PairedGarminDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceIdentigier` INTEGER NOT NULL, `name` TEXT NOT NULL)")
        // A TEXT primary key is not the rowid, so SQLite backs it with its own automatic unique
        // index. SQLite lets a non-integer primary key hold NULL unless NOT NULL is written, so
        // that clause is what guarantees every row can be found by its key. A second row with the
        // same key fails unless the insert names a conflict rule.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `headline` TEXT, `locationText` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `rating` REAL NOT NULL, `sortRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `headerImageUrl` TEXT, `logoImageUrl` TEXT, `phone` TEXT, `email` TEXT, `website` TEXT, `announcement` TEXT, `description` TEXT, `hoursText` TEXT NOT NULL, `hoursText24` TEXT NOT NULL, `established` INTEGER, `availabilityStatus` TEXT NOT NULL, `category` TEXT NOT NULL, `salesChannel` TEXT, PRIMARY KEY(`parseId`))")
        // The key is a table constraint on an INTEGER column without AUTOINCREMENT. The id still
        // aliases the rowid, but numbers of deleted rows may be reused when a row is inserted
        // without an id, and an insert that supplies an id already present conflicts on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Rulebook` (`id` INTEGER NOT NULL, `rules` TEXT NOT NULL, `competition` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key is courseId alone, so the table holds at most one row per course. Columns
        // written with DEFAULT NULL and columns with no DEFAULT both read NULL when an insert
        // leaves them out. isDirty and helpfulCount are NOT NULL with DEFAULT 0, so an insert that
        // omits them stores 0 instead of failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, `review` TEXT, `reviewUpdatedAt` INTEGER, `ratingUpdatedAt` INTEGER DEFAULT NULL, `lastPromptedAt` INTEGER DEFAULT NULL, `version` INTEGER NOT NULL, `upkeepRating` INTEGER, `designRating` INTEGER, `teeRating` INTEGER, `signageRating` INTEGER, `amenitiesRating` INTEGER, `sceneryRating` INTEGER, `infoAccuracy` INTEGER, `coursesPlayed` INTEGER DEFAULT NULL, `layoutId` INTEGER DEFAULT NULL, `isDirty` INTEGER NOT NULL DEFAULT 0, `helpfulCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`courseId`))")
        // fade, turn, glide, speed and weight are nullable REAL columns, so an unset value is
        // stored as NULL rather than 0 and readers must tell the two apart. inBag and color are
        // NOT NULL with no default, so every insert has to supply them, while isDirty falls back
        // to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Disc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `imagePath` TEXT, `note` TEXT, `plastic` TEXT, `fade` REAL, `turn` REAL, `glide` REAL, `speed` REAL, `weight` REAL, `inBag` INTEGER NOT NULL, `type` TEXT, `color` INTEGER NOT NULL, `discManufacturerId` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
        // discId is NOT NULL but has no FOREIGN KEY clause, so SQLite does not check that it names
        // an existing Disc row, and deleting a disc leaves its rows here; keeping the two tables
        // in step is up to the code that writes them. startLatLng and endLatLng are NOT NULL TEXT,
        // so each coordinate value must reach SQLite as one non-null value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
        // Indexes discId so that reading the rows of one disc avoids a full table scan. The index
        // is not unique, so many rows may share a discId, and the validation block expects exactly
        // this name, column and ascending order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RalteRen_discId` ON `RalteRen` (`discId`)")
        // Keyed by a TEXT id; sortIndex is NOT NULL without a default, so every inserted row must
        // carry an explicit sort position.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DiscManufacturer` (`parseId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`parseId`))")
        // courseId is an INTEGER key with no AUTOINCREMENT, so the caller supplies the id and an
        // insert with an id already present conflicts. Two columns share DEFAULT '' but differ in
        // nullability: timezone is nullable, while difficulties is NOT NULL. An insert that omits
        // both stores an empty string in each; an update that sets timezone to NULL succeeds, but
        // the same update on difficulties fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`courseId` INTEGER NOT NULL, `parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `locationText` TEXT, `locationTextNormalized` TEXT, `headline` TEXT, `isDogFriendly` INTEGER, `isDogFriendlyDescription` TEXT, `isCartFriendly` INTEGER, `isCartFriendlyDescription` TEXT, `hasBathroom` INTEGER, `hasBathroomDescription` TEXT, `hasDrinkingWater` INTEGER, `hasDrinkingWaterDescription` TEXT, `isStrollerFriendly` INTEGER, `isStrollerFriendlyDescription` TEXT, `ratingAverage` REAL NOT NULL, `weightedRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `teeType` TEXT, `longDescription` TEXT, `website` TEXT, `accessType` TEXT NOT NULL, `accessTypeDescription` TEXT, `limitedAccessReason` TEXT, `isLocationPrivate` INTEGER NOT NULL, `availabilityStatus` TEXT NOT NULL, `availabilityType` TEXT NOT NULL, `availabilityTypeDescription` TEXT, `hasAvailabilityRestrictions` INTEGER NOT NULL, `propertyType` TEXT, `landTypes` TEXT NOT NULL, `targetType` TEXT, `targetTypeDescription` TEXT, `playFeeType` TEXT, `otherFees` TEXT, `yearEstablished` INTEGER, `price` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `holeCount` INTEGER NOT NULL, `updatedAt` INTEGER, `detailsUpdatedAt` INTEGER, `isSmartLayoutEnabled` INTEGER NOT NULL, `topPhoto` TEXT, `inReviewTreatment` INTEGER NOT NULL, `reviewCount` INTEGER NOT NULL DEFAULT 0, `upkeepRating` REAL, `designRating` REAL, `teeRating` REAL, `signageRating` REAL, `amenitiesRating` REAL, `sceneryRating` REAL, `timezone` TEXT DEFAULT '', `difficulties` TEXT NOT NULL DEFAULT '', `dedicatedTargets` INTEGER, `bringYourOwnBaskets` INTEGER, `underConstruction` INTEGER, `accessibility` TEXT, `accessbilityDescription` TEXT, `contactInfo` TEXT, `opensOn` INTEGER, `closesOn` INTEGER, `countryCode` TEXT, `estimatedDuration` INTEGER, `walkingDistance` INTEGER, `floorsAscended` INTEGER, `floorsDescended` INTEGER, PRIMARY KEY(`courseId`))")
        // Here courseId is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it out gets
        // a number above any used before, while an insert that supplies a courseId already present
        // hits the key. activeTargetTypes and activeTeeTypes are NOT NULL TEXT, so each row must
        // store a non-null value for both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseLayoutConfiguration` (`courseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER, `initialReviewCompletedOn` INTEGER, `activeTargetTypes` TEXT NOT NULL, `activeTeeTypes` TEXT NOT NULL)")
        // Holes are keyed by a TEXT id. courseId is NOT NULL and indexed by the next statement but
        // has no FOREIGN KEY clause, so removing a Course leaves its holes in place unless other
        // code deletes them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseHole` (`id` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `holeIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Serves queries that fetch all holes of one course; the index is not unique, so one
        // courseId maps to many holes.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CourseHole_courseId` ON `CourseHole` (`courseId`)")
        // TeeType, TeePosition and TeePositionLabel all use TEXT ids as keys. otherName is the
        // only nullable column of this table, so every other column must be set on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // teeTypeId is nullable and has no foreign key, so a position may have no tee type or one
        // with no TeeType row. isTemporary is INTEGER NOT NULL with no default, so each insert
        // must state it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `teeTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // name is nullable, so a label may carry only its type; shortId and type must always be
        // present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Links tee positions to labels, many to many. The composite key makes each pair unique,
        // so linking position A to label B twice conflicts. SQLite backs the key with an automatic
        // index ordered by teePositionId first, which already serves lookups by position.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TeePositionAndLabelCrossRef` (`teePositionId` TEXT NOT NULL, `teePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`teePositionId`, `teePositionLabelId`))")
        // The automatic key index starts with teePositionId, so it cannot serve searches by label
        // alone; this index covers that direction, such as finding every position that carries one
        // label.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TeePositionAndLabelCrossRef_teePositionLabelId` ON `TeePositionAndLabelCrossRef` (`teePositionLabelId`)")
        // Same column shape as ScorecardBasketModel further down, but a separate table, so rows in
        // one are not visible through the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // basketModelId is nullable and has no FOREIGN KEY, so a target type may name no basket
        // model, or an id with no CourseBasketModel row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Mirrors TeePosition column for column, with targetTypeId in place of teeTypeId,
        // including the NOT NULL isTemporary without a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `targetTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Target counterpart of TeePositionAndLabelCrossRef: the composite key forbids duplicate
        // pairs and its automatic index is led by targetPositionId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TargetPositionAndLabelCrossRef` (`targetPositionId` TEXT NOT NULL, `targetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`targetPositionId`, `targetPositionLabelId`))")
        // Lets a label find its target positions, the direction the composite key index cannot
        // serve.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TargetPositionAndLabelCrossRef_targetPositionLabelId` ON `TargetPositionAndLabelCrossRef` (`targetPositionLabelId`)")
        // Ties one hole to one tee position and one target position through NOT NULL TEXT ids,
        // none of them declared as foreign keys, so the database accepts ids that match no row.
        // distance is NOT NULL REAL while customDistance is nullable, so a row always carries a
        // distance and may carry a second, optional one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CoursePathConfiguration` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `courseHoleId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, `doglegs` TEXT NOT NULL, `par` INTEGER NOT NULL, `distance` REAL NOT NULL, `customDistance` REAL, `pathDescription` TEXT, `globalAverage` REAL, `globalDistribution` TEXT, `notes` TEXT, PRIMARY KEY(`id`))")
        // The composite key on hole and tee position stops the same pairing from being stored
        // twice; its automatic index is led by courseHoleId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseHoleAndTeePositionCrossRef` (`courseHoleId` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `teePositionId`))")
        // Reverse lookup from a tee position to the holes that list it.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTeePositionCrossRef_teePositionId` ON `CourseHoleAndTeePositionCrossRef` (`teePositionId`)")
        // Target counterpart of the previous table, with the same unique-pair rule and an
        // automatic key index led by courseHoleId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseHoleAndTargetPositionCrossRef` (`courseHoleId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `targetPositionId`))")
        // Reverse lookup from a target position to the holes that list it.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTargetPositionCrossRef_targetPositionId` ON `CourseHoleAndTargetPositionCrossRef` (`targetPositionId`)")
        // layoutId has no AUTOINCREMENT, so the caller supplies it and a duplicate conflicts.
        // courseId is NOT NULL without a foreign key. notes and eventListingId use DEFAULT NULL,
        // which the validation block mirrors with the default text NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseLayout` (`layoutId` INTEGER NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `details` TEXT, `hasMap` INTEGER NOT NULL, `hasPars` INTEGER NOT NULL, `updatedAt` INTEGER, `sortIndex` INTEGER NOT NULL, `areLayoutSelectionsValid` INTEGER NOT NULL, `averageTime` REAL, `averageStepCount` INTEGER, `averageFloorsAscended` INTEGER, `averageFloorsDescended` INTEGER, `status` TEXT NOT NULL, `type` TEXT, `selections` TEXT, `notes` TEXT DEFAULT NULL, `eventListingId` TEXT DEFAULT NULL, `difficulty` TEXT, `length` TEXT, `technicality` TEXT, `typicalHoleLengthLowerMeters` REAL, `typicalHoleLengthUpperMeters` REAL, `globalAverage` REAL, `parRoundRating` REAL, PRIMARY KEY(`layoutId`))")
        // id is AUTOINCREMENT, so hole rows never get a number that a deleted row once had, even
        // when a layout's holes are deleted and written again. Unlike ScorecardLayoutHole, no
        // unique index covers the layout and hole index here, so the table does not itself hold
        // one row per layout and index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `courseLayoutId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeId` TEXT, `par` INTEGER NOT NULL, `name` TEXT NOT NULL, `teepad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `teePositionId` TEXT, `targetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `customDistance` REAL, `notes` TEXT DEFAULT NULL, `teeSign` TEXT DEFAULT NULL)")
        // Non-unique index used to collect all holes of one layout.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CourseLayoutHole_courseLayoutId` ON `CourseLayoutHole` (`courseLayoutId`)")
        // Keyed by a TEXT course id instead of the integer courseId, so there is one conditions
        // row per text id. needsSyncing is NOT NULL without a default and must be given on every
        // insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseConditions` (`courseParseId` TEXT NOT NULL, `status` TEXT NOT NULL, `details` TEXT, `updatedAt` INTEGER, `lastSyncedAt` INTEGER, `needsSyncing` INTEGER NOT NULL, PRIMARY KEY(`courseParseId`))")
        // Keyed by courseId alone, so a course appears here at most once whatever its type value;
        // inserting the same course with another type conflicts with the existing row instead of
        // adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseList` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `addedOn` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`courseId`))")
        // legacyIsHidden has DEFAULT 0, so inserts may omit it, while isHidden and isDirty are NOT
        // NULL with no default, so inserts that omit them fail. scoringModeDefault falls back to
        // the text SCORING when left out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`playerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `parseUserId` TEXT, `isMain` INTEGER NOT NULL, `username` TEXT, `name` TEXT NOT NULL, `parseRelationshipId` TEXT, `fullName` TEXT, `imageName` TEXT, `parseImageUrl` TEXT, `statsTrackingDefault` INTEGER NOT NULL, `scoringModeDefault` TEXT NOT NULL DEFAULT 'SCORING', `legacyIsHidden` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL)")
        // Many columns carry defaults such as 0, '' or a quoted word, so an INSERT that leaves
        // them out still succeeds. The NOT NULL columns without defaults, among them startDate,
        // requiredEntryMode, syncStatus, syncType, dirtyFields, removedEntryIds and playFormat,
        // must be supplied on every insert. courseId and courseLayoutId are nullable, so a
        // scorecard can exist with no course.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `eventListingId` TEXT, `eventRoundId` TEXT, `eventTitle` TEXT, `leagueId` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFields` TEXT NOT NULL, `dirtyActivityFields` TEXT NOT NULL DEFAULT '', `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL, `leaderboardUrl` TEXT DEFAULT NULL, `floorsAscended` INTEGER NOT NULL DEFAULT 0, `floorsDescended` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `isHidden` INTEGER NOT NULL DEFAULT 0, `mapThisRound` INTEGER NOT NULL DEFAULT 0, `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `personalizationSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `streamActivityId` TEXT DEFAULT NULL, `localShareStatus` TEXT NOT NULL DEFAULT 'UNDECIDED', `difficulty` TEXT DEFAULT NULL, `celebrations` TEXT NOT NULL DEFAULT '', `celebrationVisibility` TEXT NOT NULL DEFAULT 'VISIBLE', `funFactor` TEXT DEFAULT NULL, `description` TEXT DEFAULT NULL, `labelIds` TEXT NOT NULL DEFAULT '', `conditions` TEXT NOT NULL DEFAULT '', `showAttachmentsOnPost` INTEGER NOT NULL DEFAULT 0, `eventEntryId` TEXT DEFAULT NULL)")
        // Same column shape as CourseBasketModel but a separate table, so changes to course basket
        // rows do not alter these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each row describes one hole of one scorecard. distance is nullable here, while
        // CoursePathConfiguration's distance is NOT NULL. The two position id columns are plain
        // TEXT without foreign keys into the Scorecard position tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holeIndex` INTEGER NOT NULL, `scorecardId` INTEGER NOT NULL, `holeId` TEXT, `name` TEXT NOT NULL, `par` INTEGER NOT NULL, `teePad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `scorecardTeePositionId` TEXT, `scorecardTargetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `distance` REAL, `customDistance` REAL, `notes` TEXT DEFAULT NULL, `teeSign` TEXT DEFAULT NULL)")
        // UNIQUE over holeIndex and scorecardId allows at most one row per hole index in each
        // scorecard. With rows (0, 7) and (1, 7) present, inserting (1, 7) again fails, unless the
        // insert uses a conflict rule such as REPLACE, which deletes the old row first.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ScorecardLayoutHole_holeIndex_scorecardId` ON `ScorecardLayoutHole` (`holeIndex`, `scorecardId`)")
        // Column order differs from TargetPosition, with targetTypeId last, and there is no
        // isTemporary column; the validation block lists the columns in this same shape.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `targetTypeId` TEXT, PRIMARY KEY(`id`))")
        // The composite key forbids duplicate position-label pairs for scorecard targets; its
        // automatic index starts with scorecardTargetPositionId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionId` TEXT NOT NULL, `scorecardTargetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTargetPositionId`, `scorecardTargetPositionLabelId`))")
        // Serves label-to-position lookups, which the key index, led by the position id, cannot
        // serve.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardTargetPositionAndLabelCrossRef_scorecardTargetPositionLabelId` ON `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionLabelId`)")
        // Same shape as TargetPositionLabel: TEXT key, nullable name, required shortId and type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Same shape as TargetType, with a nullable basketModelId that has no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Tee counterpart of ScorecardTargetPosition, with teeTypeId last and no isTemporary
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `teeTypeId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Same shape as TeeType, with otherName as the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Composite key for scorecard tee positions and their labels; the next statement indexes
        // the label id for reverse lookups.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId` TEXT NOT NULL, `scorecardTeePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTeePositionId`, `scorecardTeePositionLabelId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardTeePositionAndLabelCrossRef_scorecardTeePositionLabelId` ON `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionLabelId`)")
        // scorecardId is NOT NULL but has no FOREIGN KEY to Scorecard, so deleting a scorecard
        // does not remove its entries at the database level, while holes do cascade from entries.
        // scoringMode defaults to SCORING and playerNameOverrides to an empty string when an
        // insert omits them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardEntry` (`scorecardEntryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startIndex` INTEGER NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `courseId` INTEGER, `totalScore` INTEGER NOT NULL, `totalRelativeScore` INTEGER NOT NULL, `division` TEXT, `isComplete` INTEGER NOT NULL, `startingScore` INTEGER NOT NULL, `eventRelativeScoreStart` INTEGER NOT NULL, `includeInHandicaps` INTEGER NOT NULL, `includeInProfile` INTEGER NOT NULL, `serverUpdatedAt` INTEGER, `roundRating` REAL, `roundRatingStatus` TEXT, `teamName` TEXT, `scoringMode` TEXT NOT NULL DEFAULT 'SCORING', `playerNameOverrides` TEXT NOT NULL DEFAULT '', `eventHandicap` TEXT)")
        // The foreign key ties each hole to a ScorecardEntry. ON DELETE CASCADE removes an entry's
        // holes with it, and ON UPDATE CASCADE rewrites their scorecardEntryId when the entry's id
        // changes. DEFERRABLE INITIALLY DEFERRED postpones the check to commit, so within one
        // transaction holes may be written before their entry exists. The checks and cascades only
        // run while foreign keys are enabled, which onOpen arranges.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardLayoutHoleId` INTEGER NOT NULL, `scorecardEntryId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeThrows` TEXT NOT NULL, `simpleStrokes` INTEGER, `simplePenalty` INTEGER, `changeVersion` INTEGER NOT NULL, `syncAfter` INTEGER, `syncStatus` TEXT NOT NULL, FOREIGN KEY(`scorecardEntryId`) REFERENCES `ScorecardEntry`(`scorecardEntryId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // SQLite looks up child rows by scorecardEntryId whenever an entry is deleted or its id
        // changes; this index lets those cascades find the holes without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardHole_scorecardEntryId` ON `ScorecardHole` (`scorecardEntryId`)")
        // Links entries to players; the composite key forbids linking the same player to the same
        // entry twice.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScorecardEntryAndPlayerCrossRef` (`scorecardEntryId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, PRIMARY KEY(`scorecardEntryId`, `playerId`))")
        // The key index is led by scorecardEntryId, so this index serves finding every entry of
        // one player.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardEntryAndPlayerCrossRef_playerId` ON `ScorecardEntryAndPlayerCrossRef` (`playerId`)")
        // mostRecentScorecardId is a nullable INTEGER with no foreign key, so a streak row may
        // point to no scorecard, or to an id with no Scorecard row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScoringStreak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streakLength` INTEGER NOT NULL, `isActiveStreak` INTEGER NOT NULL, `mostRecentScorecardId` INTEGER)")
        // Each point belongs to a Scorecard. Deleting the scorecard deletes its points. ON UPDATE
        // NO ACTION, checked at the end of each statement because the key is not deferred, makes a
        // change to a scorecardId that points still reference fail. Inserting a point whose
        // scorecardId has no Scorecard row fails immediately while foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LiveLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, `gpsAccuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child key, so the cascade on scorecard deletion and queries for one round's
        // points reach the rows directly.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LiveLocationTrackDataPoint_scorecardId` ON `LiveLocationTrackDataPoint` (`scorecardId`)")
        // Same foreign key rules as LiveLocationTrackDataPoint, but each point stores only its
        // position text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SummaryLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Child key index for this table, serving the cascade and per-scorecard reads.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SummaryLocationTrackDataPoint_scorecardId` ON `SummaryLocationTrackDataPoint` (`scorecardId`)")
        // The key is the pair of a TEXT id and courseId, so one id may appear once per course:
        // rows (X, 10) and (X, 11) can coexist, while a second (X, 10) conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseBadge` (`parseId` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `rank` INTEGER, `year` INTEGER NOT NULL, `localeName` TEXT, `countryCode` TEXT, `priority` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`parseId`, `courseId`))")
        // hasTracked defaults to 0, so an experiment stored without naming that column starts at
        // 0. experimentId is the TEXT key, so storing the same id again conflicts with the
        // existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Experiment` (`experimentId` TEXT NOT NULL, `experimentName` TEXT NOT NULL, `treatmentGroup` TEXT NOT NULL, `hasTracked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`experimentId`))")
        // All three columns are NOT NULL TEXT and labelId is the key, so each label id is stored
        // once, with both its key text and its fallback text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoundLabel` (`labelId` TEXT NOT NULL, `parseKey` TEXT NOT NULL, `displayTextFallback` TEXT NOT NULL, PRIMARY KEY(`labelId`))")
        // scorecardId is NOT NULL but is neither indexed nor tied by a foreign key, so the
        // database does not remove photos with their scorecard. path and remoteUrl are both
        // nullable, so a row may have either, both or neither set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoundPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `path` TEXT, `remoteUrl` TEXT, `syncStatus` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)")
        // Room reads this table on open to compare the stored schema marker with the one in code.
        // Like the rest it uses IF NOT EXISTS, so running this method again keeps an existing
        // table, and the next statement overwrites its row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed key value keeps the table at a single row: a second run
        // deletes the old row with this id and writes the new one. The stored string is the same
        // as the first string passed to the base constructor, and the two must change together.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c28c8cd3877abbec4a0cf29207a20817')")
    }

    // Drops every table of the schema.
    override fun dropAllTables(connection: SQLiteConnection) {
        // DROP TABLE IF EXISTS skips absent tables, so this method can also clear a partly built
        // schema without failing. room_master_table is not in this list, so its row survives and
        // is rewritten when createAllTables runs its INSERT OR REPLACE.
        connection.execSQL("DROP TABLE IF EXISTS `PairedGarminDevice`")
        connection.execSQL("DROP TABLE IF EXISTS `Store`")
        connection.execSQL("DROP TABLE IF EXISTS `Rulebook`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseRating`")
        connection.execSQL("DROP TABLE IF EXISTS `Disc`")
        connection.execSQL("DROP TABLE IF EXISTS `RalteRen`")
        connection.execSQL("DROP TABLE IF EXISTS `DiscManufacturer`")
        connection.execSQL("DROP TABLE IF EXISTS `Course`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseLayoutConfiguration`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseHole`")
        connection.execSQL("DROP TABLE IF EXISTS `TeeType`")
        connection.execSQL("DROP TABLE IF EXISTS `TeePosition`")
        connection.execSQL("DROP TABLE IF EXISTS `TeePositionLabel`")
        // The cross-reference tables declare no foreign keys, so dropping them before or after
        // their position and label tables triggers no cascade.
        connection.execSQL("DROP TABLE IF EXISTS `TeePositionAndLabelCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseBasketModel`")
        connection.execSQL("DROP TABLE IF EXISTS `TargetType`")
        connection.execSQL("DROP TABLE IF EXISTS `TargetPosition`")
        connection.execSQL("DROP TABLE IF EXISTS `TargetPositionLabel`")
        connection.execSQL("DROP TABLE IF EXISTS `TargetPositionAndLabelCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CoursePathConfiguration`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseHoleAndTeePositionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseHoleAndTargetPositionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseLayout`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseLayoutHole`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseConditions`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseList`")
        connection.execSQL("DROP TABLE IF EXISTS `Player`")
        // With foreign keys on, SQLite runs an implicit DELETE before dropping a table, and that
        // fires ON DELETE CASCADE; dropping Scorecard then empties LiveLocationTrackDataPoint and
        // SummaryLocationTrackDataPoint before their own drops further down.
        connection.execSQL("DROP TABLE IF EXISTS `Scorecard`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardBasketModel`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardLayoutHole`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTargetPosition`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTargetPositionAndLabelCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTargetPositionLabel`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTargetType`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTeePosition`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTeePositionLabel`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTeeType`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardTeePositionAndLabelCrossRef`")
        // ScorecardEntry is dropped before ScorecardHole. With foreign keys on, the implicit
        // delete cascades to the holes first, since cascade actions fire even when the constraint
        // check is deferred; with them off, the order has no effect.
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardHole`")
        connection.execSQL("DROP TABLE IF EXISTS `ScorecardEntryAndPlayerCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `ScoringStreak`")
        connection.execSQL("DROP TABLE IF EXISTS `LiveLocationTrackDataPoint`")
        connection.execSQL("DROP TABLE IF EXISTS `SummaryLocationTrackDataPoint`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseBadge`")
        connection.execSQL("DROP TABLE IF EXISTS `Experiment`")
        connection.execSQL("DROP TABLE IF EXISTS `RoundLabel`")
        // RoundPhoto is the last table created and the last dropped; a new table needs a line here
        // as well as a CREATE statement and a validation block.
        connection.execSQL("DROP TABLE IF EXISTS `RoundPhoto`")
    }

    /**
     * Runs after createAllTables on a brand-new file. The body is empty, so a new database starts
     * with its tables holding no rows besides the master table's marker.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    // Enables foreign keys and hands the connection to the database's invalidation tracker.
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * Called before any migration step runs.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the triggers Room keeps for full-text-search tables, so a migration can change
        // the tables those triggers refer to without the triggers firing on half-migrated data.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Runs after migrations; the body is empty, so no extra step follows the migration and its
     * check.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // Compares the expected schema of each table with the one found in the database.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each table is checked the same way: an expected column map, a foreign key set and an
        // index set are built, wrapped in a TableInfo and compared with what TableInfo.read finds
        // in the file. Column arguments are, in order: name, declared type, NOT NULL flag,
        // position in the primary key (0 for none), default expression text or null for no DEFAULT
        // clause, and a last value that is 1 in each column of this method.
        val columnsPairedGarminDevice = LinkedHashMap<String, TableInfo.Column>()
        // id is notNull true with key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL; AUTOINCREMENT has no counterpart among these arguments.
        columnsPairedGarminDevice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // Column names are compared as plain strings, so deviceIdentigier must be written
        // identically here and in the CREATE statement.
        columnsPairedGarminDevice.put("deviceIdentigier", TableInfo.Column("deviceIdentigier", "INTEGER", true, 0, null, 1))
        columnsPairedGarminDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        // These empty sets state that the table is expected to have no foreign keys and no indices
        // of its own.
        val foreignKeysPairedGarminDevice = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesPairedGarminDevice = LinkedHashSet<TableInfo.Index>()
        // TableInfo bundles name, columns, foreign keys and indices, so the whole table compares
        // in one equals call.
        val _infoPairedGarminDevice = TableInfo("PairedGarminDevice", columnsPairedGarminDevice, foreignKeysPairedGarminDevice, indicesPairedGarminDevice)
        // Reads the live table's columns, foreign keys and indices over the same connection; a
        // missing table yields a TableInfo with no columns, which then fails the comparison.
        val _existingPairedGarminDevice = TableInfo.read(connection, "PairedGarminDevice")
        // The method returns at the first table that differs, so later tables go unchecked and the
        // message covers only that table.
        if (!_infoPairedGarminDevice.equals(_existingPairedGarminDevice)) {
            // The message gives the table name and its entity class, then the expected and found
            // TableInfo text, so the differing column or index can be read off by setting the two
            // side by side.
            return RoomOpenDelegate.ValidationResult(false, "PairedGarminDevice(com.fenvilin.android.data.wearables.garmin.PairedGarminDevice).\n" +
                    " Expected:\n" + _infoPairedGarminDevice + "\n" +
                    " Found:\n" + _existingPairedGarminDevice)
        }
        // NOT NULL columns such as hoursText, hoursText24, availabilityStatus and category map to
        // true, nullable ones such as headline and email to false; flipping any flag without
        // changing the CREATE statement makes this block fail.
        val columnsStore = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT key column takes position 1 and every other column 0, as there is only one key
        // column.
        columnsStore.put("parseId", TableInfo.Column("parseId", "TEXT", true, 1, null, 1))
        columnsStore.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsStore.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsStore.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, 1))
        columnsStore.put("locationText", TableInfo.Column("locationText", "TEXT", false, 0, null, 1))
        columnsStore.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
        columnsStore.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
        columnsStore.put("rating", TableInfo.Column("rating", "REAL", true, 0, null, 1))
        columnsStore.put("sortRating", TableInfo.Column("sortRating", "REAL", true, 0, null, 1))
        columnsStore.put("ratingCount", TableInfo.Column("ratingCount", "INTEGER", true, 0, null, 1))
        columnsStore.put("headerImageUrl", TableInfo.Column("headerImageUrl", "TEXT", false, 0, null, 1))
        columnsStore.put("logoImageUrl", TableInfo.Column("logoImageUrl", "TEXT", false, 0, null, 1))
        columnsStore.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        columnsStore.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        columnsStore.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        columnsStore.put("announcement", TableInfo.Column("announcement", "TEXT", false, 0, null, 1))
        columnsStore.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        columnsStore.put("hoursText", TableInfo.Column("hoursText", "TEXT", true, 0, null, 1))
        columnsStore.put("hoursText24", TableInfo.Column("hoursText24", "TEXT", true, 0, null, 1))
        // established is INTEGER and nullable, mirroring the CREATE text; the declared type string
        // here must agree with the type SQLite reports for the column.
        columnsStore.put("established", TableInfo.Column("established", "INTEGER", false, 0, null, 1))
        columnsStore.put("availabilityStatus", TableInfo.Column("availabilityStatus", "TEXT", true, 0, null, 1))
        columnsStore.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        columnsStore.put("salesChannel", TableInfo.Column("salesChannel", "TEXT", false, 0, null, 1))
        val foreignKeysStore = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesStore = LinkedHashSet<TableInfo.Index>()
        val _infoStore = TableInfo("Store", columnsStore, foreignKeysStore, indicesStore)
        val _existingStore = TableInfo.read(connection, "Store")
        if (!_infoStore.equals(_existingStore)) {
            return RoomOpenDelegate.ValidationResult(false, "Store(com.fenvilin.android.data.store.Store).\n" +
                    " Expected:\n" + _infoStore + "\n" +
                    " Found:\n" + _existingStore)
        }
        val columnsRulebook = LinkedHashMap<String, TableInfo.Column>()
        // The table-level PRIMARY KEY on id shows up as key position 1, just as an inline key
        // would, because SQLite reports both forms the same way.
        columnsRulebook.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsRulebook.put("rules", TableInfo.Column("rules", "TEXT", true, 0, null, 1))
        columnsRulebook.put("competition", TableInfo.Column("competition", "TEXT", true, 0, null, 1))
        val foreignKeysRulebook = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesRulebook = LinkedHashSet<TableInfo.Index>()
        val _infoRulebook = TableInfo("Rulebook", columnsRulebook, foreignKeysRulebook, indicesRulebook)
        val _existingRulebook = TableInfo.read(connection, "Rulebook")
        if (!_infoRulebook.equals(_existingRulebook)) {
            return RoomOpenDelegate.ValidationResult(false, "Rulebook(com.fenvilin.android.data.rulebook.Rulebook).\n" +
                    " Expected:\n" + _infoRulebook + "\n" +
                    " Found:\n" + _existingRulebook)
        }
        val columnsCourseRating = LinkedHashMap<String, TableInfo.Column>()
        // courseId takes key position 1, matching PRIMARY KEY(courseId) in the CREATE statement.
        columnsCourseRating.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 1, null, 1))
        columnsCourseRating.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsCourseRating.put("overallRating", TableInfo.Column("overallRating", "REAL", true, 0, null, 1))
        columnsCourseRating.put("review", TableInfo.Column("review", "TEXT", false, 0, null, 1))
        columnsCourseRating.put("reviewUpdatedAt", TableInfo.Column("reviewUpdatedAt", "INTEGER", false, 0, null, 1))
        // ratingUpdatedAt is written with DEFAULT NULL, so its expected default is the text NULL,
        // while reviewUpdatedAt above has no DEFAULT clause and expects Kotlin null; each form
        // mirrors its CREATE clause.
        columnsCourseRating.put("ratingUpdatedAt", TableInfo.Column("ratingUpdatedAt", "INTEGER", false, 0, "NULL", 1))
        columnsCourseRating.put("lastPromptedAt", TableInfo.Column("lastPromptedAt", "INTEGER", false, 0, "NULL", 1))
        columnsCourseRating.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, 1))
        columnsCourseRating.put("upkeepRating", TableInfo.Column("upkeepRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("designRating", TableInfo.Column("designRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("teeRating", TableInfo.Column("teeRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("signageRating", TableInfo.Column("signageRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("amenitiesRating", TableInfo.Column("amenitiesRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("sceneryRating", TableInfo.Column("sceneryRating", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("infoAccuracy", TableInfo.Column("infoAccuracy", "INTEGER", false, 0, null, 1))
        columnsCourseRating.put("coursesPlayed", TableInfo.Column("coursesPlayed", "INTEGER", false, 0, "NULL", 1))
        columnsCourseRating.put("layoutId", TableInfo.Column("layoutId", "INTEGER", false, 0, "NULL", 1))
        // isDirty and helpfulCount expect default text 0, matching DEFAULT 0 in the CREATE
        // statement, while remaining notNull true.
        columnsCourseRating.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "0", 1))
        columnsCourseRating.put("helpfulCount", TableInfo.Column("helpfulCount", "INTEGER", true, 0, "0", 1))
        val foreignKeysCourseRating = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseRating = LinkedHashSet<TableInfo.Index>()
        val _infoCourseRating = TableInfo("CourseRating", columnsCourseRating, foreignKeysCourseRating, indicesCourseRating)
        val _existingCourseRating = TableInfo.read(connection, "CourseRating")
        if (!_infoCourseRating.equals(_existingCourseRating)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseRating(com.fenvilin.android.data.course.rating.CourseRating).\n" +
                    " Expected:\n" + _infoCourseRating + "\n" +
                    " Found:\n" + _existingCourseRating)
        }
        val columnsDisc = LinkedHashMap<String, TableInfo.Column>()
        // id is key position 1 and notNull, as in the CREATE text; the rest of the Disc block
        // follows the column order of that statement.
        columnsDisc.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsDisc.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsDisc.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsDisc.put("imagePath", TableInfo.Column("imagePath", "TEXT", false, 0, null, 1))
        columnsDisc.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        columnsDisc.put("plastic", TableInfo.Column("plastic", "TEXT", false, 0, null, 1))
        columnsDisc.put("fade", TableInfo.Column("fade", "REAL", false, 0, null, 1))
        columnsDisc.put("turn", TableInfo.Column("turn", "REAL", false, 0, null, 1))
        columnsDisc.put("glide", TableInfo.Column("glide", "REAL", false, 0, null, 1))
        columnsDisc.put("speed", TableInfo.Column("speed", "REAL", false, 0, null, 1))
        columnsDisc.put("weight", TableInfo.Column("weight", "REAL", false, 0, null, 1))
        columnsDisc.put("inBag", TableInfo.Column("inBag", "INTEGER", true, 0, null, 1))
        columnsDisc.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        columnsDisc.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, 1))
        columnsDisc.put("discManufacturerId", TableInfo.Column("discManufacturerId", "TEXT", false, 0, null, 1))
        // Only isDirty carries a default in Disc, so it is the only column here with a non-null
        // default argument.
        columnsDisc.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "0", 1))
        val foreignKeysDisc = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesDisc = LinkedHashSet<TableInfo.Index>()
        val _infoDisc = TableInfo("Disc", columnsDisc, foreignKeysDisc, indicesDisc)
        val _existingDisc = TableInfo.read(connection, "Disc")
        if (!_infoDisc.equals(_existingDisc)) {
            return RoomOpenDelegate.ValidationResult(false, "Disc(com.fenvilin.android.data.disc.Disc).\n" +
                    " Expected:\n" + _infoDisc + "\n" +
                    " Found:\n" + _existingDisc)
        }
        // RalteRen expects the discId index added a few lines below.
        val columnsRalteRen = LinkedHashMap<String, TableInfo.Column>()
        // Same key pattern as Disc: an AUTOINCREMENT id at position 1.
        columnsRalteRen.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsRalteRen.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsRalteRen.put("discId", TableInfo.Column("discId", "INTEGER", true, 0, null, 1))
        columnsRalteRen.put("thrownDate", TableInfo.Column("thrownDate", "INTEGER", false, 0, null, 1))
        columnsRalteRen.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, 1))
        columnsRalteRen.put("startLatLng", TableInfo.Column("startLatLng", "TEXT", true, 0, null, 1))
        columnsRalteRen.put("endLatLng", TableInfo.Column("endLatLng", "TEXT", true, 0, null, 1))
        columnsRalteRen.put("throwType", TableInfo.Column("throwType", "TEXT", false, 0, null, 1))
        // isDirty expects default text 0, mirroring NOT NULL DEFAULT 0.
        columnsRalteRen.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "0", 1))
        val foreignKeysRalteRen = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesRalteRen = LinkedHashSet<TableInfo.Index>()
        // Index arguments are name, unique flag, columns and per-column orders; CREATE INDEX
        // without ASC or DESC sorts ascending, hence ASC here.
        indicesRalteRen.add(TableInfo.Index("index_RalteRen_discId", false, listOf("discId"), listOf("ASC")))
        val _infoRalteRen = TableInfo("RalteRen", columnsRalteRen, foreignKeysRalteRen, indicesRalteRen)
        val _existingRalteRen = TableInfo.read(connection, "RalteRen")
        if (!_infoRalteRen.equals(_existingRalteRen)) {
            return RoomOpenDelegate.ValidationResult(false, "RalteRen(com.fenvilin.android.data.disc.throwss.RalteRen).\n" +
                    " Expected:\n" + _infoRalteRen + "\n" +
                    " Found:\n" + _existingRalteRen)
        }
        val columnsDiscManufacturer = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT key column is position 1; name and sortIndex are both notNull true.
        columnsDiscManufacturer.put("parseId", TableInfo.Column("parseId", "TEXT", true, 1, null, 1))
        columnsDiscManufacturer.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsDiscManufacturer.put("sortIndex", TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1))
        val foreignKeysDiscManufacturer = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesDiscManufacturer = LinkedHashSet<TableInfo.Index>()
        val _infoDiscManufacturer = TableInfo("DiscManufacturer", columnsDiscManufacturer, foreignKeysDiscManufacturer, indicesDiscManufacturer)
        val _existingDiscManufacturer = TableInfo.read(connection, "DiscManufacturer")
        if (!_infoDiscManufacturer.equals(_existingDiscManufacturer)) {
            return RoomOpenDelegate.ValidationResult(false, "DiscManufacturer(com.fenvilin.android.data.disc.manufactuer.DiscManufacturer).\n" +
                    " Expected:\n" + _infoDiscManufacturer + "\n" +
                    " Found:\n" + _existingDiscManufacturer)
        }
        val columnsCourse = LinkedHashMap<String, TableInfo.Column>()
        // Course has the largest column list. Every entry must match the Course CREATE statement
        // in name, declared type, nullability and default, and one mismatch among these entries is
        // enough to fail validation.
        columnsCourse.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 1, null, 1))
        columnsCourse.put("parseId", TableInfo.Column("parseId", "TEXT", true, 0, null, 1))
        columnsCourse.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsCourse.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCourse.put("nameNormalized", TableInfo.Column("nameNormalized", "TEXT", true, 0, null, 1))
        columnsCourse.put("locationText", TableInfo.Column("locationText", "TEXT", false, 0, null, 1))
        columnsCourse.put("locationTextNormalized", TableInfo.Column("locationTextNormalized", "TEXT", false, 0, null, 1))
        columnsCourse.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, 1))
        columnsCourse.put("isDogFriendly", TableInfo.Column("isDogFriendly", "INTEGER", false, 0, null, 1))
        columnsCourse.put("isDogFriendlyDescription", TableInfo.Column("isDogFriendlyDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("isCartFriendly", TableInfo.Column("isCartFriendly", "INTEGER", false, 0, null, 1))
        columnsCourse.put("isCartFriendlyDescription", TableInfo.Column("isCartFriendlyDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("hasBathroom", TableInfo.Column("hasBathroom", "INTEGER", false, 0, null, 1))
        columnsCourse.put("hasBathroomDescription", TableInfo.Column("hasBathroomDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("hasDrinkingWater", TableInfo.Column("hasDrinkingWater", "INTEGER", false, 0, null, 1))
        columnsCourse.put("hasDrinkingWaterDescription", TableInfo.Column("hasDrinkingWaterDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("isStrollerFriendly", TableInfo.Column("isStrollerFriendly", "INTEGER", false, 0, null, 1))
        columnsCourse.put("isStrollerFriendlyDescription", TableInfo.Column("isStrollerFriendlyDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("ratingAverage", TableInfo.Column("ratingAverage", "REAL", true, 0, null, 1))
        columnsCourse.put("weightedRating", TableInfo.Column("weightedRating", "REAL", true, 0, null, 1))
        columnsCourse.put("ratingCount", TableInfo.Column("ratingCount", "INTEGER", true, 0, null, 1))
        columnsCourse.put("teeType", TableInfo.Column("teeType", "TEXT", false, 0, null, 1))
        columnsCourse.put("longDescription", TableInfo.Column("longDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        columnsCourse.put("accessType", TableInfo.Column("accessType", "TEXT", true, 0, null, 1))
        columnsCourse.put("accessTypeDescription", TableInfo.Column("accessTypeDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("limitedAccessReason", TableInfo.Column("limitedAccessReason", "TEXT", false, 0, null, 1))
        // isLocationPrivate is INTEGER and notNull true with no default, matching a column that
        // every insert must fill.
        columnsCourse.put("isLocationPrivate", TableInfo.Column("isLocationPrivate", "INTEGER", true, 0, null, 1))
        columnsCourse.put("availabilityStatus", TableInfo.Column("availabilityStatus", "TEXT", true, 0, null, 1))
        columnsCourse.put("availabilityType", TableInfo.Column("availabilityType", "TEXT", true, 0, null, 1))
        columnsCourse.put("availabilityTypeDescription", TableInfo.Column("availabilityTypeDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("hasAvailabilityRestrictions", TableInfo.Column("hasAvailabilityRestrictions", "INTEGER", true, 0, null, 1))
        columnsCourse.put("propertyType", TableInfo.Column("propertyType", "TEXT", false, 0, null, 1))
        columnsCourse.put("landTypes", TableInfo.Column("landTypes", "TEXT", true, 0, null, 1))
        columnsCourse.put("targetType", TableInfo.Column("targetType", "TEXT", false, 0, null, 1))
        columnsCourse.put("targetTypeDescription", TableInfo.Column("targetTypeDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("playFeeType", TableInfo.Column("playFeeType", "TEXT", false, 0, null, 1))
        columnsCourse.put("otherFees", TableInfo.Column("otherFees", "TEXT", false, 0, null, 1))
        columnsCourse.put("yearEstablished", TableInfo.Column("yearEstablished", "INTEGER", false, 0, null, 1))
        columnsCourse.put("price", TableInfo.Column("price", "TEXT", false, 0, null, 1))
        columnsCourse.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
        columnsCourse.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
        columnsCourse.put("holeCount", TableInfo.Column("holeCount", "INTEGER", true, 0, null, 1))
        columnsCourse.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
        columnsCourse.put("detailsUpdatedAt", TableInfo.Column("detailsUpdatedAt", "INTEGER", false, 0, null, 1))
        columnsCourse.put("isSmartLayoutEnabled", TableInfo.Column("isSmartLayoutEnabled", "INTEGER", true, 0, null, 1))
        columnsCourse.put("topPhoto", TableInfo.Column("topPhoto", "TEXT", false, 0, null, 1))
        columnsCourse.put("inReviewTreatment", TableInfo.Column("inReviewTreatment", "INTEGER", true, 0, null, 1))
        // reviewCount expects default text 0, the only Course column with a numeric default.
        columnsCourse.put("reviewCount", TableInfo.Column("reviewCount", "INTEGER", true, 0, "0", 1))
        columnsCourse.put("upkeepRating", TableInfo.Column("upkeepRating", "REAL", false, 0, null, 1))
        columnsCourse.put("designRating", TableInfo.Column("designRating", "REAL", false, 0, null, 1))
        columnsCourse.put("teeRating", TableInfo.Column("teeRating", "REAL", false, 0, null, 1))
        columnsCourse.put("signageRating", TableInfo.Column("signageRating", "REAL", false, 0, null, 1))
        columnsCourse.put("amenitiesRating", TableInfo.Column("amenitiesRating", "REAL", false, 0, null, 1))
        columnsCourse.put("sceneryRating", TableInfo.Column("sceneryRating", "REAL", false, 0, null, 1))
        // timezone expects the default text '' with notNull false, while difficulties below has
        // the same default with notNull true, mirroring the two different CREATE clauses; the
        // quotes are part of the default expression text.
        columnsCourse.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, "''", 1))
        columnsCourse.put("difficulties", TableInfo.Column("difficulties", "TEXT", true, 0, "''", 1))
        columnsCourse.put("dedicatedTargets", TableInfo.Column("dedicatedTargets", "INTEGER", false, 0, null, 1))
        columnsCourse.put("bringYourOwnBaskets", TableInfo.Column("bringYourOwnBaskets", "INTEGER", false, 0, null, 1))
        columnsCourse.put("underConstruction", TableInfo.Column("underConstruction", "INTEGER", false, 0, null, 1))
        columnsCourse.put("accessibility", TableInfo.Column("accessibility", "TEXT", false, 0, null, 1))
        // accessbilityDescription must be written identically here and in the CREATE statement,
        // since names compare exactly.
        columnsCourse.put("accessbilityDescription", TableInfo.Column("accessbilityDescription", "TEXT", false, 0, null, 1))
        columnsCourse.put("contactInfo", TableInfo.Column("contactInfo", "TEXT", false, 0, null, 1))
        columnsCourse.put("opensOn", TableInfo.Column("opensOn", "INTEGER", false, 0, null, 1))
        columnsCourse.put("closesOn", TableInfo.Column("closesOn", "INTEGER", false, 0, null, 1))
        columnsCourse.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        columnsCourse.put("estimatedDuration", TableInfo.Column("estimatedDuration", "INTEGER", false, 0, null, 1))
        columnsCourse.put("walkingDistance", TableInfo.Column("walkingDistance", "INTEGER", false, 0, null, 1))
        columnsCourse.put("floorsAscended", TableInfo.Column("floorsAscended", "INTEGER", false, 0, null, 1))
        columnsCourse.put("floorsDescended", TableInfo.Column("floorsDescended", "INTEGER", false, 0, null, 1))
        val foreignKeysCourse = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourse = LinkedHashSet<TableInfo.Index>()
        val _infoCourse = TableInfo("Course", columnsCourse, foreignKeysCourse, indicesCourse)
        val _existingCourse = TableInfo.read(connection, "Course")
        if (!_infoCourse.equals(_existingCourse)) {
            return RoomOpenDelegate.ValidationResult(false, "Course(com.fenvilin.android.data.course.Course).\n" +
                    " Expected:\n" + _infoCourse + "\n" +
                    " Found:\n" + _existingCourse)
        }
        val columnsCourseLayoutConfiguration = LinkedHashMap<String, TableInfo.Column>()
        // courseId is the AUTOINCREMENT key of this table, so it appears with position 1, like any
        // single-column key.
        columnsCourseLayoutConfiguration.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 1, null, 1))
        columnsCourseLayoutConfiguration.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
        columnsCourseLayoutConfiguration.put("initialReviewCompletedOn", TableInfo.Column("initialReviewCompletedOn", "INTEGER", false, 0, null, 1))
        columnsCourseLayoutConfiguration.put("activeTargetTypes", TableInfo.Column("activeTargetTypes", "TEXT", true, 0, null, 1))
        columnsCourseLayoutConfiguration.put("activeTeeTypes", TableInfo.Column("activeTeeTypes", "TEXT", true, 0, null, 1))
        val foreignKeysCourseLayoutConfiguration = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseLayoutConfiguration = LinkedHashSet<TableInfo.Index>()
        val _infoCourseLayoutConfiguration = TableInfo("CourseLayoutConfiguration", columnsCourseLayoutConfiguration, foreignKeysCourseLayoutConfiguration, indicesCourseLayoutConfiguration)
        val _existingCourseLayoutConfiguration = TableInfo.read(connection, "CourseLayoutConfiguration")
        if (!_infoCourseLayoutConfiguration.equals(_existingCourseLayoutConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseLayoutConfiguration(com.fenvilin.android.data.course.layout.CourseLayoutConfiguration).\n" +
                    " Expected:\n" + _infoCourseLayoutConfiguration + "\n" +
                    " Found:\n" + _existingCourseLayoutConfiguration)
        }
        val columnsCourseHole = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT id is the key at position 1; courseId is notNull but not part of the key.
        columnsCourseHole.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsCourseHole.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 0, null, 1))
        columnsCourseHole.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsCourseHole.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCourseHole.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsCourseHole.put("holeIndex", TableInfo.Column("holeIndex", "INTEGER", true, 0, null, 1))
        val foreignKeysCourseHole = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseHole = LinkedHashSet<TableInfo.Index>()
        // The expected index is non-unique on courseId ascending, matching
        // index_CourseHole_courseId from createAllTables.
        indicesCourseHole.add(TableInfo.Index("index_CourseHole_courseId", false, listOf("courseId"), listOf("ASC")))
        val _infoCourseHole = TableInfo("CourseHole", columnsCourseHole, foreignKeysCourseHole, indicesCourseHole)
        val _existingCourseHole = TableInfo.read(connection, "CourseHole")
        if (!_infoCourseHole.equals(_existingCourseHole)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseHole(com.fenvilin.android.data.course.hole.CourseHole).\n" +
                    " Expected:\n" + _infoCourseHole + "\n" +
                    " Found:\n" + _existingCourseHole)
        }
        val columnsTeeType = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT id takes position 1; otherName is the only entry with notNull false.
        columnsTeeType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTeeType.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsTeeType.put("otherName", TableInfo.Column("otherName", "TEXT", false, 0, null, 1))
        columnsTeeType.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        columnsTeeType.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val foreignKeysTeeType = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTeeType = LinkedHashSet<TableInfo.Index>()
        val _infoTeeType = TableInfo("TeeType", columnsTeeType, foreignKeysTeeType, indicesTeeType)
        val _existingTeeType = TableInfo.read(connection, "TeeType")
        if (!_infoTeeType.equals(_existingTeeType)) {
            return RoomOpenDelegate.ValidationResult(false, "TeeType(com.fenvilin.android.data.course.tee.type.TeeType).\n" +
                    " Expected:\n" + _infoTeeType + "\n" +
                    " Found:\n" + _existingTeeType)
        }
        val columnsTeePosition = LinkedHashMap<String, TableInfo.Column>()
        columnsTeePosition.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTeePosition.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        // teeTypeId is the only nullable column of TeePosition, matching the CREATE text.
        columnsTeePosition.put("teeTypeId", TableInfo.Column("teeTypeId", "TEXT", false, 0, null, 1))
        columnsTeePosition.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsTeePosition.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        columnsTeePosition.put("isTemporary", TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1))
        val foreignKeysTeePosition = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTeePosition = LinkedHashSet<TableInfo.Index>()
        val _infoTeePosition = TableInfo("TeePosition", columnsTeePosition, foreignKeysTeePosition, indicesTeePosition)
        val _existingTeePosition = TableInfo.read(connection, "TeePosition")
        if (!_infoTeePosition.equals(_existingTeePosition)) {
            return RoomOpenDelegate.ValidationResult(false, "TeePosition(com.fenvilin.android.data.course.tee.position.TeePosition).\n" +
                    " Expected:\n" + _infoTeePosition + "\n" +
                    " Found:\n" + _existingTeePosition)
        }
        val columnsTeePositionLabel = LinkedHashMap<String, TableInfo.Column>()
        // Label tables expect a nullable name and a required type.
        columnsTeePositionLabel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTeePositionLabel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsTeePositionLabel.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        columnsTeePositionLabel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val foreignKeysTeePositionLabel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTeePositionLabel = LinkedHashSet<TableInfo.Index>()
        val _infoTeePositionLabel = TableInfo("TeePositionLabel", columnsTeePositionLabel, foreignKeysTeePositionLabel, indicesTeePositionLabel)
        val _existingTeePositionLabel = TableInfo.read(connection, "TeePositionLabel")
        if (!_infoTeePositionLabel.equals(_existingTeePositionLabel)) {
            return RoomOpenDelegate.ValidationResult(false, "TeePositionLabel(com.fenvilin.android.data.course.tee.label.TeePositionLabel).\n" +
                    " Expected:\n" + _infoTeePositionLabel + "\n" +
                    " Found:\n" + _existingTeePositionLabel)
        }
        val columnsTeePositionAndLabelCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // The composite key columns take positions 1 and 2 in the order of PRIMARY
        // KEY(teePositionId, teePositionLabelId); swapping the positions would describe a
        // different key.
        columnsTeePositionAndLabelCrossRef.put("teePositionId", TableInfo.Column("teePositionId", "TEXT", true, 1, null, 1))
        columnsTeePositionAndLabelCrossRef.put("teePositionLabelId", TableInfo.Column("teePositionLabelId", "TEXT", true, 2, null, 1))
        val foreignKeysTeePositionAndLabelCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTeePositionAndLabelCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique label-id index that createAllTables adds for reverse lookups.
        indicesTeePositionAndLabelCrossRef.add(TableInfo.Index("index_TeePositionAndLabelCrossRef_teePositionLabelId", false, listOf("teePositionLabelId"), listOf("ASC")))
        val _infoTeePositionAndLabelCrossRef = TableInfo("TeePositionAndLabelCrossRef", columnsTeePositionAndLabelCrossRef, foreignKeysTeePositionAndLabelCrossRef, indicesTeePositionAndLabelCrossRef)
        val _existingTeePositionAndLabelCrossRef = TableInfo.read(connection, "TeePositionAndLabelCrossRef")
        if (!_infoTeePositionAndLabelCrossRef.equals(_existingTeePositionAndLabelCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "TeePositionAndLabelCrossRef(com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoTeePositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingTeePositionAndLabelCrossRef)
        }
        val columnsCourseBasketModel = LinkedHashMap<String, TableInfo.Column>()
        // Every CourseBasketModel column is notNull true, with the TEXT id as key position 1.
        columnsCourseBasketModel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsCourseBasketModel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsCourseBasketModel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCourseBasketModel.put("manufacturer", TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1))
        val foreignKeysCourseBasketModel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseBasketModel = LinkedHashSet<TableInfo.Index>()
        val _infoCourseBasketModel = TableInfo("CourseBasketModel", columnsCourseBasketModel, foreignKeysCourseBasketModel, indicesCourseBasketModel)
        val _existingCourseBasketModel = TableInfo.read(connection, "CourseBasketModel")
        if (!_infoCourseBasketModel.equals(_existingCourseBasketModel)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseBasketModel(com.fenvilin.android.data.course.basket.CourseBasketModel).\n" +
                    " Expected:\n" + _infoCourseBasketModel + "\n" +
                    " Found:\n" + _existingCourseBasketModel)
        }
        val columnsTargetType = LinkedHashMap<String, TableInfo.Column>()
        columnsTargetType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTargetType.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsTargetType.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        // basketModelId is the only nullable column of TargetType, and no foreign key entry is
        // added for it.
        columnsTargetType.put("basketModelId", TableInfo.Column("basketModelId", "TEXT", false, 0, null, 1))
        columnsTargetType.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        columnsTargetType.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val foreignKeysTargetType = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTargetType = LinkedHashSet<TableInfo.Index>()
        val _infoTargetType = TableInfo("TargetType", columnsTargetType, foreignKeysTargetType, indicesTargetType)
        val _existingTargetType = TableInfo.read(connection, "TargetType")
        if (!_infoTargetType.equals(_existingTargetType)) {
            return RoomOpenDelegate.ValidationResult(false, "TargetType(com.fenvilin.android.data.course.target.type.TargetType).\n" +
                    " Expected:\n" + _infoTargetType + "\n" +
                    " Found:\n" + _existingTargetType)
        }
        val columnsTargetPosition = LinkedHashMap<String, TableInfo.Column>()
        // Mirrors the TeePosition block, with targetTypeId in place of teeTypeId.
        columnsTargetPosition.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTargetPosition.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsTargetPosition.put("targetTypeId", TableInfo.Column("targetTypeId", "TEXT", false, 0, null, 1))
        columnsTargetPosition.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsTargetPosition.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        columnsTargetPosition.put("isTemporary", TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1))
        val foreignKeysTargetPosition = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTargetPosition = LinkedHashSet<TableInfo.Index>()
        val _infoTargetPosition = TableInfo("TargetPosition", columnsTargetPosition, foreignKeysTargetPosition, indicesTargetPosition)
        val _existingTargetPosition = TableInfo.read(connection, "TargetPosition")
        if (!_infoTargetPosition.equals(_existingTargetPosition)) {
            return RoomOpenDelegate.ValidationResult(false, "TargetPosition(com.fenvilin.android.data.course.target.position.TargetPosition).\n" +
                    " Expected:\n" + _infoTargetPosition + "\n" +
                    " Found:\n" + _existingTargetPosition)
        }
        val columnsTargetPositionLabel = LinkedHashMap<String, TableInfo.Column>()
        // Same shape as TeePositionLabel: nullable name, required type.
        columnsTargetPositionLabel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTargetPositionLabel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsTargetPositionLabel.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        columnsTargetPositionLabel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val foreignKeysTargetPositionLabel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTargetPositionLabel = LinkedHashSet<TableInfo.Index>()
        val _infoTargetPositionLabel = TableInfo("TargetPositionLabel", columnsTargetPositionLabel, foreignKeysTargetPositionLabel, indicesTargetPositionLabel)
        val _existingTargetPositionLabel = TableInfo.read(connection, "TargetPositionLabel")
        if (!_infoTargetPositionLabel.equals(_existingTargetPositionLabel)) {
            return RoomOpenDelegate.ValidationResult(false, "TargetPositionLabel(com.fenvilin.android.data.course.target.label.TargetPositionLabel).\n" +
                    " Expected:\n" + _infoTargetPositionLabel + "\n" +
                    " Found:\n" + _existingTargetPositionLabel)
        }
        val columnsTargetPositionAndLabelCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // Positions 1 and 2 follow PRIMARY KEY(targetPositionId, targetPositionLabelId) in that
        // order.
        columnsTargetPositionAndLabelCrossRef.put("targetPositionId", TableInfo.Column("targetPositionId", "TEXT", true, 1, null, 1))
        columnsTargetPositionAndLabelCrossRef.put("targetPositionLabelId", TableInfo.Column("targetPositionLabelId", "TEXT", true, 2, null, 1))
        val foreignKeysTargetPositionAndLabelCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTargetPositionAndLabelCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on the label id created alongside this table.
        indicesTargetPositionAndLabelCrossRef.add(TableInfo.Index("index_TargetPositionAndLabelCrossRef_targetPositionLabelId", false, listOf("targetPositionLabelId"), listOf("ASC")))
        val _infoTargetPositionAndLabelCrossRef = TableInfo("TargetPositionAndLabelCrossRef", columnsTargetPositionAndLabelCrossRef, foreignKeysTargetPositionAndLabelCrossRef, indicesTargetPositionAndLabelCrossRef)
        val _existingTargetPositionAndLabelCrossRef = TableInfo.read(connection, "TargetPositionAndLabelCrossRef")
        if (!_infoTargetPositionAndLabelCrossRef.equals(_existingTargetPositionAndLabelCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "TargetPositionAndLabelCrossRef(com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoTargetPositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingTargetPositionAndLabelCrossRef)
        }
        val columnsCoursePathConfiguration = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT id is the key; every other column has position 0.
        columnsCoursePathConfiguration.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsCoursePathConfiguration.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("courseHoleId", TableInfo.Column("courseHoleId", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        // teePositionId and targetPositionId are expected NOT NULL, as in the CREATE statement,
        // with no foreign key entry behind them.
        columnsCoursePathConfiguration.put("teePositionId", TableInfo.Column("teePositionId", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("targetPositionId", TableInfo.Column("targetPositionId", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("doglegs", TableInfo.Column("doglegs", "TEXT", true, 0, null, 1))
        columnsCoursePathConfiguration.put("par", TableInfo.Column("par", "INTEGER", true, 0, null, 1))
        columnsCoursePathConfiguration.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, 1))
        // customDistance is nullable while distance above is notNull true, mirroring the CREATE
        // text.
        columnsCoursePathConfiguration.put("customDistance", TableInfo.Column("customDistance", "REAL", false, 0, null, 1))
        columnsCoursePathConfiguration.put("pathDescription", TableInfo.Column("pathDescription", "TEXT", false, 0, null, 1))
        columnsCoursePathConfiguration.put("globalAverage", TableInfo.Column("globalAverage", "REAL", false, 0, null, 1))
        columnsCoursePathConfiguration.put("globalDistribution", TableInfo.Column("globalDistribution", "TEXT", false, 0, null, 1))
        columnsCoursePathConfiguration.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, 1))
        val foreignKeysCoursePathConfiguration = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCoursePathConfiguration = LinkedHashSet<TableInfo.Index>()
        val _infoCoursePathConfiguration = TableInfo("CoursePathConfiguration", columnsCoursePathConfiguration, foreignKeysCoursePathConfiguration, indicesCoursePathConfiguration)
        val _existingCoursePathConfiguration = TableInfo.read(connection, "CoursePathConfiguration")
        if (!_infoCoursePathConfiguration.equals(_existingCoursePathConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "CoursePathConfiguration(com.fenvilin.android.data.course.path_config.CoursePathConfiguration).\n" +
                    " Expected:\n" + _infoCoursePathConfiguration + "\n" +
                    " Found:\n" + _existingCoursePathConfiguration)
        }
        val columnsCourseHoleAndTeePositionCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // courseHoleId is key position 1 and teePositionId position 2, following the CREATE key
        // order.
        columnsCourseHoleAndTeePositionCrossRef.put("courseHoleId", TableInfo.Column("courseHoleId", "TEXT", true, 1, null, 1))
        columnsCourseHoleAndTeePositionCrossRef.put("teePositionId", TableInfo.Column("teePositionId", "TEXT", true, 2, null, 1))
        val foreignKeysCourseHoleAndTeePositionCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseHoleAndTeePositionCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the reverse-lookup index on teePositionId.
        indicesCourseHoleAndTeePositionCrossRef.add(TableInfo.Index("index_CourseHoleAndTeePositionCrossRef_teePositionId", false, listOf("teePositionId"), listOf("ASC")))
        val _infoCourseHoleAndTeePositionCrossRef = TableInfo("CourseHoleAndTeePositionCrossRef", columnsCourseHoleAndTeePositionCrossRef, foreignKeysCourseHoleAndTeePositionCrossRef, indicesCourseHoleAndTeePositionCrossRef)
        val _existingCourseHoleAndTeePositionCrossRef = TableInfo.read(connection, "CourseHoleAndTeePositionCrossRef")
        if (!_infoCourseHoleAndTeePositionCrossRef.equals(_existingCourseHoleAndTeePositionCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseHoleAndTeePositionCrossRef(com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef).\n" +
                    " Expected:\n" + _infoCourseHoleAndTeePositionCrossRef + "\n" +
                    " Found:\n" + _existingCourseHoleAndTeePositionCrossRef)
        }
        val columnsCourseHoleAndTargetPositionCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // courseHoleId is key position 1 and targetPositionId position 2, following the CREATE key
        // order.
        columnsCourseHoleAndTargetPositionCrossRef.put("courseHoleId", TableInfo.Column("courseHoleId", "TEXT", true, 1, null, 1))
        columnsCourseHoleAndTargetPositionCrossRef.put("targetPositionId", TableInfo.Column("targetPositionId", "TEXT", true, 2, null, 1))
        val foreignKeysCourseHoleAndTargetPositionCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseHoleAndTargetPositionCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the reverse-lookup index on targetPositionId.
        indicesCourseHoleAndTargetPositionCrossRef.add(TableInfo.Index("index_CourseHoleAndTargetPositionCrossRef_targetPositionId", false, listOf("targetPositionId"), listOf("ASC")))
        val _infoCourseHoleAndTargetPositionCrossRef = TableInfo("CourseHoleAndTargetPositionCrossRef", columnsCourseHoleAndTargetPositionCrossRef, foreignKeysCourseHoleAndTargetPositionCrossRef, indicesCourseHoleAndTargetPositionCrossRef)
        val _existingCourseHoleAndTargetPositionCrossRef = TableInfo.read(connection, "CourseHoleAndTargetPositionCrossRef")
        if (!_infoCourseHoleAndTargetPositionCrossRef.equals(_existingCourseHoleAndTargetPositionCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseHoleAndTargetPositionCrossRef(com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef).\n" +
                    " Expected:\n" + _infoCourseHoleAndTargetPositionCrossRef + "\n" +
                    " Found:\n" + _existingCourseHoleAndTargetPositionCrossRef)
        }
        val columnsCourseLayout = LinkedHashMap<String, TableInfo.Column>()
        // layoutId is key position 1 and notNull; the nullable numeric columns such as averageTime
        // and globalAverage map to false.
        columnsCourseLayout.put("layoutId", TableInfo.Column("layoutId", "INTEGER", true, 1, null, 1))
        columnsCourseLayout.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCourseLayout.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 0, null, 1))
        columnsCourseLayout.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("hasMap", TableInfo.Column("hasMap", "INTEGER", true, 0, null, 1))
        columnsCourseLayout.put("hasPars", TableInfo.Column("hasPars", "INTEGER", true, 0, null, 1))
        columnsCourseLayout.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
        columnsCourseLayout.put("sortIndex", TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1))
        columnsCourseLayout.put("areLayoutSelectionsValid", TableInfo.Column("areLayoutSelectionsValid", "INTEGER", true, 0, null, 1))
        columnsCourseLayout.put("averageTime", TableInfo.Column("averageTime", "REAL", false, 0, null, 1))
        columnsCourseLayout.put("averageStepCount", TableInfo.Column("averageStepCount", "INTEGER", false, 0, null, 1))
        columnsCourseLayout.put("averageFloorsAscended", TableInfo.Column("averageFloorsAscended", "INTEGER", false, 0, null, 1))
        columnsCourseLayout.put("averageFloorsDescended", TableInfo.Column("averageFloorsDescended", "INTEGER", false, 0, null, 1))
        columnsCourseLayout.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsCourseLayout.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("selections", TableInfo.Column("selections", "TEXT", false, 0, null, 1))
        // notes and eventListingId expect the default text NULL because their CREATE clauses say
        // DEFAULT NULL; difficulty below has no DEFAULT and expects null.
        columnsCourseLayout.put("notes", TableInfo.Column("notes", "TEXT", false, 0, "NULL", 1))
        columnsCourseLayout.put("eventListingId", TableInfo.Column("eventListingId", "TEXT", false, 0, "NULL", 1))
        columnsCourseLayout.put("difficulty", TableInfo.Column("difficulty", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("length", TableInfo.Column("length", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("technicality", TableInfo.Column("technicality", "TEXT", false, 0, null, 1))
        columnsCourseLayout.put("typicalHoleLengthLowerMeters", TableInfo.Column("typicalHoleLengthLowerMeters", "REAL", false, 0, null, 1))
        columnsCourseLayout.put("typicalHoleLengthUpperMeters", TableInfo.Column("typicalHoleLengthUpperMeters", "REAL", false, 0, null, 1))
        columnsCourseLayout.put("globalAverage", TableInfo.Column("globalAverage", "REAL", false, 0, null, 1))
        columnsCourseLayout.put("parRoundRating", TableInfo.Column("parRoundRating", "REAL", false, 0, null, 1))
        val foreignKeysCourseLayout = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseLayout = LinkedHashSet<TableInfo.Index>()
        val _infoCourseLayout = TableInfo("CourseLayout", columnsCourseLayout, foreignKeysCourseLayout, indicesCourseLayout)
        val _existingCourseLayout = TableInfo.read(connection, "CourseLayout")
        if (!_infoCourseLayout.equals(_existingCourseLayout)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseLayout(com.fenvilin.android.data.course.layout.CourseLayout).\n" +
                    " Expected:\n" + _infoCourseLayout + "\n" +
                    " Found:\n" + _existingCourseLayout)
        }
        val columnsCourseLayoutHole = LinkedHashMap<String, TableInfo.Column>()
        // The AUTOINCREMENT id is key position 1; courseId, courseLayoutId, holeIndex, par, name
        // and doglegs are the notNull columns.
        columnsCourseLayoutHole.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsCourseLayoutHole.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 0, null, 1))
        columnsCourseLayoutHole.put("courseLayoutId", TableInfo.Column("courseLayoutId", "INTEGER", true, 0, null, 1))
        columnsCourseLayoutHole.put("holeIndex", TableInfo.Column("holeIndex", "INTEGER", true, 0, null, 1))
        columnsCourseLayoutHole.put("holeId", TableInfo.Column("holeId", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("par", TableInfo.Column("par", "INTEGER", true, 0, null, 1))
        columnsCourseLayoutHole.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsCourseLayoutHole.put("teepad", TableInfo.Column("teepad", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("basket", TableInfo.Column("basket", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("doglegs", TableInfo.Column("doglegs", "TEXT", true, 0, null, 1))
        columnsCourseLayoutHole.put("pathConfigurationId", TableInfo.Column("pathConfigurationId", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("teePositionId", TableInfo.Column("teePositionId", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("targetPositionId", TableInfo.Column("targetPositionId", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("holeDescription", TableInfo.Column("holeDescription", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("statusString", TableInfo.Column("statusString", "TEXT", false, 0, null, 1))
        columnsCourseLayoutHole.put("customDistance", TableInfo.Column("customDistance", "REAL", false, 0, null, 1))
        // notes and teeSign expect the default text NULL, matching their DEFAULT NULL clauses.
        columnsCourseLayoutHole.put("notes", TableInfo.Column("notes", "TEXT", false, 0, "NULL", 1))
        columnsCourseLayoutHole.put("teeSign", TableInfo.Column("teeSign", "TEXT", false, 0, "NULL", 1))
        val foreignKeysCourseLayoutHole = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseLayoutHole = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on courseLayoutId ascending.
        indicesCourseLayoutHole.add(TableInfo.Index("index_CourseLayoutHole_courseLayoutId", false, listOf("courseLayoutId"), listOf("ASC")))
        val _infoCourseLayoutHole = TableInfo("CourseLayoutHole", columnsCourseLayoutHole, foreignKeysCourseLayoutHole, indicesCourseLayoutHole)
        val _existingCourseLayoutHole = TableInfo.read(connection, "CourseLayoutHole")
        if (!_infoCourseLayoutHole.equals(_existingCourseLayoutHole)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseLayoutHole(com.fenvilin.android.data.course.layout.hole.CourseLayoutHole).\n" +
                    " Expected:\n" + _infoCourseLayoutHole + "\n" +
                    " Found:\n" + _existingCourseLayoutHole)
        }
        val columnsCourseConditions = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT key column takes position 1, and needsSyncing is notNull true with no default.
        columnsCourseConditions.put("courseParseId", TableInfo.Column("courseParseId", "TEXT", true, 1, null, 1))
        columnsCourseConditions.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsCourseConditions.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        columnsCourseConditions.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
        columnsCourseConditions.put("lastSyncedAt", TableInfo.Column("lastSyncedAt", "INTEGER", false, 0, null, 1))
        columnsCourseConditions.put("needsSyncing", TableInfo.Column("needsSyncing", "INTEGER", true, 0, null, 1))
        val foreignKeysCourseConditions = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseConditions = LinkedHashSet<TableInfo.Index>()
        val _infoCourseConditions = TableInfo("CourseConditions", columnsCourseConditions, foreignKeysCourseConditions, indicesCourseConditions)
        val _existingCourseConditions = TableInfo.read(connection, "CourseConditions")
        if (!_infoCourseConditions.equals(_existingCourseConditions)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseConditions(com.fenvilin.android.data.course.conditions.CourseConditions).\n" +
                    " Expected:\n" + _infoCourseConditions + "\n" +
                    " Found:\n" + _existingCourseConditions)
        }
        val columnsCourseList = LinkedHashMap<String, TableInfo.Column>()
        // courseId is the sole key column, so position 1 goes to it and 0 to the rest.
        columnsCourseList.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 1, null, 1))
        columnsCourseList.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsCourseList.put("addedOn", TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1))
        columnsCourseList.put("playCount", TableInfo.Column("playCount", "INTEGER", true, 0, null, 1))
        columnsCourseList.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val foreignKeysCourseList = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseList = LinkedHashSet<TableInfo.Index>()
        val _infoCourseList = TableInfo("CourseList", columnsCourseList, foreignKeysCourseList, indicesCourseList)
        val _existingCourseList = TableInfo.read(connection, "CourseList")
        if (!_infoCourseList.equals(_existingCourseList)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseList(com.fenvilin.android.data.course.list.CourseList).\n" +
                    " Expected:\n" + _infoCourseList + "\n" +
                    " Found:\n" + _existingCourseList)
        }
        val columnsPlayer = LinkedHashMap<String, TableInfo.Column>()
        // playerId is the AUTOINCREMENT key at position 1.
        columnsPlayer.put("playerId", TableInfo.Column("playerId", "INTEGER", true, 1, null, 1))
        columnsPlayer.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsPlayer.put("parseUserId", TableInfo.Column("parseUserId", "TEXT", false, 0, null, 1))
        columnsPlayer.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null, 1))
        columnsPlayer.put("username", TableInfo.Column("username", "TEXT", false, 0, null, 1))
        columnsPlayer.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsPlayer.put("parseRelationshipId", TableInfo.Column("parseRelationshipId", "TEXT", false, 0, null, 1))
        columnsPlayer.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null, 1))
        columnsPlayer.put("imageName", TableInfo.Column("imageName", "TEXT", false, 0, null, 1))
        columnsPlayer.put("parseImageUrl", TableInfo.Column("parseImageUrl", "TEXT", false, 0, null, 1))
        columnsPlayer.put("statsTrackingDefault", TableInfo.Column("statsTrackingDefault", "INTEGER", true, 0, null, 1))
        // The default is the SQL literal with its quotes, 'SCORING', because SQLite reports a
        // default as the text of its DEFAULT expression.
        columnsPlayer.put("scoringModeDefault", TableInfo.Column("scoringModeDefault", "TEXT", true, 0, "'SCORING'", 1))
        // legacyIsHidden expects default 0, while isHidden below has none; both are notNull true.
        columnsPlayer.put("legacyIsHidden", TableInfo.Column("legacyIsHidden", "INTEGER", true, 0, "0", 1))
        columnsPlayer.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1))
        columnsPlayer.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1))
        val foreignKeysPlayer = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesPlayer = LinkedHashSet<TableInfo.Index>()
        val _infoPlayer = TableInfo("Player", columnsPlayer, foreignKeysPlayer, indicesPlayer)
        val _existingPlayer = TableInfo.read(connection, "Player")
        if (!_infoPlayer.equals(_existingPlayer)) {
            return RoomOpenDelegate.ValidationResult(false, "Player(com.fenvilin.android.data.player.Player).\n" +
                    " Expected:\n" + _infoPlayer + "\n" +
                    " Found:\n" + _existingPlayer)
        }
        val columnsScorecard = LinkedHashMap<String, TableInfo.Column>()
        // scorecardId is the AUTOINCREMENT key at position 1; courseId and courseLayoutId below
        // are nullable.
        columnsScorecard.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 1, null, 1))
        columnsScorecard.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsScorecard.put("fenvilinLiveId", TableInfo.Column("fenvilinLiveId", "TEXT", false, 0, null, 1))
        columnsScorecard.put("courseId", TableInfo.Column("courseId", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("courseLayoutId", TableInfo.Column("courseLayoutId", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("courseName", TableInfo.Column("courseName", "TEXT", false, 0, null, 1))
        columnsScorecard.put("layoutName", TableInfo.Column("layoutName", "TEXT", false, 0, null, 1))
        columnsScorecard.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, 1))
        columnsScorecard.put("startingHoleIndex", TableInfo.Column("startingHoleIndex", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("isLocked", TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("isFinished", TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("needsLiveSyncFinish", TableInfo.Column("needsLiveSyncFinish", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("usesValidSmartLayout", TableInfo.Column("usesValidSmartLayout", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("createdByPlayerParseId", TableInfo.Column("createdByPlayerParseId", "TEXT", false, 0, null, 1))
        columnsScorecard.put("weather", TableInfo.Column("weather", "TEXT", false, 0, null, 1))
        columnsScorecard.put("stepCount", TableInfo.Column("stepCount", "INTEGER", true, 0, null, 1))
        columnsScorecard.put("eventListingId", TableInfo.Column("eventListingId", "TEXT", false, 0, null, 1))
        columnsScorecard.put("eventRoundId", TableInfo.Column("eventRoundId", "TEXT", false, 0, null, 1))
        columnsScorecard.put("eventTitle", TableInfo.Column("eventTitle", "TEXT", false, 0, null, 1))
        columnsScorecard.put("leagueId", TableInfo.Column("leagueId", "TEXT", false, 0, null, 1))
        // requiredEntryMode, syncStatus and syncType are notNull with no default, matching columns
        // that every insert must fill.
        columnsScorecard.put("requiredEntryMode", TableInfo.Column("requiredEntryMode", "TEXT", true, 0, null, 1))
        columnsScorecard.put("syncStatus", TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1))
        columnsScorecard.put("syncType", TableInfo.Column("syncType", "TEXT", true, 0, null, 1))
        columnsScorecard.put("serverUpdatedAt", TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("dirtyFields", TableInfo.Column("dirtyFields", "TEXT", true, 0, null, 1))
        // dirtyActivityFields expects default '' while dirtyFields above has none, mirroring their
        // CREATE clauses.
        columnsScorecard.put("dirtyActivityFields", TableInfo.Column("dirtyActivityFields", "TEXT", true, 0, "''", 1))
        columnsScorecard.put("removedEntryIds", TableInfo.Column("removedEntryIds", "TEXT", true, 0, null, 1))
        columnsScorecard.put("eventRoundIndex", TableInfo.Column("eventRoundIndex", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("holesUpdatedAt", TableInfo.Column("holesUpdatedAt", "INTEGER", false, 0, null, 1))
        columnsScorecard.put("layoutPathConfiguration", TableInfo.Column("layoutPathConfiguration", "TEXT", false, 0, null, 1))
        columnsScorecard.put("playFormat", TableInfo.Column("playFormat", "TEXT", true, 0, null, 1))
        columnsScorecard.put("layoutNotes", TableInfo.Column("layoutNotes", "TEXT", false, 0, "NULL", 1))
        columnsScorecard.put("leaderboardUrl", TableInfo.Column("leaderboardUrl", "TEXT", false, 0, "NULL", 1))
        columnsScorecard.put("floorsAscended", TableInfo.Column("floorsAscended", "INTEGER", true, 0, "0", 1))
        columnsScorecard.put("floorsDescended", TableInfo.Column("floorsDescended", "INTEGER", true, 0, "0", 1))
        columnsScorecard.put("customName", TableInfo.Column("customName", "TEXT", false, 0, null, 1))
        columnsScorecard.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "0", 1))
        columnsScorecard.put("mapThisRound", TableInfo.Column("mapThisRound", "INTEGER", true, 0, "0", 1))
        // The quoted word NONE is the default of both sync status columns; the expected text
        // includes the single quotes.
        columnsScorecard.put("locationTrackSyncStatus", TableInfo.Column("locationTrackSyncStatus", "TEXT", true, 0, "'NONE'", 1))
        columnsScorecard.put("personalizationSyncStatus", TableInfo.Column("personalizationSyncStatus", "TEXT", true, 0, "'NONE'", 1))
        columnsScorecard.put("streamActivityId", TableInfo.Column("streamActivityId", "TEXT", false, 0, "NULL", 1))
        // localShareStatus and celebrationVisibility below likewise expect quoted word defaults,
        // both notNull true.
        columnsScorecard.put("localShareStatus", TableInfo.Column("localShareStatus", "TEXT", true, 0, "'UNDECIDED'", 1))
        columnsScorecard.put("difficulty", TableInfo.Column("difficulty", "TEXT", false, 0, "NULL", 1))
        columnsScorecard.put("celebrations", TableInfo.Column("celebrations", "TEXT", true, 0, "''", 1))
        columnsScorecard.put("celebrationVisibility", TableInfo.Column("celebrationVisibility", "TEXT", true, 0, "'VISIBLE'", 1))
        columnsScorecard.put("funFactor", TableInfo.Column("funFactor", "TEXT", false, 0, "NULL", 1))
        columnsScorecard.put("description", TableInfo.Column("description", "TEXT", false, 0, "NULL", 1))
        columnsScorecard.put("labelIds", TableInfo.Column("labelIds", "TEXT", true, 0, "''", 1))
        columnsScorecard.put("conditions", TableInfo.Column("conditions", "TEXT", true, 0, "''", 1))
        // showAttachmentsOnPost expects default 0 with notNull true.
        columnsScorecard.put("showAttachmentsOnPost", TableInfo.Column("showAttachmentsOnPost", "INTEGER", true, 0, "0", 1))
        // eventEntryId is the last Scorecard column, expecting the default text NULL.
        columnsScorecard.put("eventEntryId", TableInfo.Column("eventEntryId", "TEXT", false, 0, "NULL", 1))
        val foreignKeysScorecard = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecard = LinkedHashSet<TableInfo.Index>()
        val _infoScorecard = TableInfo("Scorecard", columnsScorecard, foreignKeysScorecard, indicesScorecard)
        val _existingScorecard = TableInfo.read(connection, "Scorecard")
        if (!_infoScorecard.equals(_existingScorecard)) {
            return RoomOpenDelegate.ValidationResult(false, "Scorecard(com.fenvilin.android.data.scorecard.Scorecard).\n" +
                    " Expected:\n" + _infoScorecard + "\n" +
                    " Found:\n" + _existingScorecard)
        }
        val columnsScorecardBasketModel = LinkedHashMap<String, TableInfo.Column>()
        // Same entries as the CourseBasketModel block, under this table's own name.
        columnsScorecardBasketModel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardBasketModel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardBasketModel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsScorecardBasketModel.put("manufacturer", TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardBasketModel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardBasketModel = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardBasketModel = TableInfo("ScorecardBasketModel", columnsScorecardBasketModel, foreignKeysScorecardBasketModel, indicesScorecardBasketModel)
        val _existingScorecardBasketModel = TableInfo.read(connection, "ScorecardBasketModel")
        if (!_infoScorecardBasketModel.equals(_existingScorecardBasketModel)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardBasketModel(com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel).\n" +
                    " Expected:\n" + _infoScorecardBasketModel + "\n" +
                    " Found:\n" + _existingScorecardBasketModel)
        }
        val columnsScorecardLayoutHole = LinkedHashMap<String, TableInfo.Column>()
        // The AUTOINCREMENT id is key position 1; holeIndex and scorecardId are notNull but not
        // part of the key.
        columnsScorecardLayoutHole.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsScorecardLayoutHole.put("holeIndex", TableInfo.Column("holeIndex", "INTEGER", true, 0, null, 1))
        columnsScorecardLayoutHole.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 0, null, 1))
        columnsScorecardLayoutHole.put("holeId", TableInfo.Column("holeId", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsScorecardLayoutHole.put("par", TableInfo.Column("par", "INTEGER", true, 0, null, 1))
        columnsScorecardLayoutHole.put("teePad", TableInfo.Column("teePad", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("basket", TableInfo.Column("basket", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("doglegs", TableInfo.Column("doglegs", "TEXT", true, 0, null, 1))
        columnsScorecardLayoutHole.put("pathConfigurationId", TableInfo.Column("pathConfigurationId", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("scorecardTeePositionId", TableInfo.Column("scorecardTeePositionId", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("scorecardTargetPositionId", TableInfo.Column("scorecardTargetPositionId", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("holeDescription", TableInfo.Column("holeDescription", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("statusString", TableInfo.Column("statusString", "TEXT", false, 0, null, 1))
        columnsScorecardLayoutHole.put("distance", TableInfo.Column("distance", "REAL", false, 0, null, 1))
        columnsScorecardLayoutHole.put("customDistance", TableInfo.Column("customDistance", "REAL", false, 0, null, 1))
        columnsScorecardLayoutHole.put("notes", TableInfo.Column("notes", "TEXT", false, 0, "NULL", 1))
        columnsScorecardLayoutHole.put("teeSign", TableInfo.Column("teeSign", "TEXT", false, 0, "NULL", 1))
        val foreignKeysScorecardLayoutHole = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardLayoutHole = LinkedHashSet<TableInfo.Index>()
        // The expected index is unique, true in the second argument, over holeIndex then
        // scorecardId, each ascending. This must match the column order of the CREATE UNIQUE
        // INDEX, since (scorecardId, holeIndex) would be a different index.
        indicesScorecardLayoutHole.add(TableInfo.Index("index_ScorecardLayoutHole_holeIndex_scorecardId", true, listOf("holeIndex", "scorecardId"), listOf("ASC", "ASC")))
        val _infoScorecardLayoutHole = TableInfo("ScorecardLayoutHole", columnsScorecardLayoutHole, foreignKeysScorecardLayoutHole, indicesScorecardLayoutHole)
        val _existingScorecardLayoutHole = TableInfo.read(connection, "ScorecardLayoutHole")
        if (!_infoScorecardLayoutHole.equals(_existingScorecardLayoutHole)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardLayoutHole(com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole).\n" +
                    " Expected:\n" + _infoScorecardLayoutHole + "\n" +
                    " Found:\n" + _existingScorecardLayoutHole)
        }
        val columnsScorecardTargetPosition = LinkedHashMap<String, TableInfo.Column>()
        // Columns appear in the CREATE order, with targetTypeId last and no isTemporary entry.
        columnsScorecardTargetPosition.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTargetPosition.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTargetPosition.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsScorecardTargetPosition.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        columnsScorecardTargetPosition.put("targetTypeId", TableInfo.Column("targetTypeId", "TEXT", false, 0, null, 1))
        val foreignKeysScorecardTargetPosition = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTargetPosition = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTargetPosition = TableInfo("ScorecardTargetPosition", columnsScorecardTargetPosition, foreignKeysScorecardTargetPosition, indicesScorecardTargetPosition)
        val _existingScorecardTargetPosition = TableInfo.read(connection, "ScorecardTargetPosition")
        if (!_infoScorecardTargetPosition.equals(_existingScorecardTargetPosition)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTargetPosition(com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition).\n" +
                    " Expected:\n" + _infoScorecardTargetPosition + "\n" +
                    " Found:\n" + _existingScorecardTargetPosition)
        }
        val columnsScorecardTargetPositionAndLabelCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // Positions 1 and 2 follow the composite key order in the CREATE statement.
        columnsScorecardTargetPositionAndLabelCrossRef.put("scorecardTargetPositionId", TableInfo.Column("scorecardTargetPositionId", "TEXT", true, 1, null, 1))
        columnsScorecardTargetPositionAndLabelCrossRef.put("scorecardTargetPositionLabelId", TableInfo.Column("scorecardTargetPositionLabelId", "TEXT", true, 2, null, 1))
        val foreignKeysScorecardTargetPositionAndLabelCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTargetPositionAndLabelCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on the label id.
        indicesScorecardTargetPositionAndLabelCrossRef.add(TableInfo.Index("index_ScorecardTargetPositionAndLabelCrossRef_scorecardTargetPositionLabelId", false, listOf("scorecardTargetPositionLabelId"), listOf("ASC")))
        val _infoScorecardTargetPositionAndLabelCrossRef = TableInfo("ScorecardTargetPositionAndLabelCrossRef", columnsScorecardTargetPositionAndLabelCrossRef, foreignKeysScorecardTargetPositionAndLabelCrossRef, indicesScorecardTargetPositionAndLabelCrossRef)
        val _existingScorecardTargetPositionAndLabelCrossRef = TableInfo.read(connection, "ScorecardTargetPositionAndLabelCrossRef")
        if (!_infoScorecardTargetPositionAndLabelCrossRef.equals(_existingScorecardTargetPositionAndLabelCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTargetPositionAndLabelCrossRef(com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoScorecardTargetPositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingScorecardTargetPositionAndLabelCrossRef)
        }
        val columnsScorecardTargetPositionLabel = LinkedHashMap<String, TableInfo.Column>()
        // Same shape as the other label blocks.
        columnsScorecardTargetPositionLabel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTargetPositionLabel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTargetPositionLabel.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        columnsScorecardTargetPositionLabel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardTargetPositionLabel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTargetPositionLabel = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTargetPositionLabel = TableInfo("ScorecardTargetPositionLabel", columnsScorecardTargetPositionLabel, foreignKeysScorecardTargetPositionLabel, indicesScorecardTargetPositionLabel)
        val _existingScorecardTargetPositionLabel = TableInfo.read(connection, "ScorecardTargetPositionLabel")
        if (!_infoScorecardTargetPositionLabel.equals(_existingScorecardTargetPositionLabel)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTargetPositionLabel(com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel).\n" +
                    " Expected:\n" + _infoScorecardTargetPositionLabel + "\n" +
                    " Found:\n" + _existingScorecardTargetPositionLabel)
        }
        val columnsScorecardTargetType = LinkedHashMap<String, TableInfo.Column>()
        // Same shape as the TargetType block, under this table's own name.
        columnsScorecardTargetType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTargetType.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTargetType.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsScorecardTargetType.put("basketModelId", TableInfo.Column("basketModelId", "TEXT", false, 0, null, 1))
        columnsScorecardTargetType.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        columnsScorecardTargetType.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardTargetType = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTargetType = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTargetType = TableInfo("ScorecardTargetType", columnsScorecardTargetType, foreignKeysScorecardTargetType, indicesScorecardTargetType)
        val _existingScorecardTargetType = TableInfo.read(connection, "ScorecardTargetType")
        if (!_infoScorecardTargetType.equals(_existingScorecardTargetType)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTargetType(com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType).\n" +
                    " Expected:\n" + _infoScorecardTargetType + "\n" +
                    " Found:\n" + _existingScorecardTargetType)
        }
        val columnsScorecardTeePosition = LinkedHashMap<String, TableInfo.Column>()
        // Columns follow the CREATE order, with teeTypeId last and no isTemporary entry.
        columnsScorecardTeePosition.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTeePosition.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTeePosition.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        columnsScorecardTeePosition.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        columnsScorecardTeePosition.put("teeTypeId", TableInfo.Column("teeTypeId", "TEXT", false, 0, null, 1))
        val foreignKeysScorecardTeePosition = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTeePosition = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTeePosition = TableInfo("ScorecardTeePosition", columnsScorecardTeePosition, foreignKeysScorecardTeePosition, indicesScorecardTeePosition)
        val _existingScorecardTeePosition = TableInfo.read(connection, "ScorecardTeePosition")
        if (!_infoScorecardTeePosition.equals(_existingScorecardTeePosition)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTeePosition(com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition).\n" +
                    " Expected:\n" + _infoScorecardTeePosition + "\n" +
                    " Found:\n" + _existingScorecardTeePosition)
        }
        val columnsScorecardTeePositionLabel = LinkedHashMap<String, TableInfo.Column>()
        // Same shape as the other label blocks.
        columnsScorecardTeePositionLabel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTeePositionLabel.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTeePositionLabel.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        columnsScorecardTeePositionLabel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardTeePositionLabel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTeePositionLabel = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTeePositionLabel = TableInfo("ScorecardTeePositionLabel", columnsScorecardTeePositionLabel, foreignKeysScorecardTeePositionLabel, indicesScorecardTeePositionLabel)
        val _existingScorecardTeePositionLabel = TableInfo.read(connection, "ScorecardTeePositionLabel")
        if (!_infoScorecardTeePositionLabel.equals(_existingScorecardTeePositionLabel)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTeePositionLabel(com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel).\n" +
                    " Expected:\n" + _infoScorecardTeePositionLabel + "\n" +
                    " Found:\n" + _existingScorecardTeePositionLabel)
        }
        val columnsScorecardTeeType = LinkedHashMap<String, TableInfo.Column>()
        // Same shape as the TeeType block, under this table's own name.
        columnsScorecardTeeType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsScorecardTeeType.put("shortId", TableInfo.Column("shortId", "TEXT", true, 0, null, 1))
        columnsScorecardTeeType.put("otherName", TableInfo.Column("otherName", "TEXT", false, 0, null, 1))
        columnsScorecardTeeType.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        columnsScorecardTeeType.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardTeeType = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTeeType = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardTeeType = TableInfo("ScorecardTeeType", columnsScorecardTeeType, foreignKeysScorecardTeeType, indicesScorecardTeeType)
        val _existingScorecardTeeType = TableInfo.read(connection, "ScorecardTeeType")
        if (!_infoScorecardTeeType.equals(_existingScorecardTeeType)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTeeType(com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType).\n" +
                    " Expected:\n" + _infoScorecardTeeType + "\n" +
                    " Found:\n" + _existingScorecardTeeType)
        }
        val columnsScorecardTeePositionAndLabelCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // Positions 1 and 2 follow the composite key order in the CREATE statement.
        columnsScorecardTeePositionAndLabelCrossRef.put("scorecardTeePositionId", TableInfo.Column("scorecardTeePositionId", "TEXT", true, 1, null, 1))
        columnsScorecardTeePositionAndLabelCrossRef.put("scorecardTeePositionLabelId", TableInfo.Column("scorecardTeePositionLabelId", "TEXT", true, 2, null, 1))
        val foreignKeysScorecardTeePositionAndLabelCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardTeePositionAndLabelCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on the tee label id.
        indicesScorecardTeePositionAndLabelCrossRef.add(TableInfo.Index("index_ScorecardTeePositionAndLabelCrossRef_scorecardTeePositionLabelId", false, listOf("scorecardTeePositionLabelId"), listOf("ASC")))
        val _infoScorecardTeePositionAndLabelCrossRef = TableInfo("ScorecardTeePositionAndLabelCrossRef", columnsScorecardTeePositionAndLabelCrossRef, foreignKeysScorecardTeePositionAndLabelCrossRef, indicesScorecardTeePositionAndLabelCrossRef)
        val _existingScorecardTeePositionAndLabelCrossRef = TableInfo.read(connection, "ScorecardTeePositionAndLabelCrossRef")
        if (!_infoScorecardTeePositionAndLabelCrossRef.equals(_existingScorecardTeePositionAndLabelCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardTeePositionAndLabelCrossRef(com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoScorecardTeePositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingScorecardTeePositionAndLabelCrossRef)
        }
        val columnsScorecardEntry = LinkedHashMap<String, TableInfo.Column>()
        // scorecardEntryId is the AUTOINCREMENT key; scorecardId is notNull, and the foreign key
        // set below stays empty.
        columnsScorecardEntry.put("scorecardEntryId", TableInfo.Column("scorecardEntryId", "INTEGER", true, 1, null, 1))
        columnsScorecardEntry.put("startIndex", TableInfo.Column("startIndex", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsScorecardEntry.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("courseId", TableInfo.Column("courseId", "INTEGER", false, 0, null, 1))
        columnsScorecardEntry.put("totalScore", TableInfo.Column("totalScore", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("totalRelativeScore", TableInfo.Column("totalRelativeScore", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("division", TableInfo.Column("division", "TEXT", false, 0, null, 1))
        columnsScorecardEntry.put("isComplete", TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("startingScore", TableInfo.Column("startingScore", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("eventRelativeScoreStart", TableInfo.Column("eventRelativeScoreStart", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("includeInHandicaps", TableInfo.Column("includeInHandicaps", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("includeInProfile", TableInfo.Column("includeInProfile", "INTEGER", true, 0, null, 1))
        columnsScorecardEntry.put("serverUpdatedAt", TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1))
        columnsScorecardEntry.put("roundRating", TableInfo.Column("roundRating", "REAL", false, 0, null, 1))
        columnsScorecardEntry.put("roundRatingStatus", TableInfo.Column("roundRatingStatus", "TEXT", false, 0, null, 1))
        columnsScorecardEntry.put("teamName", TableInfo.Column("teamName", "TEXT", false, 0, null, 1))
        // scoringMode expects the quoted default 'SCORING' and playerNameOverrides the default '';
        // both are notNull true.
        columnsScorecardEntry.put("scoringMode", TableInfo.Column("scoringMode", "TEXT", true, 0, "'SCORING'", 1))
        columnsScorecardEntry.put("playerNameOverrides", TableInfo.Column("playerNameOverrides", "TEXT", true, 0, "''", 1))
        columnsScorecardEntry.put("eventHandicap", TableInfo.Column("eventHandicap", "TEXT", false, 0, null, 1))
        val foreignKeysScorecardEntry = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardEntry = LinkedHashSet<TableInfo.Index>()
        val _infoScorecardEntry = TableInfo("ScorecardEntry", columnsScorecardEntry, foreignKeysScorecardEntry, indicesScorecardEntry)
        val _existingScorecardEntry = TableInfo.read(connection, "ScorecardEntry")
        if (!_infoScorecardEntry.equals(_existingScorecardEntry)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardEntry(com.fenvilin.android.data.scorecard.entry.ScorecardEntry).\n" +
                    " Expected:\n" + _infoScorecardEntry + "\n" +
                    " Found:\n" + _existingScorecardEntry)
        }
        val columnsScorecardHole = LinkedHashMap<String, TableInfo.Column>()
        // The AUTOINCREMENT id is key position 1; scorecardEntryId below is the foreign key
        // column.
        columnsScorecardHole.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsScorecardHole.put("scorecardLayoutHoleId", TableInfo.Column("scorecardLayoutHoleId", "INTEGER", true, 0, null, 1))
        columnsScorecardHole.put("scorecardEntryId", TableInfo.Column("scorecardEntryId", "INTEGER", true, 0, null, 1))
        columnsScorecardHole.put("holeIndex", TableInfo.Column("holeIndex", "INTEGER", true, 0, null, 1))
        columnsScorecardHole.put("holeThrows", TableInfo.Column("holeThrows", "TEXT", true, 0, null, 1))
        columnsScorecardHole.put("simpleStrokes", TableInfo.Column("simpleStrokes", "INTEGER", false, 0, null, 1))
        columnsScorecardHole.put("simplePenalty", TableInfo.Column("simplePenalty", "INTEGER", false, 0, null, 1))
        columnsScorecardHole.put("changeVersion", TableInfo.Column("changeVersion", "INTEGER", true, 0, null, 1))
        columnsScorecardHole.put("syncAfter", TableInfo.Column("syncAfter", "INTEGER", false, 0, null, 1))
        columnsScorecardHole.put("syncStatus", TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1))
        val foreignKeysScorecardHole = LinkedHashSet<TableInfo.ForeignKey>()
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns; both actions are CASCADE here, and DEFERRABLE
        // INITIALLY DEFERRED from the CREATE statement has no argument here.
        foreignKeysScorecardHole.add(TableInfo.ForeignKey("ScorecardEntry", "CASCADE", "CASCADE", listOf("scorecardEntryId"), listOf("scorecardEntryId")))
        val indicesScorecardHole = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on the child key column.
        indicesScorecardHole.add(TableInfo.Index("index_ScorecardHole_scorecardEntryId", false, listOf("scorecardEntryId"), listOf("ASC")))
        val _infoScorecardHole = TableInfo("ScorecardHole", columnsScorecardHole, foreignKeysScorecardHole, indicesScorecardHole)
        val _existingScorecardHole = TableInfo.read(connection, "ScorecardHole")
        if (!_infoScorecardHole.equals(_existingScorecardHole)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardHole(com.fenvilin.android.data.scorecard.hole.ScorecardHole).\n" +
                    " Expected:\n" + _infoScorecardHole + "\n" +
                    " Found:\n" + _existingScorecardHole)
        }
        val columnsScorecardEntryAndPlayerCrossRef = LinkedHashMap<String, TableInfo.Column>()
        // scorecardEntryId is key position 1 and playerId position 2, following the CREATE key
        // order.
        columnsScorecardEntryAndPlayerCrossRef.put("scorecardEntryId", TableInfo.Column("scorecardEntryId", "INTEGER", true, 1, null, 1))
        columnsScorecardEntryAndPlayerCrossRef.put("playerId", TableInfo.Column("playerId", "INTEGER", true, 2, null, 1))
        val foreignKeysScorecardEntryAndPlayerCrossRef = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScorecardEntryAndPlayerCrossRef = LinkedHashSet<TableInfo.Index>()
        // Expects the reverse-lookup index on playerId.
        indicesScorecardEntryAndPlayerCrossRef.add(TableInfo.Index("index_ScorecardEntryAndPlayerCrossRef_playerId", false, listOf("playerId"), listOf("ASC")))
        val _infoScorecardEntryAndPlayerCrossRef = TableInfo("ScorecardEntryAndPlayerCrossRef", columnsScorecardEntryAndPlayerCrossRef, foreignKeysScorecardEntryAndPlayerCrossRef, indicesScorecardEntryAndPlayerCrossRef)
        val _existingScorecardEntryAndPlayerCrossRef = TableInfo.read(connection, "ScorecardEntryAndPlayerCrossRef")
        if (!_infoScorecardEntryAndPlayerCrossRef.equals(_existingScorecardEntryAndPlayerCrossRef)) {
            return RoomOpenDelegate.ValidationResult(false, "ScorecardEntryAndPlayerCrossRef(com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef).\n" +
                    " Expected:\n" + _infoScorecardEntryAndPlayerCrossRef + "\n" +
                    " Found:\n" + _existingScorecardEntryAndPlayerCrossRef)
        }
        val columnsScoringStreak = LinkedHashMap<String, TableInfo.Column>()
        // mostRecentScorecardId is the only nullable column of ScoringStreak.
        columnsScoringStreak.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsScoringStreak.put("streakLength", TableInfo.Column("streakLength", "INTEGER", true, 0, null, 1))
        columnsScoringStreak.put("isActiveStreak", TableInfo.Column("isActiveStreak", "INTEGER", true, 0, null, 1))
        columnsScoringStreak.put("mostRecentScorecardId", TableInfo.Column("mostRecentScorecardId", "INTEGER", false, 0, null, 1))
        val foreignKeysScoringStreak = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesScoringStreak = LinkedHashSet<TableInfo.Index>()
        val _infoScoringStreak = TableInfo("ScoringStreak", columnsScoringStreak, foreignKeysScoringStreak, indicesScoringStreak)
        val _existingScoringStreak = TableInfo.read(connection, "ScoringStreak")
        if (!_infoScoringStreak.equals(_existingScoringStreak)) {
            return RoomOpenDelegate.ValidationResult(false, "ScoringStreak(com.fenvilin.android.data.streaks.ScoringStreak).\n" +
                    " Expected:\n" + _infoScoringStreak + "\n" +
                    " Found:\n" + _existingScoringStreak)
        }
        val columnsLiveLocationTrackDataPoint = LinkedHashMap<String, TableInfo.Column>()
        // The AUTOINCREMENT id is key position 1; every other column is notNull true.
        columnsLiveLocationTrackDataPoint.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsLiveLocationTrackDataPoint.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("latLng", TableInfo.Column("latLng", "TEXT", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("gpsAccuracy", TableInfo.Column("gpsAccuracy", "REAL", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("altitude", TableInfo.Column("altitude", "REAL", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        columnsLiveLocationTrackDataPoint.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, 1))
        val foreignKeysLiveLocationTrackDataPoint = LinkedHashSet<TableInfo.ForeignKey>()
        // ON DELETE is CASCADE and ON UPDATE is NO ACTION, in that argument order, matching the
        // CREATE clause for this table.
        foreignKeysLiveLocationTrackDataPoint.add(TableInfo.ForeignKey("Scorecard", "CASCADE", "NO ACTION", listOf("scorecardId"), listOf("scorecardId")))
        val indicesLiveLocationTrackDataPoint = LinkedHashSet<TableInfo.Index>()
        // Expects the non-unique index on scorecardId, the child key column.
        indicesLiveLocationTrackDataPoint.add(TableInfo.Index("index_LiveLocationTrackDataPoint_scorecardId", false, listOf("scorecardId"), listOf("ASC")))
        val _infoLiveLocationTrackDataPoint = TableInfo("LiveLocationTrackDataPoint", columnsLiveLocationTrackDataPoint, foreignKeysLiveLocationTrackDataPoint, indicesLiveLocationTrackDataPoint)
        val _existingLiveLocationTrackDataPoint = TableInfo.read(connection, "LiveLocationTrackDataPoint")
        if (!_infoLiveLocationTrackDataPoint.equals(_existingLiveLocationTrackDataPoint)) {
            return RoomOpenDelegate.ValidationResult(false, "LiveLocationTrackDataPoint(com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint).\n" +
                    " Expected:\n" + _infoLiveLocationTrackDataPoint + "\n" +
                    " Found:\n" + _existingLiveLocationTrackDataPoint)
        }
        val columnsSummaryLocationTrackDataPoint = LinkedHashMap<String, TableInfo.Column>()
        // Only id, scorecardId and latLng exist here, all notNull.
        columnsSummaryLocationTrackDataPoint.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsSummaryLocationTrackDataPoint.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 0, null, 1))
        columnsSummaryLocationTrackDataPoint.put("latLng", TableInfo.Column("latLng", "TEXT", true, 0, null, 1))
        val foreignKeysSummaryLocationTrackDataPoint = LinkedHashSet<TableInfo.ForeignKey>()
        // Same foreign key rule as the live points: delete cascades, update takes no action.
        foreignKeysSummaryLocationTrackDataPoint.add(TableInfo.ForeignKey("Scorecard", "CASCADE", "NO ACTION", listOf("scorecardId"), listOf("scorecardId")))
        val indicesSummaryLocationTrackDataPoint = LinkedHashSet<TableInfo.Index>()
        indicesSummaryLocationTrackDataPoint.add(TableInfo.Index("index_SummaryLocationTrackDataPoint_scorecardId", false, listOf("scorecardId"), listOf("ASC")))
        val _infoSummaryLocationTrackDataPoint = TableInfo("SummaryLocationTrackDataPoint", columnsSummaryLocationTrackDataPoint, foreignKeysSummaryLocationTrackDataPoint, indicesSummaryLocationTrackDataPoint)
        val _existingSummaryLocationTrackDataPoint = TableInfo.read(connection, "SummaryLocationTrackDataPoint")
        if (!_infoSummaryLocationTrackDataPoint.equals(_existingSummaryLocationTrackDataPoint)) {
            return RoomOpenDelegate.ValidationResult(false, "SummaryLocationTrackDataPoint(com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPoint).\n" +
                    " Expected:\n" + _infoSummaryLocationTrackDataPoint + "\n" +
                    " Found:\n" + _existingSummaryLocationTrackDataPoint)
        }
        val columnsCourseBadge = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT id takes key position 1 and courseId position 2, even though type sits between
        // them, because positions follow PRIMARY KEY(parseId, courseId), not column order.
        columnsCourseBadge.put("parseId", TableInfo.Column("parseId", "TEXT", true, 1, null, 1))
        columnsCourseBadge.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        columnsCourseBadge.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 2, null, 1))
        columnsCourseBadge.put("rank", TableInfo.Column("rank", "INTEGER", false, 0, null, 1))
        columnsCourseBadge.put("year", TableInfo.Column("year", "INTEGER", true, 0, null, 1))
        columnsCourseBadge.put("localeName", TableInfo.Column("localeName", "TEXT", false, 0, null, 1))
        columnsCourseBadge.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        columnsCourseBadge.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
        columnsCourseBadge.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
        columnsCourseBadge.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        val foreignKeysCourseBadge = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCourseBadge = LinkedHashSet<TableInfo.Index>()
        val _infoCourseBadge = TableInfo("CourseBadge", columnsCourseBadge, foreignKeysCourseBadge, indicesCourseBadge)
        val _existingCourseBadge = TableInfo.read(connection, "CourseBadge")
        if (!_infoCourseBadge.equals(_existingCourseBadge)) {
            return RoomOpenDelegate.ValidationResult(false, "CourseBadge(com.fenvilin.android.data.course.badge.CourseBadge).\n" +
                    " Expected:\n" + _infoCourseBadge + "\n" +
                    " Found:\n" + _existingCourseBadge)
        }
        val columnsExperiment = LinkedHashMap<String, TableInfo.Column>()
        // experimentId is the TEXT key at position 1.
        columnsExperiment.put("experimentId", TableInfo.Column("experimentId", "TEXT", true, 1, null, 1))
        columnsExperiment.put("experimentName", TableInfo.Column("experimentName", "TEXT", true, 0, null, 1))
        columnsExperiment.put("treatmentGroup", TableInfo.Column("treatmentGroup", "TEXT", true, 0, null, 1))
        // hasTracked expects default 0 with notNull true.
        columnsExperiment.put("hasTracked", TableInfo.Column("hasTracked", "INTEGER", true, 0, "0", 1))
        val foreignKeysExperiment = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesExperiment = LinkedHashSet<TableInfo.Index>()
        val _infoExperiment = TableInfo("Experiment", columnsExperiment, foreignKeysExperiment, indicesExperiment)
        val _existingExperiment = TableInfo.read(connection, "Experiment")
        if (!_infoExperiment.equals(_existingExperiment)) {
            return RoomOpenDelegate.ValidationResult(false, "Experiment(com.fenvilin.android.data.experiments.Experiment).\n" +
                    " Expected:\n" + _infoExperiment + "\n" +
                    " Found:\n" + _existingExperiment)
        }
        val columnsRoundLabel = LinkedHashMap<String, TableInfo.Column>()
        // labelId is the TEXT key, and all three columns are notNull true.
        columnsRoundLabel.put("labelId", TableInfo.Column("labelId", "TEXT", true, 1, null, 1))
        columnsRoundLabel.put("parseKey", TableInfo.Column("parseKey", "TEXT", true, 0, null, 1))
        columnsRoundLabel.put("displayTextFallback", TableInfo.Column("displayTextFallback", "TEXT", true, 0, null, 1))
        val foreignKeysRoundLabel = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesRoundLabel = LinkedHashSet<TableInfo.Index>()
        val _infoRoundLabel = TableInfo("RoundLabel", columnsRoundLabel, foreignKeysRoundLabel, indicesRoundLabel)
        val _existingRoundLabel = TableInfo.read(connection, "RoundLabel")
        if (!_infoRoundLabel.equals(_existingRoundLabel)) {
            return RoomOpenDelegate.ValidationResult(false, "RoundLabel(com.fenvilin.android.data.label.RoundLabel).\n" +
                    " Expected:\n" + _infoRoundLabel + "\n" +
                    " Found:\n" + _existingRoundLabel)
        }
        val columnsRoundPhoto = LinkedHashMap<String, TableInfo.Column>()
        // The AUTOINCREMENT id is key position 1; path and remoteUrl are the nullable columns.
        columnsRoundPhoto.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        columnsRoundPhoto.put("parseId", TableInfo.Column("parseId", "TEXT", false, 0, null, 1))
        columnsRoundPhoto.put("scorecardId", TableInfo.Column("scorecardId", "INTEGER", true, 0, null, 1))
        columnsRoundPhoto.put("path", TableInfo.Column("path", "TEXT", false, 0, null, 1))
        columnsRoundPhoto.put("remoteUrl", TableInfo.Column("remoteUrl", "TEXT", false, 0, null, 1))
        columnsRoundPhoto.put("syncStatus", TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1))
        columnsRoundPhoto.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
        columnsRoundPhoto.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
        val foreignKeysRoundPhoto = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesRoundPhoto = LinkedHashSet<TableInfo.Index>()
        val _infoRoundPhoto = TableInfo("RoundPhoto", columnsRoundPhoto, foreignKeysRoundPhoto, indicesRoundPhoto)
        val _existingRoundPhoto = TableInfo.read(connection, "RoundPhoto")
        if (!_infoRoundPhoto.equals(_existingRoundPhoto)) {
            return RoomOpenDelegate.ValidationResult(false, "RoundPhoto(com.fenvilin.android.data.photo.RoundPhoto).\n" +
                    " Expected:\n" + _infoRoundPhoto + "\n" +
                    " Found:\n" + _existingRoundPhoto)
        }
        // Reached only when no table returned early; true with no message lets Room finish opening
        // the database.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
