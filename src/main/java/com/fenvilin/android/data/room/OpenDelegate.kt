package com.fenvilin.android.data.room

import L3.a_2

import H3.b_2
import H3.c_2
import H3.d_2
import H3.e_2

import S3.j

import androidx.room.D_2
import androidx.room.E_2

// Schema delegate of AppDatabase: creates, drops and validates its tables.
class OpenDelegate(
    private val database: AppDatabase_Impl
) : E_2(53, "c28c8cd3877abbec4a0cf29207a20817", "33f6531b52ca38767b0a567aa45b6533") {
    // Creates all tables and indices, then stores the identity hash in the master table.
    override fun a(connection: a_2) {
        // Every statement uses IF NOT EXISTS, so a table already in the file keeps whatever shape
        // it has. An older shape is not altered here and only shows up as a mismatch in the check
        // method further down. PairedGarminDevice declares its id with AUTOINCREMENT, so an id
        // freed by a deleted row is never handed to a new row.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `PairedGarminDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceIdentigier` INTEGER NOT NULL, `name` TEXT NOT NULL)")
        // Store is keyed by the text column parseId, so every insert must supply it, and a second
        // row with the same parseId breaks the key. hoursText, hoursText24, availabilityStatus and
        // category are NOT NULL with no default, so an insert that leaves any of them out fails.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Store` (`parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `headline` TEXT, `locationText` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `rating` REAL NOT NULL, `sortRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `headerImageUrl` TEXT, `logoImageUrl` TEXT, `phone` TEXT, `email` TEXT, `website` TEXT, `announcement` TEXT, `description` TEXT, `hoursText` TEXT NOT NULL, `hoursText24` TEXT NOT NULL, `established` INTEGER, `availabilityStatus` TEXT NOT NULL, `category` TEXT NOT NULL, `salesChannel` TEXT, PRIMARY KEY(`parseId`))")
        // Rulebook holds at most one row per id. Because id has no AUTOINCREMENT, the table keeps
        // no high-water mark of ids used in the past.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Rulebook` (`id` INTEGER NOT NULL, `rules` TEXT NOT NULL, `competition` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // CourseRating holds at most one row per courseId, so a course has a single stored rating
        // whatever its layoutId. Several columns spell out DEFAULT NULL or DEFAULT 0, and the
        // check method expects those default texts ("NULL", "0") exactly. Columns with no DEFAULT
        // clause are expected with none. isDirty and helpfulCount default to 0, so an insert may
        // omit them.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, `review` TEXT, `reviewUpdatedAt` INTEGER, `ratingUpdatedAt` INTEGER DEFAULT NULL, `lastPromptedAt` INTEGER DEFAULT NULL, `version` INTEGER NOT NULL, `upkeepRating` INTEGER, `designRating` INTEGER, `teeRating` INTEGER, `signageRating` INTEGER, `amenitiesRating` INTEGER, `sceneryRating` INTEGER, `infoAccuracy` INTEGER, `coursesPlayed` INTEGER DEFAULT NULL, `layoutId` INTEGER DEFAULT NULL, `isDirty` INTEGER NOT NULL DEFAULT 0, `helpfulCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`courseId`))")
        // Disc ids are AUTOINCREMENT, so they are never reused after a delete. inBag and color are
        // NOT NULL without a default and must always be supplied. isDirty falls back to 0 when
        // omitted.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Disc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `imagePath` TEXT, `note` TEXT, `plastic` TEXT, `fade` REAL, `turn` REAL, `glide` REAL, `speed` REAL, `weight` REAL, `inBag` INTEGER NOT NULL, `type` TEXT, `color` INTEGER NOT NULL, `discManufacturerId` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
        // discId is NOT NULL, but this statement declares no foreign key to Disc. The schema
        // therefore neither rejects a throw for an absent disc nor removes throws when a disc row
        // is deleted. distance, startLatLng and endLatLng must always be supplied.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
        // This index lets the throws of one disc be found without scanning the whole table. The
        // check method compares it by name, so a rename has to be made in both places.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_RalteRen_discId` ON `RalteRen` (`discId`)")
        // DiscManufacturer is keyed by its text parseId. sortIndex is NOT NULL with no default, so
        // every insert must give one.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `DiscManufacturer` (`parseId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`parseId`))")
        // Course is keyed by courseId. parseId and shortId are NOT NULL but carry no unique
        // constraint, so the schema alone does not stop two courses sharing them. reviewCount
        // defaults to 0 and difficulties to an empty string, so inserts may omit them. timezone
        // also has an empty-string default but stays nullable, so an explicit NULL is stored as
        // NULL. accessType, landTypes, isSmartLayoutEnabled and inReviewTreatment are NOT NULL
        // with no default and must be supplied.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Course` (`courseId` INTEGER NOT NULL, `parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `locationText` TEXT, `locationTextNormalized` TEXT, `headline` TEXT, `isDogFriendly` INTEGER, `isDogFriendlyDescription` TEXT, `isCartFriendly` INTEGER, `isCartFriendlyDescription` TEXT, `hasBathroom` INTEGER, `hasBathroomDescription` TEXT, `hasDrinkingWater` INTEGER, `hasDrinkingWaterDescription` TEXT, `isStrollerFriendly` INTEGER, `isStrollerFriendlyDescription` TEXT, `ratingAverage` REAL NOT NULL, `weightedRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `teeType` TEXT, `longDescription` TEXT, `website` TEXT, `accessType` TEXT NOT NULL, `accessTypeDescription` TEXT, `limitedAccessReason` TEXT, `isLocationPrivate` INTEGER NOT NULL, `availabilityStatus` TEXT NOT NULL, `availabilityType` TEXT NOT NULL, `availabilityTypeDescription` TEXT, `hasAvailabilityRestrictions` INTEGER NOT NULL, `propertyType` TEXT, `landTypes` TEXT NOT NULL, `targetType` TEXT, `targetTypeDescription` TEXT, `playFeeType` TEXT, `otherFees` TEXT, `yearEstablished` INTEGER, `price` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `holeCount` INTEGER NOT NULL, `updatedAt` INTEGER, `detailsUpdatedAt` INTEGER, `isSmartLayoutEnabled` INTEGER NOT NULL, `topPhoto` TEXT, `inReviewTreatment` INTEGER NOT NULL, `reviewCount` INTEGER NOT NULL DEFAULT 0, `upkeepRating` REAL, `designRating` REAL, `teeRating` REAL, `signageRating` REAL, `amenitiesRating` REAL, `sceneryRating` REAL, `timezone` TEXT DEFAULT '', `difficulties` TEXT NOT NULL DEFAULT '', `dedicatedTargets` INTEGER, `bringYourOwnBaskets` INTEGER, `underConstruction` INTEGER, `accessibility` TEXT, `accessbilityDescription` TEXT, `contactInfo` TEXT, `opensOn` INTEGER, `closesOn` INTEGER, `countryCode` TEXT, `estimatedDuration` INTEGER, `walkingDistance` INTEGER, `floorsAscended` INTEGER, `floorsDescended` INTEGER, PRIMARY KEY(`courseId`))")
        // courseId here is an AUTOINCREMENT primary key. A courseId supplied by the caller is
        // stored as given. One left out is allocated above the largest value this table has ever
        // used.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseLayoutConfiguration` (`courseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER, `initialReviewCompletedOn` INTEGER, `activeTargetTypes` TEXT NOT NULL, `activeTeeTypes` TEXT NOT NULL)")
        // CourseHole is keyed by its text id. courseId and holeIndex carry no uniqueness, so two
        // holes of one course may share a holeIndex as far as the schema goes.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseHole` (`id` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `holeIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Loading every hole of one course goes through this index on courseId instead of a full
        // scan.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_CourseHole_courseId` ON `CourseHole` (`courseId`)")
        // TeeType is keyed by its text id. otherName is the only nullable column, and type and
        // status must always be supplied.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // teeTypeId is nullable and is not a foreign key, so a position may name a tee type id
        // that has no row in TeeType.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `teeTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // TeePositionLabel is keyed by text id. name may be NULL, but type is required.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite primary key stops the same position and label from being linked twice. Its
        // implicit index leads with teePositionId, which serves lookups by position.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TeePositionAndLabelCrossRef` (`teePositionId` TEXT NOT NULL, `teePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`teePositionId`, `teePositionLabelId`))")
        // An index leading with teePositionId cannot serve a lookup by label alone, so this
        // separate index on teePositionLabelId covers that direction.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_TeePositionAndLabelCrossRef_teePositionLabelId` ON `TeePositionAndLabelCrossRef` (`teePositionLabelId`)")
        // CourseBasketModel has the same columns as ScorecardBasketModel, but the two are separate
        // tables; a row written to one is not visible through the other.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // basketModelId is nullable and not a foreign key, so a target type may point at a basket
        // model id with no row in CourseBasketModel.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // TargetPosition mirrors TeePosition column for column, with targetTypeId in place of
        // teeTypeId. isTemporary must always be supplied.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `targetTypeId` TEXT, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `isTemporary` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // TargetPositionLabel is keyed by text id, with the same columns as TeePositionLabel.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each target position and label pair can be linked at most once. The key's own index
        // leads with targetPositionId.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `TargetPositionAndLabelCrossRef` (`targetPositionId` TEXT NOT NULL, `targetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`targetPositionId`, `targetPositionLabelId`))")
        // This covers lookups by label, which the primary key index, leading with
        // targetPositionId, cannot serve.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_TargetPositionAndLabelCrossRef_targetPositionLabelId` ON `TargetPositionAndLabelCrossRef` (`targetPositionLabelId`)")
        // courseHoleId, teePositionId and targetPositionId are all NOT NULL text with no foreign
        // key. par and distance are required. customDistance, globalAverage and globalDistribution
        // may be NULL.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CoursePathConfiguration` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `courseHoleId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, `doglegs` TEXT NOT NULL, `par` INTEGER NOT NULL, `distance` REAL NOT NULL, `customDistance` REAL, `pathDescription` TEXT, `globalAverage` REAL, `globalDistribution` TEXT, `notes` TEXT, PRIMARY KEY(`id`))")
        // A course hole is linked to a given tee position at most once, enforced by the composite
        // key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseHoleAndTeePositionCrossRef` (`courseHoleId` TEXT NOT NULL, `teePositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `teePositionId`))")
        // Finding the holes that use one tee position goes through this index, since the primary
        // key leads with courseHoleId.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTeePositionCrossRef_teePositionId` ON `CourseHoleAndTeePositionCrossRef` (`teePositionId`)")
        // A course hole is linked to a given target position at most once.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseHoleAndTargetPositionCrossRef` (`courseHoleId` TEXT NOT NULL, `targetPositionId` TEXT NOT NULL, PRIMARY KEY(`courseHoleId`, `targetPositionId`))")
        // The index on targetPositionId serves the reverse direction of the primary key, which
        // leads with courseHoleId.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_CourseHoleAndTargetPositionCrossRef_targetPositionId` ON `CourseHoleAndTargetPositionCrossRef` (`targetPositionId`)")
        // layoutId has no AUTOINCREMENT, so callers supply layout ids, and one layout id maps to
        // one row. notes and eventListingId spell out DEFAULT NULL, which the check method expects
        // as the text "NULL".
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseLayout` (`layoutId` INTEGER NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `details` TEXT, `hasMap` INTEGER NOT NULL, `hasPars` INTEGER NOT NULL, `updatedAt` INTEGER, `sortIndex` INTEGER NOT NULL, `areLayoutSelectionsValid` INTEGER NOT NULL, `averageTime` REAL, `averageStepCount` INTEGER, `averageFloorsAscended` INTEGER, `averageFloorsDescended` INTEGER, `status` TEXT NOT NULL, `type` TEXT, `selections` TEXT, `notes` TEXT DEFAULT NULL, `eventListingId` TEXT DEFAULT NULL, `difficulty` TEXT, `length` TEXT, `technicality` TEXT, `typicalHoleLengthLowerMeters` REAL, `typicalHoleLengthUpperMeters` REAL, `globalAverage` REAL, `parRoundRating` REAL, PRIMARY KEY(`layoutId`))")
        // CourseLayoutHole ids are AUTOINCREMENT. No uniqueness is declared on (courseLayoutId,
        // holeIndex), unlike ScorecardLayoutHole, so duplicates of that pair are allowed here.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `courseLayoutId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeId` TEXT, `par` INTEGER NOT NULL, `name` TEXT NOT NULL, `teepad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `teePositionId` TEXT, `targetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `customDistance` REAL, `notes` TEXT DEFAULT NULL, `teeSign` TEXT DEFAULT NULL)")
        // The holes of one layout are read through this index on courseLayoutId.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_CourseLayoutHole_courseLayoutId` ON `CourseLayoutHole` (`courseLayoutId`)")
        // CourseConditions holds one row per courseParseId. status and needsSyncing are required
        // on every insert.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseConditions` (`courseParseId` TEXT NOT NULL, `status` TEXT NOT NULL, `details` TEXT, `updatedAt` INTEGER, `lastSyncedAt` INTEGER, `needsSyncing` INTEGER NOT NULL, PRIMARY KEY(`courseParseId`))")
        // courseId alone is the key, so a course can appear once in this table whatever its type.
        // For example, a row for course 7 with one type and a second insert for course 7 with
        // another type collide on the key instead of adding a second row.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseList` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `addedOn` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`courseId`))")
        // scoringModeDefault defaults to 'SCORING' and legacyIsHidden to 0. isHidden, isDirty,
        // isMain and statsTrackingDefault have no default, so every insert must set them.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Player` (`playerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `parseUserId` TEXT, `isMain` INTEGER NOT NULL, `username` TEXT, `name` TEXT NOT NULL, `parseRelationshipId` TEXT, `fullName` TEXT, `imageName` TEXT, `parseImageUrl` TEXT, `statsTrackingDefault` INTEGER NOT NULL, `scoringModeDefault` TEXT NOT NULL DEFAULT 'SCORING', `legacyIsHidden` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL)")
        // requiredEntryMode, syncStatus, syncType, dirtyFields, removedEntryIds, playFormat,
        // startDate, startingHoleIndex, stepCount and the boolean flags without a DEFAULT must be
        // supplied on insert. Every other NOT NULL column has a default, so rows written before
        // those columns were listed still satisfy NOT NULL. Only the two location-point tables
        // reference Scorecard through a foreign key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `eventListingId` TEXT, `eventRoundId` TEXT, `eventTitle` TEXT, `leagueId` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFields` TEXT NOT NULL, `dirtyActivityFields` TEXT NOT NULL DEFAULT '', `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL, `leaderboardUrl` TEXT DEFAULT NULL, `floorsAscended` INTEGER NOT NULL DEFAULT 0, `floorsDescended` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `isHidden` INTEGER NOT NULL DEFAULT 0, `mapThisRound` INTEGER NOT NULL DEFAULT 0, `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `personalizationSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `streamActivityId` TEXT DEFAULT NULL, `localShareStatus` TEXT NOT NULL DEFAULT 'UNDECIDED', `difficulty` TEXT DEFAULT NULL, `celebrations` TEXT NOT NULL DEFAULT '', `celebrationVisibility` TEXT NOT NULL DEFAULT 'VISIBLE', `funFactor` TEXT DEFAULT NULL, `description` TEXT DEFAULT NULL, `labelIds` TEXT NOT NULL DEFAULT '', `conditions` TEXT NOT NULL DEFAULT '', `showAttachmentsOnPost` INTEGER NOT NULL DEFAULT 0)")
        // ScorecardBasketModel has the same columns as CourseBasketModel but is a separate table.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardBasketModel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // ScorecardLayoutHole ids are AUTOINCREMENT. scorecardTeePositionId and
        // scorecardTargetPositionId are nullable and carry no foreign key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holeIndex` INTEGER NOT NULL, `scorecardId` INTEGER NOT NULL, `holeId` TEXT, `name` TEXT NOT NULL, `par` INTEGER NOT NULL, `teePad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `scorecardTeePositionId` TEXT, `scorecardTargetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `distance` REAL, `customDistance` REAL, `notes` TEXT DEFAULT NULL, `teeSign` TEXT DEFAULT NULL)")
        // A scorecard holds at most one layout hole per holeIndex. For example, a second row with
        // holeIndex 3 for scorecard 12 violates this index. Because holeIndex comes first, a
        // lookup by scorecardId alone cannot use this index as a prefix.
        j.w(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ScorecardLayoutHole_holeIndex_scorecardId` ON `ScorecardLayoutHole` (`holeIndex`, `scorecardId`)")
        // ScorecardTargetPosition lacks the isTemporary column that TargetPosition has, and lists
        // targetTypeId last.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTargetPosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `targetTypeId` TEXT, PRIMARY KEY(`id`))")
        // A scorecard target position and label pair can be linked once, enforced by the composite
        // key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionId` TEXT NOT NULL, `scorecardTargetPositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTargetPositionId`, `scorecardTargetPositionLabelId`))")
        // Label-side lookups use this index, since the key leads with scorecardTargetPositionId.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_ScorecardTargetPositionAndLabelCrossRef_scorecardTargetPositionLabelId` ON `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionLabelId`)")
        // ScorecardTargetPositionLabel has the same shape as TargetPositionLabel.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTargetPositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // ScorecardTargetType matches TargetType; basketModelId is nullable and not a foreign key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTargetType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `basketModelId` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // ScorecardTeePosition lacks isTemporary and lists teeTypeId last, like its target
        // counterpart.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTeePosition` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `teeTypeId` TEXT, PRIMARY KEY(`id`))")
        // ScorecardTeePositionLabel has the same shape as TeePositionLabel.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTeePositionLabel` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // ScorecardTeeType matches TeeType; otherName is the only nullable column.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTeeType` (`id` TEXT NOT NULL, `shortId` TEXT NOT NULL, `otherName` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // A scorecard tee position and label pair can be linked once.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId` TEXT NOT NULL, `scorecardTeePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTeePositionId`, `scorecardTeePositionLabelId`))")
        // This index serves label-side lookups that the key, leading with scorecardTeePositionId,
        // cannot.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_ScorecardTeePositionAndLabelCrossRef_scorecardTeePositionLabelId` ON `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionLabelId`)")
        // scorecardId is NOT NULL but has no foreign key to Scorecard. scoringMode defaults to
        // 'SCORING' and playerNameOverrides to an empty string. totalScore, totalRelativeScore,
        // startingScore and eventRelativeScoreStart have no default.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardEntry` (`scorecardEntryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startIndex` INTEGER NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `courseId` INTEGER, `totalScore` INTEGER NOT NULL, `totalRelativeScore` INTEGER NOT NULL, `division` TEXT, `isComplete` INTEGER NOT NULL, `startingScore` INTEGER NOT NULL, `eventRelativeScoreStart` INTEGER NOT NULL, `includeInHandicaps` INTEGER NOT NULL, `includeInProfile` INTEGER NOT NULL, `serverUpdatedAt` INTEGER, `roundRating` REAL, `roundRatingStatus` TEXT, `teamName` TEXT, `scoringMode` TEXT NOT NULL DEFAULT 'SCORING', `playerNameOverrides` TEXT NOT NULL DEFAULT '', `eventHandicap` TEXT)")
        // The foreign key is DEFERRABLE INITIALLY DEFERRED, so it is checked at commit. Within one
        // transaction a hole may be written before its entry, as long as the entry exists by the
        // end. Deleting an entry deletes its holes, and changing an entry's id rewrites
        // scorecardEntryId in its holes. Both work only while foreign keys are switched on for the
        // connection.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardLayoutHoleId` INTEGER NOT NULL, `scorecardEntryId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeThrows` TEXT NOT NULL, `simpleStrokes` INTEGER, `simplePenalty` INTEGER, `changeVersion` INTEGER NOT NULL, `syncAfter` INTEGER, `syncStatus` TEXT NOT NULL, FOREIGN KEY(`scorecardEntryId`) REFERENCES `ScorecardEntry`(`scorecardEntryId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Indexing the child key lets the cascades, and reads of one entry's holes, avoid scanning
        // ScorecardHole.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_ScorecardHole_scorecardEntryId` ON `ScorecardHole` (`scorecardEntryId`)")
        // A player is linked to a given entry at most once. The key's own index leads with
        // scorecardEntryId.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScorecardEntryAndPlayerCrossRef` (`scorecardEntryId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, PRIMARY KEY(`scorecardEntryId`, `playerId`))")
        // Finding the entries of one player goes through this index on playerId.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_ScorecardEntryAndPlayerCrossRef_playerId` ON `ScorecardEntryAndPlayerCrossRef` (`playerId`)")
        // ScoringStreak ids are AUTOINCREMENT. mostRecentScorecardId is nullable and not a foreign
        // key.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScoringStreak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streakLength` INTEGER NOT NULL, `isActiveStreak` INTEGER NOT NULL, `mostRecentScorecardId` INTEGER)")
        // This foreign key is not deferred, so it is checked at the end of each statement, and the
        // Scorecard row must exist before a point referencing it is inserted. Deleting a scorecard
        // deletes its points. With ON UPDATE NO ACTION, changing a scorecard's id while points
        // still reference it fails at the end of that statement.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `LiveLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, `gpsAccuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Without this index on the child key, every scorecard delete would scan this table to
        // find points to cascade.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_LiveLocationTrackDataPoint_scorecardId` ON `LiveLocationTrackDataPoint` (`scorecardId`)")
        // This has the same foreign key rules as LiveLocationTrackDataPoint, but only keeps latLng
        // per point.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `SummaryLocationTrackDataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardId` INTEGER NOT NULL, `latLng` TEXT NOT NULL, FOREIGN KEY(`scorecardId`) REFERENCES `Scorecard`(`scorecardId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on scorecardId serves the cascade and reads of one scorecard's summary track.
        j.w(connection, "CREATE INDEX IF NOT EXISTS `index_SummaryLocationTrackDataPoint_scorecardId` ON `SummaryLocationTrackDataPoint` (`scorecardId`)")
        // The key is (parseId, courseId), so one badge parseId may appear for several courses but
        // only once per course.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `CourseBadge` (`parseId` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `rank` INTEGER, `year` INTEGER NOT NULL, `localeName` TEXT, `countryCode` TEXT, `priority` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`parseId`, `courseId`))")
        // One row per experimentId, so a stored treatment group is replaced, not added to.
        // hasTracked defaults to 0.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `Experiment` (`experimentId` TEXT NOT NULL, `experimentName` TEXT NOT NULL, `treatmentGroup` TEXT NOT NULL, `hasTracked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`experimentId`))")
        // RoundLabel is keyed by labelId. parseKey and displayTextFallback are both required.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `RoundLabel` (`labelId` TEXT NOT NULL, `parseKey` TEXT NOT NULL, `displayTextFallback` TEXT NOT NULL, PRIMARY KEY(`labelId`))")
        // scorecardId is NOT NULL with no foreign key, so the schema does not remove photo rows
        // when a scorecard row is deleted. width, height and syncStatus must be supplied.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `RoundPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `path` TEXT, `remoteUrl` TEXT, `syncStatus` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)")
        // This runs after every schema statement above. The check method does not compare
        // room_master_table.
        j.w(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, and a rerun overwrites it
        // rather than adding another. The hash written here is the same string passed first to the
        // superclass constructor, and the two must stay identical.
        j.w(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c28c8cd3877abbec4a0cf29207a20817')")
    }

    // Drops every table of the schema.
    override fun b(connection: a_2) {
        // IF EXISTS makes each drop a no-op for a missing table. The list names the same tables as
        // the create method, and room_master_table is left in place.
        j.w(connection, "DROP TABLE IF EXISTS `PairedGarminDevice`")
        j.w(connection, "DROP TABLE IF EXISTS `Store`")
        j.w(connection, "DROP TABLE IF EXISTS `Rulebook`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseRating`")
        j.w(connection, "DROP TABLE IF EXISTS `Disc`")
        j.w(connection, "DROP TABLE IF EXISTS `RalteRen`")
        j.w(connection, "DROP TABLE IF EXISTS `DiscManufacturer`")
        j.w(connection, "DROP TABLE IF EXISTS `Course`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseLayoutConfiguration`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseHole`")
        j.w(connection, "DROP TABLE IF EXISTS `TeeType`")
        j.w(connection, "DROP TABLE IF EXISTS `TeePosition`")
        j.w(connection, "DROP TABLE IF EXISTS `TeePositionLabel`")
        j.w(connection, "DROP TABLE IF EXISTS `TeePositionAndLabelCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseBasketModel`")
        j.w(connection, "DROP TABLE IF EXISTS `TargetType`")
        j.w(connection, "DROP TABLE IF EXISTS `TargetPosition`")
        j.w(connection, "DROP TABLE IF EXISTS `TargetPositionLabel`")
        j.w(connection, "DROP TABLE IF EXISTS `TargetPositionAndLabelCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `CoursePathConfiguration`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseHoleAndTeePositionCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseHoleAndTargetPositionCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseLayout`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseLayoutHole`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseConditions`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseList`")
        j.w(connection, "DROP TABLE IF EXISTS `Player`")
        // Scorecard is dropped before LiveLocationTrackDataPoint and
        // SummaryLocationTrackDataPoint. With foreign keys on, SQLite empties a dropped table
        // first, so its rows' ON DELETE CASCADE removes their points instead of failing the drop.
        j.w(connection, "DROP TABLE IF EXISTS `Scorecard`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardBasketModel`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardLayoutHole`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTargetPosition`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTargetPositionAndLabelCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTargetPositionLabel`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTargetType`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTeePosition`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTeePositionLabel`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTeeType`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardTeePositionAndLabelCrossRef`")
        // ScorecardEntry goes before ScorecardHole. Its implicit delete cascades to the holes
        // through their ON DELETE CASCADE, so the drop does not fail on dangling references.
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardEntry`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardHole`")
        j.w(connection, "DROP TABLE IF EXISTS `ScorecardEntryAndPlayerCrossRef`")
        j.w(connection, "DROP TABLE IF EXISTS `ScoringStreak`")
        j.w(connection, "DROP TABLE IF EXISTS `LiveLocationTrackDataPoint`")
        j.w(connection, "DROP TABLE IF EXISTS `SummaryLocationTrackDataPoint`")
        j.w(connection, "DROP TABLE IF EXISTS `CourseBadge`")
        j.w(connection, "DROP TABLE IF EXISTS `Experiment`")
        j.w(connection, "DROP TABLE IF EXISTS `RoundLabel`")
        j.w(connection, "DROP TABLE IF EXISTS `RoundPhoto`")
    }

    override fun f(connection: a_2) {
    }

    // Enables foreign keys and hands the connection to the database's invalidation tracker.
    override fun g(connection: a_2) {
        j.w(connection, "PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    override fun i(connection: a_2) {
        androidx.room.util.a_2.a(connection)
    }

    override fun h(connection: a_2) {
    }

    // Compares the expected schema of each table with the one found in the database.
    override fun j(connection: a_2): D_2 {
        // Each block below builds the expected shape of one table and compares it with what the
        // connection reports. The first mismatch returns false with both texts, so later tables
        // are not examined. Entries are keyed by column name and must follow the CREATE statement
        // in name, type, nullability and default text. The leading number is the column's place in
        // the PRIMARY KEY list, 0 when it is not in the key. The final boolean is true exactly for
        // NOT NULL columns.
        val columnsPairedGarminDevice = LinkedHashMap<String, b_2>()
        columnsPairedGarminDevice.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsPairedGarminDevice.put("deviceIdentigier", b_2(0, 1, "deviceIdentigier", "INTEGER", null, true))
        columnsPairedGarminDevice.put("name", b_2(0, 1, "name", "TEXT", null, true))
        val foreignKeysPairedGarminDevice = LinkedHashSet<c_2>()
        val indicesPairedGarminDevice = LinkedHashSet<d_2>()
        val _infoPairedGarminDevice = e_2("PairedGarminDevice", columnsPairedGarminDevice, foreignKeysPairedGarminDevice, indicesPairedGarminDevice)
        // The shape is read from the live connection, so it reflects whatever the database file
        // holds, not what the create method would produce.
        val _existingPairedGarminDevice = S6.d_2.I(connection, "PairedGarminDevice")
        if (!_infoPairedGarminDevice.equals(_existingPairedGarminDevice)) {
            // The message names the table, then in parentheses the class it belongs to, followed
            // by the expected and found shapes.
            return D_2(false, "PairedGarminDevice(com.fenvilin.android.data.wearables.garmin.PairedGarminDevice).\n" +
                    " Expected:\n" + _infoPairedGarminDevice + "\n" +
                    " Found:\n" + _existingPairedGarminDevice)
        }
        // Store expects parseId as the only key column, position 1. Nothing is declared in its
        // foreign key or index sets.
        val columnsStore = LinkedHashMap<String, b_2>()
        columnsStore.put("parseId", b_2(1, 1, "parseId", "TEXT", null, true))
        columnsStore.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsStore.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsStore.put("headline", b_2(0, 1, "headline", "TEXT", null, false))
        columnsStore.put("locationText", b_2(0, 1, "locationText", "TEXT", null, false))
        columnsStore.put("latitude", b_2(0, 1, "latitude", "REAL", null, true))
        columnsStore.put("longitude", b_2(0, 1, "longitude", "REAL", null, true))
        columnsStore.put("rating", b_2(0, 1, "rating", "REAL", null, true))
        columnsStore.put("sortRating", b_2(0, 1, "sortRating", "REAL", null, true))
        columnsStore.put("ratingCount", b_2(0, 1, "ratingCount", "INTEGER", null, true))
        columnsStore.put("headerImageUrl", b_2(0, 1, "headerImageUrl", "TEXT", null, false))
        columnsStore.put("logoImageUrl", b_2(0, 1, "logoImageUrl", "TEXT", null, false))
        columnsStore.put("phone", b_2(0, 1, "phone", "TEXT", null, false))
        columnsStore.put("email", b_2(0, 1, "email", "TEXT", null, false))
        columnsStore.put("website", b_2(0, 1, "website", "TEXT", null, false))
        columnsStore.put("announcement", b_2(0, 1, "announcement", "TEXT", null, false))
        columnsStore.put("description", b_2(0, 1, "description", "TEXT", null, false))
        columnsStore.put("hoursText", b_2(0, 1, "hoursText", "TEXT", null, true))
        columnsStore.put("hoursText24", b_2(0, 1, "hoursText24", "TEXT", null, true))
        columnsStore.put("established", b_2(0, 1, "established", "INTEGER", null, false))
        columnsStore.put("availabilityStatus", b_2(0, 1, "availabilityStatus", "TEXT", null, true))
        columnsStore.put("category", b_2(0, 1, "category", "TEXT", null, true))
        columnsStore.put("salesChannel", b_2(0, 1, "salesChannel", "TEXT", null, false))
        val foreignKeysStore = LinkedHashSet<c_2>()
        val indicesStore = LinkedHashSet<d_2>()
        val _infoStore = e_2("Store", columnsStore, foreignKeysStore, indicesStore)
        val _existingStore = S6.d_2.I(connection, "Store")
        if (!_infoStore.equals(_existingStore)) {
            return D_2(false, "Store(com.fenvilin.android.data.store.Store).\n" +
                    " Expected:\n" + _infoStore + "\n" +
                    " Found:\n" + _existingStore)
        }
        // Rulebook expects an INTEGER key id and two required text columns.
        val columnsRulebook = LinkedHashMap<String, b_2>()
        columnsRulebook.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsRulebook.put("rules", b_2(0, 1, "rules", "TEXT", null, true))
        columnsRulebook.put("competition", b_2(0, 1, "competition", "TEXT", null, true))
        val foreignKeysRulebook = LinkedHashSet<c_2>()
        val indicesRulebook = LinkedHashSet<d_2>()
        val _infoRulebook = e_2("Rulebook", columnsRulebook, foreignKeysRulebook, indicesRulebook)
        val _existingRulebook = S6.d_2.I(connection, "Rulebook")
        if (!_infoRulebook.equals(_existingRulebook)) {
            return D_2(false, "Rulebook(com.fenvilin.android.data.rulebook.Rulebook).\n" +
                    " Expected:\n" + _infoRulebook + "\n" +
                    " Found:\n" + _existingRulebook)
        }
        // CourseRating's key is courseId alone, so every other column here carries position 0.
        val columnsCourseRating = LinkedHashMap<String, b_2>()
        columnsCourseRating.put("courseId", b_2(1, 1, "courseId", "INTEGER", null, true))
        columnsCourseRating.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsCourseRating.put("overallRating", b_2(0, 1, "overallRating", "REAL", null, true))
        columnsCourseRating.put("review", b_2(0, 1, "review", "TEXT", null, false))
        columnsCourseRating.put("reviewUpdatedAt", b_2(0, 1, "reviewUpdatedAt", "INTEGER", null, false))
        // ratingUpdatedAt has DEFAULT NULL in its CREATE statement, so its default text is "NULL".
        // reviewUpdatedAt above has no DEFAULT clause and expects none, even though both end up
        // NULL when omitted.
        columnsCourseRating.put("ratingUpdatedAt", b_2(0, 1, "ratingUpdatedAt", "INTEGER", "NULL", false))
        columnsCourseRating.put("lastPromptedAt", b_2(0, 1, "lastPromptedAt", "INTEGER", "NULL", false))
        columnsCourseRating.put("version", b_2(0, 1, "version", "INTEGER", null, true))
        columnsCourseRating.put("upkeepRating", b_2(0, 1, "upkeepRating", "INTEGER", null, false))
        columnsCourseRating.put("designRating", b_2(0, 1, "designRating", "INTEGER", null, false))
        columnsCourseRating.put("teeRating", b_2(0, 1, "teeRating", "INTEGER", null, false))
        columnsCourseRating.put("signageRating", b_2(0, 1, "signageRating", "INTEGER", null, false))
        columnsCourseRating.put("amenitiesRating", b_2(0, 1, "amenitiesRating", "INTEGER", null, false))
        columnsCourseRating.put("sceneryRating", b_2(0, 1, "sceneryRating", "INTEGER", null, false))
        columnsCourseRating.put("infoAccuracy", b_2(0, 1, "infoAccuracy", "INTEGER", null, false))
        columnsCourseRating.put("coursesPlayed", b_2(0, 1, "coursesPlayed", "INTEGER", "NULL", false))
        columnsCourseRating.put("layoutId", b_2(0, 1, "layoutId", "INTEGER", "NULL", false))
        // The default text "0" must match the CREATE statement's DEFAULT 0 character for
        // character.
        columnsCourseRating.put("isDirty", b_2(0, 1, "isDirty", "INTEGER", "0", true))
        columnsCourseRating.put("helpfulCount", b_2(0, 1, "helpfulCount", "INTEGER", "0", true))
        val foreignKeysCourseRating = LinkedHashSet<c_2>()
        val indicesCourseRating = LinkedHashSet<d_2>()
        val _infoCourseRating = e_2("CourseRating", columnsCourseRating, foreignKeysCourseRating, indicesCourseRating)
        val _existingCourseRating = S6.d_2.I(connection, "CourseRating")
        if (!_infoCourseRating.equals(_existingCourseRating)) {
            return D_2(false, "CourseRating(com.fenvilin.android.data.course.rating.CourseRating).\n" +
                    " Expected:\n" + _infoCourseRating + "\n" +
                    " Found:\n" + _existingCourseRating)
        }
        // Disc expects no index, so none is added to its set.
        val columnsDisc = LinkedHashMap<String, b_2>()
        columnsDisc.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsDisc.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsDisc.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsDisc.put("imagePath", b_2(0, 1, "imagePath", "TEXT", null, false))
        columnsDisc.put("note", b_2(0, 1, "note", "TEXT", null, false))
        columnsDisc.put("plastic", b_2(0, 1, "plastic", "TEXT", null, false))
        columnsDisc.put("fade", b_2(0, 1, "fade", "REAL", null, false))
        columnsDisc.put("turn", b_2(0, 1, "turn", "REAL", null, false))
        columnsDisc.put("glide", b_2(0, 1, "glide", "REAL", null, false))
        columnsDisc.put("speed", b_2(0, 1, "speed", "REAL", null, false))
        columnsDisc.put("weight", b_2(0, 1, "weight", "REAL", null, false))
        columnsDisc.put("inBag", b_2(0, 1, "inBag", "INTEGER", null, true))
        columnsDisc.put("type", b_2(0, 1, "type", "TEXT", null, false))
        columnsDisc.put("color", b_2(0, 1, "color", "INTEGER", null, true))
        columnsDisc.put("discManufacturerId", b_2(0, 1, "discManufacturerId", "TEXT", null, false))
        columnsDisc.put("isDirty", b_2(0, 1, "isDirty", "INTEGER", "0", true))
        val foreignKeysDisc = LinkedHashSet<c_2>()
        val indicesDisc = LinkedHashSet<d_2>()
        val _infoDisc = e_2("Disc", columnsDisc, foreignKeysDisc, indicesDisc)
        val _existingDisc = S6.d_2.I(connection, "Disc")
        if (!_infoDisc.equals(_existingDisc)) {
            return D_2(false, "Disc(com.fenvilin.android.data.disc.Disc).\n" +
                    " Expected:\n" + _infoDisc + "\n" +
                    " Found:\n" + _existingDisc)
        }
        // RalteRen expects the discId index added a few lines below.
        val columnsRalteRen = LinkedHashMap<String, b_2>()
        columnsRalteRen.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsRalteRen.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsRalteRen.put("discId", b_2(0, 1, "discId", "INTEGER", null, true))
        columnsRalteRen.put("thrownDate", b_2(0, 1, "thrownDate", "INTEGER", null, false))
        columnsRalteRen.put("distance", b_2(0, 1, "distance", "REAL", null, true))
        columnsRalteRen.put("startLatLng", b_2(0, 1, "startLatLng", "TEXT", null, true))
        columnsRalteRen.put("endLatLng", b_2(0, 1, "endLatLng", "TEXT", null, true))
        columnsRalteRen.put("throwType", b_2(0, 1, "throwType", "TEXT", null, false))
        columnsRalteRen.put("isDirty", b_2(0, 1, "isDirty", "INTEGER", "0", true))
        val foreignKeysRalteRen = LinkedHashSet<c_2>()
        val indicesRalteRen = LinkedHashSet<d_2>()
        // The index entry gives the name, false for a non-unique index, its columns, and "ASC" for
        // each. The CREATE INDEX statement gives no order keyword, which SQLite treats as
        // ascending.
        indicesRalteRen.add(d_2("index_RalteRen_discId", false, listOf("discId"), listOf("ASC")))
        val _infoRalteRen = e_2("RalteRen", columnsRalteRen, foreignKeysRalteRen, indicesRalteRen)
        val _existingRalteRen = S6.d_2.I(connection, "RalteRen")
        if (!_infoRalteRen.equals(_existingRalteRen)) {
            return D_2(false, "RalteRen(com.fenvilin.android.data.disc.throwss.RalteRen).\n" +
                    " Expected:\n" + _infoRalteRen + "\n" +
                    " Found:\n" + _existingRalteRen)
        }
        // DiscManufacturer has three required columns with parseId as key.
        val columnsDiscManufacturer = LinkedHashMap<String, b_2>()
        columnsDiscManufacturer.put("parseId", b_2(1, 1, "parseId", "TEXT", null, true))
        columnsDiscManufacturer.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsDiscManufacturer.put("sortIndex", b_2(0, 1, "sortIndex", "INTEGER", null, true))
        val foreignKeysDiscManufacturer = LinkedHashSet<c_2>()
        val indicesDiscManufacturer = LinkedHashSet<d_2>()
        val _infoDiscManufacturer = e_2("DiscManufacturer", columnsDiscManufacturer, foreignKeysDiscManufacturer, indicesDiscManufacturer)
        val _existingDiscManufacturer = S6.d_2.I(connection, "DiscManufacturer")
        if (!_infoDiscManufacturer.equals(_existingDiscManufacturer)) {
            return D_2(false, "DiscManufacturer(com.fenvilin.android.data.disc.manufactuer.DiscManufacturer).\n" +
                    " Expected:\n" + _infoDiscManufacturer + "\n" +
                    " Found:\n" + _existingDiscManufacturer)
        }
        // Course lists every column of its CREATE statement. Adding a column to one without the
        // other makes this comparison fail on every open.
        val columnsCourse = LinkedHashMap<String, b_2>()
        columnsCourse.put("courseId", b_2(1, 1, "courseId", "INTEGER", null, true))
        columnsCourse.put("parseId", b_2(0, 1, "parseId", "TEXT", null, true))
        columnsCourse.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsCourse.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCourse.put("nameNormalized", b_2(0, 1, "nameNormalized", "TEXT", null, true))
        columnsCourse.put("locationText", b_2(0, 1, "locationText", "TEXT", null, false))
        columnsCourse.put("locationTextNormalized", b_2(0, 1, "locationTextNormalized", "TEXT", null, false))
        columnsCourse.put("headline", b_2(0, 1, "headline", "TEXT", null, false))
        columnsCourse.put("isDogFriendly", b_2(0, 1, "isDogFriendly", "INTEGER", null, false))
        columnsCourse.put("isDogFriendlyDescription", b_2(0, 1, "isDogFriendlyDescription", "TEXT", null, false))
        columnsCourse.put("isCartFriendly", b_2(0, 1, "isCartFriendly", "INTEGER", null, false))
        columnsCourse.put("isCartFriendlyDescription", b_2(0, 1, "isCartFriendlyDescription", "TEXT", null, false))
        columnsCourse.put("hasBathroom", b_2(0, 1, "hasBathroom", "INTEGER", null, false))
        columnsCourse.put("hasBathroomDescription", b_2(0, 1, "hasBathroomDescription", "TEXT", null, false))
        columnsCourse.put("hasDrinkingWater", b_2(0, 1, "hasDrinkingWater", "INTEGER", null, false))
        columnsCourse.put("hasDrinkingWaterDescription", b_2(0, 1, "hasDrinkingWaterDescription", "TEXT", null, false))
        columnsCourse.put("isStrollerFriendly", b_2(0, 1, "isStrollerFriendly", "INTEGER", null, false))
        columnsCourse.put("isStrollerFriendlyDescription", b_2(0, 1, "isStrollerFriendlyDescription", "TEXT", null, false))
        columnsCourse.put("ratingAverage", b_2(0, 1, "ratingAverage", "REAL", null, true))
        columnsCourse.put("weightedRating", b_2(0, 1, "weightedRating", "REAL", null, true))
        columnsCourse.put("ratingCount", b_2(0, 1, "ratingCount", "INTEGER", null, true))
        columnsCourse.put("teeType", b_2(0, 1, "teeType", "TEXT", null, false))
        columnsCourse.put("longDescription", b_2(0, 1, "longDescription", "TEXT", null, false))
        columnsCourse.put("website", b_2(0, 1, "website", "TEXT", null, false))
        columnsCourse.put("accessType", b_2(0, 1, "accessType", "TEXT", null, true))
        columnsCourse.put("accessTypeDescription", b_2(0, 1, "accessTypeDescription", "TEXT", null, false))
        columnsCourse.put("limitedAccessReason", b_2(0, 1, "limitedAccessReason", "TEXT", null, false))
        columnsCourse.put("isLocationPrivate", b_2(0, 1, "isLocationPrivate", "INTEGER", null, true))
        columnsCourse.put("availabilityStatus", b_2(0, 1, "availabilityStatus", "TEXT", null, true))
        columnsCourse.put("availabilityType", b_2(0, 1, "availabilityType", "TEXT", null, true))
        columnsCourse.put("availabilityTypeDescription", b_2(0, 1, "availabilityTypeDescription", "TEXT", null, false))
        columnsCourse.put("hasAvailabilityRestrictions", b_2(0, 1, "hasAvailabilityRestrictions", "INTEGER", null, true))
        columnsCourse.put("propertyType", b_2(0, 1, "propertyType", "TEXT", null, false))
        columnsCourse.put("landTypes", b_2(0, 1, "landTypes", "TEXT", null, true))
        columnsCourse.put("targetType", b_2(0, 1, "targetType", "TEXT", null, false))
        columnsCourse.put("targetTypeDescription", b_2(0, 1, "targetTypeDescription", "TEXT", null, false))
        columnsCourse.put("playFeeType", b_2(0, 1, "playFeeType", "TEXT", null, false))
        columnsCourse.put("otherFees", b_2(0, 1, "otherFees", "TEXT", null, false))
        columnsCourse.put("yearEstablished", b_2(0, 1, "yearEstablished", "INTEGER", null, false))
        columnsCourse.put("price", b_2(0, 1, "price", "TEXT", null, false))
        columnsCourse.put("latitude", b_2(0, 1, "latitude", "REAL", null, true))
        columnsCourse.put("longitude", b_2(0, 1, "longitude", "REAL", null, true))
        columnsCourse.put("holeCount", b_2(0, 1, "holeCount", "INTEGER", null, true))
        columnsCourse.put("updatedAt", b_2(0, 1, "updatedAt", "INTEGER", null, false))
        columnsCourse.put("detailsUpdatedAt", b_2(0, 1, "detailsUpdatedAt", "INTEGER", null, false))
        columnsCourse.put("isSmartLayoutEnabled", b_2(0, 1, "isSmartLayoutEnabled", "INTEGER", null, true))
        columnsCourse.put("topPhoto", b_2(0, 1, "topPhoto", "TEXT", null, false))
        columnsCourse.put("inReviewTreatment", b_2(0, 1, "inReviewTreatment", "INTEGER", null, true))
        // reviewCount pairs NOT NULL with default "0", matching NOT NULL DEFAULT 0.
        columnsCourse.put("reviewCount", b_2(0, 1, "reviewCount", "INTEGER", "0", true))
        columnsCourse.put("upkeepRating", b_2(0, 1, "upkeepRating", "REAL", null, false))
        columnsCourse.put("designRating", b_2(0, 1, "designRating", "REAL", null, false))
        columnsCourse.put("teeRating", b_2(0, 1, "teeRating", "REAL", null, false))
        columnsCourse.put("signageRating", b_2(0, 1, "signageRating", "REAL", null, false))
        columnsCourse.put("amenitiesRating", b_2(0, 1, "amenitiesRating", "REAL", null, false))
        columnsCourse.put("sceneryRating", b_2(0, 1, "sceneryRating", "REAL", null, false))
        // timezone carries the default text "''" but false for nullability, because its CREATE
        // statement has DEFAULT '' without NOT NULL. difficulties just below has both.
        columnsCourse.put("timezone", b_2(0, 1, "timezone", "TEXT", "''", false))
        columnsCourse.put("difficulties", b_2(0, 1, "difficulties", "TEXT", "''", true))
        columnsCourse.put("dedicatedTargets", b_2(0, 1, "dedicatedTargets", "INTEGER", null, false))
        columnsCourse.put("bringYourOwnBaskets", b_2(0, 1, "bringYourOwnBaskets", "INTEGER", null, false))
        columnsCourse.put("underConstruction", b_2(0, 1, "underConstruction", "INTEGER", null, false))
        columnsCourse.put("accessibility", b_2(0, 1, "accessibility", "TEXT", null, false))
        columnsCourse.put("accessbilityDescription", b_2(0, 1, "accessbilityDescription", "TEXT", null, false))
        columnsCourse.put("contactInfo", b_2(0, 1, "contactInfo", "TEXT", null, false))
        columnsCourse.put("opensOn", b_2(0, 1, "opensOn", "INTEGER", null, false))
        columnsCourse.put("closesOn", b_2(0, 1, "closesOn", "INTEGER", null, false))
        columnsCourse.put("countryCode", b_2(0, 1, "countryCode", "TEXT", null, false))
        columnsCourse.put("estimatedDuration", b_2(0, 1, "estimatedDuration", "INTEGER", null, false))
        columnsCourse.put("walkingDistance", b_2(0, 1, "walkingDistance", "INTEGER", null, false))
        columnsCourse.put("floorsAscended", b_2(0, 1, "floorsAscended", "INTEGER", null, false))
        columnsCourse.put("floorsDescended", b_2(0, 1, "floorsDescended", "INTEGER", null, false))
        val foreignKeysCourse = LinkedHashSet<c_2>()
        val indicesCourse = LinkedHashSet<d_2>()
        val _infoCourse = e_2("Course", columnsCourse, foreignKeysCourse, indicesCourse)
        val _existingCourse = S6.d_2.I(connection, "Course")
        if (!_infoCourse.equals(_existingCourse)) {
            return D_2(false, "Course(com.fenvilin.android.data.course.Course).\n" +
                    " Expected:\n" + _infoCourse + "\n" +
                    " Found:\n" + _existingCourse)
        }
        // The key column here is courseId, position 1, matching the AUTOINCREMENT key in its
        // CREATE statement.
        val columnsCourseLayoutConfiguration = LinkedHashMap<String, b_2>()
        columnsCourseLayoutConfiguration.put("courseId", b_2(1, 1, "courseId", "INTEGER", null, true))
        columnsCourseLayoutConfiguration.put("updatedAt", b_2(0, 1, "updatedAt", "INTEGER", null, false))
        columnsCourseLayoutConfiguration.put("initialReviewCompletedOn", b_2(0, 1, "initialReviewCompletedOn", "INTEGER", null, false))
        columnsCourseLayoutConfiguration.put("activeTargetTypes", b_2(0, 1, "activeTargetTypes", "TEXT", null, true))
        columnsCourseLayoutConfiguration.put("activeTeeTypes", b_2(0, 1, "activeTeeTypes", "TEXT", null, true))
        val foreignKeysCourseLayoutConfiguration = LinkedHashSet<c_2>()
        val indicesCourseLayoutConfiguration = LinkedHashSet<d_2>()
        val _infoCourseLayoutConfiguration = e_2("CourseLayoutConfiguration", columnsCourseLayoutConfiguration, foreignKeysCourseLayoutConfiguration, indicesCourseLayoutConfiguration)
        val _existingCourseLayoutConfiguration = S6.d_2.I(connection, "CourseLayoutConfiguration")
        if (!_infoCourseLayoutConfiguration.equals(_existingCourseLayoutConfiguration)) {
            return D_2(false, "CourseLayoutConfiguration(com.fenvilin.android.data.course.layout.CourseLayoutConfiguration).\n" +
                    " Expected:\n" + _infoCourseLayoutConfiguration + "\n" +
                    " Found:\n" + _existingCourseLayoutConfiguration)
        }
        // CourseHole expects the courseId index and no foreign keys.
        val columnsCourseHole = LinkedHashMap<String, b_2>()
        columnsCourseHole.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsCourseHole.put("courseId", b_2(0, 1, "courseId", "INTEGER", null, true))
        columnsCourseHole.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsCourseHole.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCourseHole.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsCourseHole.put("holeIndex", b_2(0, 1, "holeIndex", "INTEGER", null, true))
        val foreignKeysCourseHole = LinkedHashSet<c_2>()
        val indicesCourseHole = LinkedHashSet<d_2>()
        // This name has to equal the one in the CREATE INDEX statement for CourseHole.
        indicesCourseHole.add(d_2("index_CourseHole_courseId", false, listOf("courseId"), listOf("ASC")))
        val _infoCourseHole = e_2("CourseHole", columnsCourseHole, foreignKeysCourseHole, indicesCourseHole)
        val _existingCourseHole = S6.d_2.I(connection, "CourseHole")
        if (!_infoCourseHole.equals(_existingCourseHole)) {
            return D_2(false, "CourseHole(com.fenvilin.android.data.course.hole.CourseHole).\n" +
                    " Expected:\n" + _infoCourseHole + "\n" +
                    " Found:\n" + _existingCourseHole)
        }
        // TeeType expects text id as key.
        val columnsTeeType = LinkedHashMap<String, b_2>()
        columnsTeeType.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTeeType.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTeeType.put("otherName", b_2(0, 1, "otherName", "TEXT", null, false))
        columnsTeeType.put("type", b_2(0, 1, "type", "TEXT", null, true))
        columnsTeeType.put("status", b_2(0, 1, "status", "TEXT", null, true))
        val foreignKeysTeeType = LinkedHashSet<c_2>()
        val indicesTeeType = LinkedHashSet<d_2>()
        val _infoTeeType = e_2("TeeType", columnsTeeType, foreignKeysTeeType, indicesTeeType)
        val _existingTeeType = S6.d_2.I(connection, "TeeType")
        if (!_infoTeeType.equals(_existingTeeType)) {
            return D_2(false, "TeeType(com.fenvilin.android.data.course.tee.type.TeeType).\n" +
                    " Expected:\n" + _infoTeeType + "\n" +
                    " Found:\n" + _existingTeeType)
        }
        // teeTypeId is expected nullable, matching the CREATE statement's TEXT with no NOT NULL.
        val columnsTeePosition = LinkedHashMap<String, b_2>()
        columnsTeePosition.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTeePosition.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTeePosition.put("teeTypeId", b_2(0, 1, "teeTypeId", "TEXT", null, false))
        columnsTeePosition.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsTeePosition.put("location", b_2(0, 1, "location", "TEXT", null, true))
        columnsTeePosition.put("isTemporary", b_2(0, 1, "isTemporary", "INTEGER", null, true))
        val foreignKeysTeePosition = LinkedHashSet<c_2>()
        val indicesTeePosition = LinkedHashSet<d_2>()
        val _infoTeePosition = e_2("TeePosition", columnsTeePosition, foreignKeysTeePosition, indicesTeePosition)
        val _existingTeePosition = S6.d_2.I(connection, "TeePosition")
        if (!_infoTeePosition.equals(_existingTeePosition)) {
            return D_2(false, "TeePosition(com.fenvilin.android.data.course.tee.position.TeePosition).\n" +
                    " Expected:\n" + _infoTeePosition + "\n" +
                    " Found:\n" + _existingTeePosition)
        }
        // TeePositionLabel's name is expected nullable and type required.
        val columnsTeePositionLabel = LinkedHashMap<String, b_2>()
        columnsTeePositionLabel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTeePositionLabel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTeePositionLabel.put("name", b_2(0, 1, "name", "TEXT", null, false))
        columnsTeePositionLabel.put("type", b_2(0, 1, "type", "TEXT", null, true))
        val foreignKeysTeePositionLabel = LinkedHashSet<c_2>()
        val indicesTeePositionLabel = LinkedHashSet<d_2>()
        val _infoTeePositionLabel = e_2("TeePositionLabel", columnsTeePositionLabel, foreignKeysTeePositionLabel, indicesTeePositionLabel)
        val _existingTeePositionLabel = S6.d_2.I(connection, "TeePositionLabel")
        if (!_infoTeePositionLabel.equals(_existingTeePositionLabel)) {
            return D_2(false, "TeePositionLabel(com.fenvilin.android.data.course.tee.label.TeePositionLabel).\n" +
                    " Expected:\n" + _infoTeePositionLabel + "\n" +
                    " Found:\n" + _existingTeePositionLabel)
        }
        // A cross-reference table with two key columns, numbered in PRIMARY KEY order.
        val columnsTeePositionAndLabelCrossRef = LinkedHashMap<String, b_2>()
        columnsTeePositionAndLabelCrossRef.put("teePositionId", b_2(1, 1, "teePositionId", "TEXT", null, true))
        // Position 2 marks the second column of PRIMARY KEY(teePositionId, teePositionLabelId).
        columnsTeePositionAndLabelCrossRef.put("teePositionLabelId", b_2(2, 1, "teePositionLabelId", "TEXT", null, true))
        val foreignKeysTeePositionAndLabelCrossRef = LinkedHashSet<c_2>()
        val indicesTeePositionAndLabelCrossRef = LinkedHashSet<d_2>()
        // The label-side index entry must match the CREATE INDEX statement for this cross
        // reference.
        indicesTeePositionAndLabelCrossRef.add(d_2("index_TeePositionAndLabelCrossRef_teePositionLabelId", false, listOf("teePositionLabelId"), listOf("ASC")))
        val _infoTeePositionAndLabelCrossRef = e_2("TeePositionAndLabelCrossRef", columnsTeePositionAndLabelCrossRef, foreignKeysTeePositionAndLabelCrossRef, indicesTeePositionAndLabelCrossRef)
        val _existingTeePositionAndLabelCrossRef = S6.d_2.I(connection, "TeePositionAndLabelCrossRef")
        if (!_infoTeePositionAndLabelCrossRef.equals(_existingTeePositionAndLabelCrossRef)) {
            return D_2(false, "TeePositionAndLabelCrossRef(com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoTeePositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingTeePositionAndLabelCrossRef)
        }
        // CourseBasketModel expects four required text columns.
        val columnsCourseBasketModel = LinkedHashMap<String, b_2>()
        columnsCourseBasketModel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsCourseBasketModel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsCourseBasketModel.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCourseBasketModel.put("manufacturer", b_2(0, 1, "manufacturer", "TEXT", null, true))
        val foreignKeysCourseBasketModel = LinkedHashSet<c_2>()
        val indicesCourseBasketModel = LinkedHashSet<d_2>()
        val _infoCourseBasketModel = e_2("CourseBasketModel", columnsCourseBasketModel, foreignKeysCourseBasketModel, indicesCourseBasketModel)
        val _existingCourseBasketModel = S6.d_2.I(connection, "CourseBasketModel")
        if (!_infoCourseBasketModel.equals(_existingCourseBasketModel)) {
            return D_2(false, "CourseBasketModel(com.fenvilin.android.data.course.basket.CourseBasketModel).\n" +
                    " Expected:\n" + _infoCourseBasketModel + "\n" +
                    " Found:\n" + _existingCourseBasketModel)
        }
        // TargetType expects basketModelId nullable.
        val columnsTargetType = LinkedHashMap<String, b_2>()
        columnsTargetType.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTargetType.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTargetType.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsTargetType.put("basketModelId", b_2(0, 1, "basketModelId", "TEXT", null, false))
        columnsTargetType.put("type", b_2(0, 1, "type", "TEXT", null, true))
        columnsTargetType.put("status", b_2(0, 1, "status", "TEXT", null, true))
        val foreignKeysTargetType = LinkedHashSet<c_2>()
        val indicesTargetType = LinkedHashSet<d_2>()
        val _infoTargetType = e_2("TargetType", columnsTargetType, foreignKeysTargetType, indicesTargetType)
        val _existingTargetType = S6.d_2.I(connection, "TargetType")
        if (!_infoTargetType.equals(_existingTargetType)) {
            return D_2(false, "TargetType(com.fenvilin.android.data.course.target.type.TargetType).\n" +
                    " Expected:\n" + _infoTargetType + "\n" +
                    " Found:\n" + _existingTargetType)
        }
        // TargetPosition expects isTemporary required.
        val columnsTargetPosition = LinkedHashMap<String, b_2>()
        columnsTargetPosition.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTargetPosition.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTargetPosition.put("targetTypeId", b_2(0, 1, "targetTypeId", "TEXT", null, false))
        columnsTargetPosition.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsTargetPosition.put("location", b_2(0, 1, "location", "TEXT", null, true))
        columnsTargetPosition.put("isTemporary", b_2(0, 1, "isTemporary", "INTEGER", null, true))
        val foreignKeysTargetPosition = LinkedHashSet<c_2>()
        val indicesTargetPosition = LinkedHashSet<d_2>()
        val _infoTargetPosition = e_2("TargetPosition", columnsTargetPosition, foreignKeysTargetPosition, indicesTargetPosition)
        val _existingTargetPosition = S6.d_2.I(connection, "TargetPosition")
        if (!_infoTargetPosition.equals(_existingTargetPosition)) {
            return D_2(false, "TargetPosition(com.fenvilin.android.data.course.target.position.TargetPosition).\n" +
                    " Expected:\n" + _infoTargetPosition + "\n" +
                    " Found:\n" + _existingTargetPosition)
        }
        // TargetPositionLabel has the same expected shape as TeePositionLabel.
        val columnsTargetPositionLabel = LinkedHashMap<String, b_2>()
        columnsTargetPositionLabel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsTargetPositionLabel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsTargetPositionLabel.put("name", b_2(0, 1, "name", "TEXT", null, false))
        columnsTargetPositionLabel.put("type", b_2(0, 1, "type", "TEXT", null, true))
        val foreignKeysTargetPositionLabel = LinkedHashSet<c_2>()
        val indicesTargetPositionLabel = LinkedHashSet<d_2>()
        val _infoTargetPositionLabel = e_2("TargetPositionLabel", columnsTargetPositionLabel, foreignKeysTargetPositionLabel, indicesTargetPositionLabel)
        val _existingTargetPositionLabel = S6.d_2.I(connection, "TargetPositionLabel")
        if (!_infoTargetPositionLabel.equals(_existingTargetPositionLabel)) {
            return D_2(false, "TargetPositionLabel(com.fenvilin.android.data.course.target.label.TargetPositionLabel).\n" +
                    " Expected:\n" + _infoTargetPositionLabel + "\n" +
                    " Found:\n" + _existingTargetPositionLabel)
        }
        // Key columns are numbered 1 and 2 in PRIMARY KEY order.
        val columnsTargetPositionAndLabelCrossRef = LinkedHashMap<String, b_2>()
        columnsTargetPositionAndLabelCrossRef.put("targetPositionId", b_2(1, 1, "targetPositionId", "TEXT", null, true))
        columnsTargetPositionAndLabelCrossRef.put("targetPositionLabelId", b_2(2, 1, "targetPositionLabelId", "TEXT", null, true))
        val foreignKeysTargetPositionAndLabelCrossRef = LinkedHashSet<c_2>()
        val indicesTargetPositionAndLabelCrossRef = LinkedHashSet<d_2>()
        indicesTargetPositionAndLabelCrossRef.add(d_2("index_TargetPositionAndLabelCrossRef_targetPositionLabelId", false, listOf("targetPositionLabelId"), listOf("ASC")))
        val _infoTargetPositionAndLabelCrossRef = e_2("TargetPositionAndLabelCrossRef", columnsTargetPositionAndLabelCrossRef, foreignKeysTargetPositionAndLabelCrossRef, indicesTargetPositionAndLabelCrossRef)
        val _existingTargetPositionAndLabelCrossRef = S6.d_2.I(connection, "TargetPositionAndLabelCrossRef")
        if (!_infoTargetPositionAndLabelCrossRef.equals(_existingTargetPositionAndLabelCrossRef)) {
            return D_2(false, "TargetPositionAndLabelCrossRef(com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoTargetPositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingTargetPositionAndLabelCrossRef)
        }
        // CoursePathConfiguration's three reference ids are expected NOT NULL, and no foreign keys
        // are expected.
        val columnsCoursePathConfiguration = LinkedHashMap<String, b_2>()
        columnsCoursePathConfiguration.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsCoursePathConfiguration.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsCoursePathConfiguration.put("courseHoleId", b_2(0, 1, "courseHoleId", "TEXT", null, true))
        columnsCoursePathConfiguration.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCoursePathConfiguration.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsCoursePathConfiguration.put("teePositionId", b_2(0, 1, "teePositionId", "TEXT", null, true))
        columnsCoursePathConfiguration.put("targetPositionId", b_2(0, 1, "targetPositionId", "TEXT", null, true))
        columnsCoursePathConfiguration.put("doglegs", b_2(0, 1, "doglegs", "TEXT", null, true))
        columnsCoursePathConfiguration.put("par", b_2(0, 1, "par", "INTEGER", null, true))
        columnsCoursePathConfiguration.put("distance", b_2(0, 1, "distance", "REAL", null, true))
        columnsCoursePathConfiguration.put("customDistance", b_2(0, 1, "customDistance", "REAL", null, false))
        columnsCoursePathConfiguration.put("pathDescription", b_2(0, 1, "pathDescription", "TEXT", null, false))
        columnsCoursePathConfiguration.put("globalAverage", b_2(0, 1, "globalAverage", "REAL", null, false))
        columnsCoursePathConfiguration.put("globalDistribution", b_2(0, 1, "globalDistribution", "TEXT", null, false))
        columnsCoursePathConfiguration.put("notes", b_2(0, 1, "notes", "TEXT", null, false))
        val foreignKeysCoursePathConfiguration = LinkedHashSet<c_2>()
        val indicesCoursePathConfiguration = LinkedHashSet<d_2>()
        val _infoCoursePathConfiguration = e_2("CoursePathConfiguration", columnsCoursePathConfiguration, foreignKeysCoursePathConfiguration, indicesCoursePathConfiguration)
        val _existingCoursePathConfiguration = S6.d_2.I(connection, "CoursePathConfiguration")
        if (!_infoCoursePathConfiguration.equals(_existingCoursePathConfiguration)) {
            return D_2(false, "CoursePathConfiguration(com.fenvilin.android.data.course.path_config.CoursePathConfiguration).\n" +
                    " Expected:\n" + _infoCoursePathConfiguration + "\n" +
                    " Found:\n" + _existingCoursePathConfiguration)
        }
        // Key positions 1 and 2 follow PRIMARY KEY(courseHoleId, teePositionId).
        val columnsCourseHoleAndTeePositionCrossRef = LinkedHashMap<String, b_2>()
        columnsCourseHoleAndTeePositionCrossRef.put("courseHoleId", b_2(1, 1, "courseHoleId", "TEXT", null, true))
        columnsCourseHoleAndTeePositionCrossRef.put("teePositionId", b_2(2, 1, "teePositionId", "TEXT", null, true))
        val foreignKeysCourseHoleAndTeePositionCrossRef = LinkedHashSet<c_2>()
        val indicesCourseHoleAndTeePositionCrossRef = LinkedHashSet<d_2>()
        indicesCourseHoleAndTeePositionCrossRef.add(d_2("index_CourseHoleAndTeePositionCrossRef_teePositionId", false, listOf("teePositionId"), listOf("ASC")))
        val _infoCourseHoleAndTeePositionCrossRef = e_2("CourseHoleAndTeePositionCrossRef", columnsCourseHoleAndTeePositionCrossRef, foreignKeysCourseHoleAndTeePositionCrossRef, indicesCourseHoleAndTeePositionCrossRef)
        val _existingCourseHoleAndTeePositionCrossRef = S6.d_2.I(connection, "CourseHoleAndTeePositionCrossRef")
        if (!_infoCourseHoleAndTeePositionCrossRef.equals(_existingCourseHoleAndTeePositionCrossRef)) {
            return D_2(false, "CourseHoleAndTeePositionCrossRef(com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef).\n" +
                    " Expected:\n" + _infoCourseHoleAndTeePositionCrossRef + "\n" +
                    " Found:\n" + _existingCourseHoleAndTeePositionCrossRef)
        }
        // Key positions follow PRIMARY KEY(courseHoleId, targetPositionId).
        val columnsCourseHoleAndTargetPositionCrossRef = LinkedHashMap<String, b_2>()
        columnsCourseHoleAndTargetPositionCrossRef.put("courseHoleId", b_2(1, 1, "courseHoleId", "TEXT", null, true))
        columnsCourseHoleAndTargetPositionCrossRef.put("targetPositionId", b_2(2, 1, "targetPositionId", "TEXT", null, true))
        val foreignKeysCourseHoleAndTargetPositionCrossRef = LinkedHashSet<c_2>()
        val indicesCourseHoleAndTargetPositionCrossRef = LinkedHashSet<d_2>()
        indicesCourseHoleAndTargetPositionCrossRef.add(d_2("index_CourseHoleAndTargetPositionCrossRef_targetPositionId", false, listOf("targetPositionId"), listOf("ASC")))
        val _infoCourseHoleAndTargetPositionCrossRef = e_2("CourseHoleAndTargetPositionCrossRef", columnsCourseHoleAndTargetPositionCrossRef, foreignKeysCourseHoleAndTargetPositionCrossRef, indicesCourseHoleAndTargetPositionCrossRef)
        val _existingCourseHoleAndTargetPositionCrossRef = S6.d_2.I(connection, "CourseHoleAndTargetPositionCrossRef")
        if (!_infoCourseHoleAndTargetPositionCrossRef.equals(_existingCourseHoleAndTargetPositionCrossRef)) {
            return D_2(false, "CourseHoleAndTargetPositionCrossRef(com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef).\n" +
                    " Expected:\n" + _infoCourseHoleAndTargetPositionCrossRef + "\n" +
                    " Found:\n" + _existingCourseHoleAndTargetPositionCrossRef)
        }
        // CourseLayout expects layoutId as its only key column.
        val columnsCourseLayout = LinkedHashMap<String, b_2>()
        columnsCourseLayout.put("layoutId", b_2(1, 1, "layoutId", "INTEGER", null, true))
        columnsCourseLayout.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsCourseLayout.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCourseLayout.put("courseId", b_2(0, 1, "courseId", "INTEGER", null, true))
        columnsCourseLayout.put("details", b_2(0, 1, "details", "TEXT", null, false))
        columnsCourseLayout.put("hasMap", b_2(0, 1, "hasMap", "INTEGER", null, true))
        columnsCourseLayout.put("hasPars", b_2(0, 1, "hasPars", "INTEGER", null, true))
        columnsCourseLayout.put("updatedAt", b_2(0, 1, "updatedAt", "INTEGER", null, false))
        columnsCourseLayout.put("sortIndex", b_2(0, 1, "sortIndex", "INTEGER", null, true))
        columnsCourseLayout.put("areLayoutSelectionsValid", b_2(0, 1, "areLayoutSelectionsValid", "INTEGER", null, true))
        columnsCourseLayout.put("averageTime", b_2(0, 1, "averageTime", "REAL", null, false))
        columnsCourseLayout.put("averageStepCount", b_2(0, 1, "averageStepCount", "INTEGER", null, false))
        columnsCourseLayout.put("averageFloorsAscended", b_2(0, 1, "averageFloorsAscended", "INTEGER", null, false))
        columnsCourseLayout.put("averageFloorsDescended", b_2(0, 1, "averageFloorsDescended", "INTEGER", null, false))
        columnsCourseLayout.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsCourseLayout.put("type", b_2(0, 1, "type", "TEXT", null, false))
        columnsCourseLayout.put("selections", b_2(0, 1, "selections", "TEXT", null, false))
        // notes and eventListingId expect the text "NULL" because their CREATE statement spells
        // out DEFAULT NULL.
        columnsCourseLayout.put("notes", b_2(0, 1, "notes", "TEXT", "NULL", false))
        columnsCourseLayout.put("eventListingId", b_2(0, 1, "eventListingId", "TEXT", "NULL", false))
        columnsCourseLayout.put("difficulty", b_2(0, 1, "difficulty", "TEXT", null, false))
        columnsCourseLayout.put("length", b_2(0, 1, "length", "TEXT", null, false))
        columnsCourseLayout.put("technicality", b_2(0, 1, "technicality", "TEXT", null, false))
        columnsCourseLayout.put("typicalHoleLengthLowerMeters", b_2(0, 1, "typicalHoleLengthLowerMeters", "REAL", null, false))
        columnsCourseLayout.put("typicalHoleLengthUpperMeters", b_2(0, 1, "typicalHoleLengthUpperMeters", "REAL", null, false))
        columnsCourseLayout.put("globalAverage", b_2(0, 1, "globalAverage", "REAL", null, false))
        columnsCourseLayout.put("parRoundRating", b_2(0, 1, "parRoundRating", "REAL", null, false))
        val foreignKeysCourseLayout = LinkedHashSet<c_2>()
        val indicesCourseLayout = LinkedHashSet<d_2>()
        val _infoCourseLayout = e_2("CourseLayout", columnsCourseLayout, foreignKeysCourseLayout, indicesCourseLayout)
        val _existingCourseLayout = S6.d_2.I(connection, "CourseLayout")
        if (!_infoCourseLayout.equals(_existingCourseLayout)) {
            return D_2(false, "CourseLayout(com.fenvilin.android.data.course.layout.CourseLayout).\n" +
                    " Expected:\n" + _infoCourseLayout + "\n" +
                    " Found:\n" + _existingCourseLayout)
        }
        // CourseLayoutHole expects only the courseLayoutId index, non-unique.
        val columnsCourseLayoutHole = LinkedHashMap<String, b_2>()
        columnsCourseLayoutHole.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsCourseLayoutHole.put("courseId", b_2(0, 1, "courseId", "INTEGER", null, true))
        columnsCourseLayoutHole.put("courseLayoutId", b_2(0, 1, "courseLayoutId", "INTEGER", null, true))
        columnsCourseLayoutHole.put("holeIndex", b_2(0, 1, "holeIndex", "INTEGER", null, true))
        columnsCourseLayoutHole.put("holeId", b_2(0, 1, "holeId", "TEXT", null, false))
        columnsCourseLayoutHole.put("par", b_2(0, 1, "par", "INTEGER", null, true))
        columnsCourseLayoutHole.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsCourseLayoutHole.put("teepad", b_2(0, 1, "teepad", "TEXT", null, false))
        columnsCourseLayoutHole.put("basket", b_2(0, 1, "basket", "TEXT", null, false))
        columnsCourseLayoutHole.put("doglegs", b_2(0, 1, "doglegs", "TEXT", null, true))
        columnsCourseLayoutHole.put("pathConfigurationId", b_2(0, 1, "pathConfigurationId", "TEXT", null, false))
        columnsCourseLayoutHole.put("teePositionId", b_2(0, 1, "teePositionId", "TEXT", null, false))
        columnsCourseLayoutHole.put("targetPositionId", b_2(0, 1, "targetPositionId", "TEXT", null, false))
        columnsCourseLayoutHole.put("holeDescription", b_2(0, 1, "holeDescription", "TEXT", null, false))
        columnsCourseLayoutHole.put("statusString", b_2(0, 1, "statusString", "TEXT", null, false))
        columnsCourseLayoutHole.put("customDistance", b_2(0, 1, "customDistance", "REAL", null, false))
        // notes and teeSign expect "NULL" as default text, matching DEFAULT NULL.
        columnsCourseLayoutHole.put("notes", b_2(0, 1, "notes", "TEXT", "NULL", false))
        columnsCourseLayoutHole.put("teeSign", b_2(0, 1, "teeSign", "TEXT", "NULL", false))
        val foreignKeysCourseLayoutHole = LinkedHashSet<c_2>()
        val indicesCourseLayoutHole = LinkedHashSet<d_2>()
        indicesCourseLayoutHole.add(d_2("index_CourseLayoutHole_courseLayoutId", false, listOf("courseLayoutId"), listOf("ASC")))
        val _infoCourseLayoutHole = e_2("CourseLayoutHole", columnsCourseLayoutHole, foreignKeysCourseLayoutHole, indicesCourseLayoutHole)
        val _existingCourseLayoutHole = S6.d_2.I(connection, "CourseLayoutHole")
        if (!_infoCourseLayoutHole.equals(_existingCourseLayoutHole)) {
            return D_2(false, "CourseLayoutHole(com.fenvilin.android.data.course.layout.hole.CourseLayoutHole).\n" +
                    " Expected:\n" + _infoCourseLayoutHole + "\n" +
                    " Found:\n" + _existingCourseLayoutHole)
        }
        // CourseConditions' key is the text column courseParseId.
        val columnsCourseConditions = LinkedHashMap<String, b_2>()
        columnsCourseConditions.put("courseParseId", b_2(1, 1, "courseParseId", "TEXT", null, true))
        columnsCourseConditions.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsCourseConditions.put("details", b_2(0, 1, "details", "TEXT", null, false))
        columnsCourseConditions.put("updatedAt", b_2(0, 1, "updatedAt", "INTEGER", null, false))
        columnsCourseConditions.put("lastSyncedAt", b_2(0, 1, "lastSyncedAt", "INTEGER", null, false))
        columnsCourseConditions.put("needsSyncing", b_2(0, 1, "needsSyncing", "INTEGER", null, true))
        val foreignKeysCourseConditions = LinkedHashSet<c_2>()
        val indicesCourseConditions = LinkedHashSet<d_2>()
        val _infoCourseConditions = e_2("CourseConditions", columnsCourseConditions, foreignKeysCourseConditions, indicesCourseConditions)
        val _existingCourseConditions = S6.d_2.I(connection, "CourseConditions")
        if (!_infoCourseConditions.equals(_existingCourseConditions)) {
            return D_2(false, "CourseConditions(com.fenvilin.android.data.course.conditions.CourseConditions).\n" +
                    " Expected:\n" + _infoCourseConditions + "\n" +
                    " Found:\n" + _existingCourseConditions)
        }
        // CourseList expects courseId as its single key column.
        val columnsCourseList = LinkedHashMap<String, b_2>()
        columnsCourseList.put("courseId", b_2(1, 1, "courseId", "INTEGER", null, true))
        columnsCourseList.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsCourseList.put("addedOn", b_2(0, 1, "addedOn", "INTEGER", null, true))
        columnsCourseList.put("playCount", b_2(0, 1, "playCount", "INTEGER", null, true))
        columnsCourseList.put("type", b_2(0, 1, "type", "TEXT", null, true))
        val foreignKeysCourseList = LinkedHashSet<c_2>()
        val indicesCourseList = LinkedHashSet<d_2>()
        val _infoCourseList = e_2("CourseList", columnsCourseList, foreignKeysCourseList, indicesCourseList)
        val _existingCourseList = S6.d_2.I(connection, "CourseList")
        if (!_infoCourseList.equals(_existingCourseList)) {
            return D_2(false, "CourseList(com.fenvilin.android.data.course.list.CourseList).\n" +
                    " Expected:\n" + _infoCourseList + "\n" +
                    " Found:\n" + _existingCourseList)
        }
        // Player's defaults appear as quoted text: "'SCORING'" keeps the single quotes from the
        // CREATE statement.
        val columnsPlayer = LinkedHashMap<String, b_2>()
        columnsPlayer.put("playerId", b_2(1, 1, "playerId", "INTEGER", null, true))
        columnsPlayer.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsPlayer.put("parseUserId", b_2(0, 1, "parseUserId", "TEXT", null, false))
        columnsPlayer.put("isMain", b_2(0, 1, "isMain", "INTEGER", null, true))
        columnsPlayer.put("username", b_2(0, 1, "username", "TEXT", null, false))
        columnsPlayer.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsPlayer.put("parseRelationshipId", b_2(0, 1, "parseRelationshipId", "TEXT", null, false))
        columnsPlayer.put("fullName", b_2(0, 1, "fullName", "TEXT", null, false))
        columnsPlayer.put("imageName", b_2(0, 1, "imageName", "TEXT", null, false))
        columnsPlayer.put("parseImageUrl", b_2(0, 1, "parseImageUrl", "TEXT", null, false))
        columnsPlayer.put("statsTrackingDefault", b_2(0, 1, "statsTrackingDefault", "INTEGER", null, true))
        // The quotes are part of the default text. Writing SCORING without them would not match.
        columnsPlayer.put("scoringModeDefault", b_2(0, 1, "scoringModeDefault", "TEXT", "'SCORING'", true))
        columnsPlayer.put("legacyIsHidden", b_2(0, 1, "legacyIsHidden", "INTEGER", "0", true))
        // isHidden is expected without a default, unlike legacyIsHidden above.
        columnsPlayer.put("isHidden", b_2(0, 1, "isHidden", "INTEGER", null, true))
        columnsPlayer.put("isDirty", b_2(0, 1, "isDirty", "INTEGER", null, true))
        val foreignKeysPlayer = LinkedHashSet<c_2>()
        val indicesPlayer = LinkedHashSet<d_2>()
        val _infoPlayer = e_2("Player", columnsPlayer, foreignKeysPlayer, indicesPlayer)
        val _existingPlayer = S6.d_2.I(connection, "Player")
        if (!_infoPlayer.equals(_existingPlayer)) {
            return D_2(false, "Player(com.fenvilin.android.data.player.Player).\n" +
                    " Expected:\n" + _infoPlayer + "\n" +
                    " Found:\n" + _existingPlayer)
        }
        // Scorecard expects no foreign keys of its own. The foreign keys pointing at it are
        // declared on the location-point tables.
        val columnsScorecard = LinkedHashMap<String, b_2>()
        columnsScorecard.put("scorecardId", b_2(1, 1, "scorecardId", "INTEGER", null, true))
        columnsScorecard.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsScorecard.put("fenvilinLiveId", b_2(0, 1, "fenvilinLiveId", "TEXT", null, false))
        columnsScorecard.put("courseId", b_2(0, 1, "courseId", "INTEGER", null, false))
        columnsScorecard.put("courseLayoutId", b_2(0, 1, "courseLayoutId", "INTEGER", null, false))
        columnsScorecard.put("courseName", b_2(0, 1, "courseName", "TEXT", null, false))
        columnsScorecard.put("layoutName", b_2(0, 1, "layoutName", "TEXT", null, false))
        columnsScorecard.put("startDate", b_2(0, 1, "startDate", "INTEGER", null, true))
        columnsScorecard.put("endDate", b_2(0, 1, "endDate", "INTEGER", null, false))
        columnsScorecard.put("notes", b_2(0, 1, "notes", "TEXT", null, false))
        columnsScorecard.put("startingHoleIndex", b_2(0, 1, "startingHoleIndex", "INTEGER", null, true))
        columnsScorecard.put("isLocked", b_2(0, 1, "isLocked", "INTEGER", null, true))
        columnsScorecard.put("isFinished", b_2(0, 1, "isFinished", "INTEGER", null, true))
        columnsScorecard.put("needsLiveSyncFinish", b_2(0, 1, "needsLiveSyncFinish", "INTEGER", null, true))
        columnsScorecard.put("usesValidSmartLayout", b_2(0, 1, "usesValidSmartLayout", "INTEGER", null, true))
        columnsScorecard.put("isDirty", b_2(0, 1, "isDirty", "INTEGER", null, true))
        columnsScorecard.put("createdByPlayerParseId", b_2(0, 1, "createdByPlayerParseId", "TEXT", null, false))
        columnsScorecard.put("weather", b_2(0, 1, "weather", "TEXT", null, false))
        columnsScorecard.put("stepCount", b_2(0, 1, "stepCount", "INTEGER", null, true))
        columnsScorecard.put("eventListingId", b_2(0, 1, "eventListingId", "TEXT", null, false))
        columnsScorecard.put("eventRoundId", b_2(0, 1, "eventRoundId", "TEXT", null, false))
        columnsScorecard.put("eventTitle", b_2(0, 1, "eventTitle", "TEXT", null, false))
        columnsScorecard.put("leagueId", b_2(0, 1, "leagueId", "TEXT", null, false))
        columnsScorecard.put("requiredEntryMode", b_2(0, 1, "requiredEntryMode", "TEXT", null, true))
        columnsScorecard.put("syncStatus", b_2(0, 1, "syncStatus", "TEXT", null, true))
        columnsScorecard.put("syncType", b_2(0, 1, "syncType", "TEXT", null, true))
        columnsScorecard.put("serverUpdatedAt", b_2(0, 1, "serverUpdatedAt", "INTEGER", null, false))
        columnsScorecard.put("dirtyFields", b_2(0, 1, "dirtyFields", "TEXT", null, true))
        // dirtyActivityFields expects "''", the empty-string default, with NOT NULL.
        columnsScorecard.put("dirtyActivityFields", b_2(0, 1, "dirtyActivityFields", "TEXT", "''", true))
        columnsScorecard.put("removedEntryIds", b_2(0, 1, "removedEntryIds", "TEXT", null, true))
        columnsScorecard.put("eventRoundIndex", b_2(0, 1, "eventRoundIndex", "INTEGER", null, false))
        columnsScorecard.put("holesUpdatedAt", b_2(0, 1, "holesUpdatedAt", "INTEGER", null, false))
        columnsScorecard.put("layoutPathConfiguration", b_2(0, 1, "layoutPathConfiguration", "TEXT", null, false))
        columnsScorecard.put("playFormat", b_2(0, 1, "playFormat", "TEXT", null, true))
        columnsScorecard.put("layoutNotes", b_2(0, 1, "layoutNotes", "TEXT", "NULL", false))
        columnsScorecard.put("leaderboardUrl", b_2(0, 1, "leaderboardUrl", "TEXT", "NULL", false))
        columnsScorecard.put("floorsAscended", b_2(0, 1, "floorsAscended", "INTEGER", "0", true))
        columnsScorecard.put("floorsDescended", b_2(0, 1, "floorsDescended", "INTEGER", "0", true))
        columnsScorecard.put("customName", b_2(0, 1, "customName", "TEXT", null, false))
        columnsScorecard.put("isHidden", b_2(0, 1, "isHidden", "INTEGER", "0", true))
        columnsScorecard.put("mapThisRound", b_2(0, 1, "mapThisRound", "INTEGER", "0", true))
        // Text defaults such as "'NONE'", "'UNDECIDED'" and "'VISIBLE'" keep their quotes.
        columnsScorecard.put("locationTrackSyncStatus", b_2(0, 1, "locationTrackSyncStatus", "TEXT", "'NONE'", true))
        columnsScorecard.put("personalizationSyncStatus", b_2(0, 1, "personalizationSyncStatus", "TEXT", "'NONE'", true))
        columnsScorecard.put("streamActivityId", b_2(0, 1, "streamActivityId", "TEXT", "NULL", false))
        columnsScorecard.put("localShareStatus", b_2(0, 1, "localShareStatus", "TEXT", "'UNDECIDED'", true))
        columnsScorecard.put("difficulty", b_2(0, 1, "difficulty", "TEXT", "NULL", false))
        columnsScorecard.put("celebrations", b_2(0, 1, "celebrations", "TEXT", "''", true))
        columnsScorecard.put("celebrationVisibility", b_2(0, 1, "celebrationVisibility", "TEXT", "'VISIBLE'", true))
        columnsScorecard.put("funFactor", b_2(0, 1, "funFactor", "TEXT", "NULL", false))
        columnsScorecard.put("description", b_2(0, 1, "description", "TEXT", "NULL", false))
        columnsScorecard.put("labelIds", b_2(0, 1, "labelIds", "TEXT", "''", true))
        columnsScorecard.put("conditions", b_2(0, 1, "conditions", "TEXT", "''", true))
        columnsScorecard.put("showAttachmentsOnPost", b_2(0, 1, "showAttachmentsOnPost", "INTEGER", "0", true))
        val foreignKeysScorecard = LinkedHashSet<c_2>()
        val indicesScorecard = LinkedHashSet<d_2>()
        val _infoScorecard = e_2("Scorecard", columnsScorecard, foreignKeysScorecard, indicesScorecard)
        val _existingScorecard = S6.d_2.I(connection, "Scorecard")
        if (!_infoScorecard.equals(_existingScorecard)) {
            return D_2(false, "Scorecard(com.fenvilin.android.data.scorecard.Scorecard).\n" +
                    " Expected:\n" + _infoScorecard + "\n" +
                    " Found:\n" + _existingScorecard)
        }
        // ScorecardBasketModel has the same expected shape as CourseBasketModel under its own
        // table name.
        val columnsScorecardBasketModel = LinkedHashMap<String, b_2>()
        columnsScorecardBasketModel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardBasketModel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardBasketModel.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsScorecardBasketModel.put("manufacturer", b_2(0, 1, "manufacturer", "TEXT", null, true))
        val foreignKeysScorecardBasketModel = LinkedHashSet<c_2>()
        val indicesScorecardBasketModel = LinkedHashSet<d_2>()
        val _infoScorecardBasketModel = e_2("ScorecardBasketModel", columnsScorecardBasketModel, foreignKeysScorecardBasketModel, indicesScorecardBasketModel)
        val _existingScorecardBasketModel = S6.d_2.I(connection, "ScorecardBasketModel")
        if (!_infoScorecardBasketModel.equals(_existingScorecardBasketModel)) {
            return D_2(false, "ScorecardBasketModel(com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel).\n" +
                    " Expected:\n" + _infoScorecardBasketModel + "\n" +
                    " Found:\n" + _existingScorecardBasketModel)
        }
        // ScorecardLayoutHole expects one unique index and no foreign keys.
        val columnsScorecardLayoutHole = LinkedHashMap<String, b_2>()
        columnsScorecardLayoutHole.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsScorecardLayoutHole.put("holeIndex", b_2(0, 1, "holeIndex", "INTEGER", null, true))
        columnsScorecardLayoutHole.put("scorecardId", b_2(0, 1, "scorecardId", "INTEGER", null, true))
        columnsScorecardLayoutHole.put("holeId", b_2(0, 1, "holeId", "TEXT", null, false))
        columnsScorecardLayoutHole.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsScorecardLayoutHole.put("par", b_2(0, 1, "par", "INTEGER", null, true))
        columnsScorecardLayoutHole.put("teePad", b_2(0, 1, "teePad", "TEXT", null, false))
        columnsScorecardLayoutHole.put("basket", b_2(0, 1, "basket", "TEXT", null, false))
        columnsScorecardLayoutHole.put("doglegs", b_2(0, 1, "doglegs", "TEXT", null, true))
        columnsScorecardLayoutHole.put("pathConfigurationId", b_2(0, 1, "pathConfigurationId", "TEXT", null, false))
        columnsScorecardLayoutHole.put("scorecardTeePositionId", b_2(0, 1, "scorecardTeePositionId", "TEXT", null, false))
        columnsScorecardLayoutHole.put("scorecardTargetPositionId", b_2(0, 1, "scorecardTargetPositionId", "TEXT", null, false))
        columnsScorecardLayoutHole.put("holeDescription", b_2(0, 1, "holeDescription", "TEXT", null, false))
        columnsScorecardLayoutHole.put("statusString", b_2(0, 1, "statusString", "TEXT", null, false))
        columnsScorecardLayoutHole.put("distance", b_2(0, 1, "distance", "REAL", null, false))
        columnsScorecardLayoutHole.put("customDistance", b_2(0, 1, "customDistance", "REAL", null, false))
        columnsScorecardLayoutHole.put("notes", b_2(0, 1, "notes", "TEXT", "NULL", false))
        columnsScorecardLayoutHole.put("teeSign", b_2(0, 1, "teeSign", "TEXT", "NULL", false))
        val foreignKeysScorecardLayoutHole = LinkedHashSet<c_2>()
        val indicesScorecardLayoutHole = LinkedHashSet<d_2>()
        // true marks this index as unique, matching CREATE UNIQUE INDEX. Its two columns and their
        // "ASC" orders are listed in index order, holeIndex first.
        indicesScorecardLayoutHole.add(d_2("index_ScorecardLayoutHole_holeIndex_scorecardId", true, listOf("holeIndex", "scorecardId"), listOf("ASC", "ASC")))
        val _infoScorecardLayoutHole = e_2("ScorecardLayoutHole", columnsScorecardLayoutHole, foreignKeysScorecardLayoutHole, indicesScorecardLayoutHole)
        val _existingScorecardLayoutHole = S6.d_2.I(connection, "ScorecardLayoutHole")
        if (!_infoScorecardLayoutHole.equals(_existingScorecardLayoutHole)) {
            return D_2(false, "ScorecardLayoutHole(com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole).\n" +
                    " Expected:\n" + _infoScorecardLayoutHole + "\n" +
                    " Found:\n" + _existingScorecardLayoutHole)
        }
        // ScorecardTargetPosition lists targetTypeId last, as its CREATE statement does.
        val columnsScorecardTargetPosition = LinkedHashMap<String, b_2>()
        columnsScorecardTargetPosition.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTargetPosition.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTargetPosition.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsScorecardTargetPosition.put("location", b_2(0, 1, "location", "TEXT", null, true))
        columnsScorecardTargetPosition.put("targetTypeId", b_2(0, 1, "targetTypeId", "TEXT", null, false))
        val foreignKeysScorecardTargetPosition = LinkedHashSet<c_2>()
        val indicesScorecardTargetPosition = LinkedHashSet<d_2>()
        val _infoScorecardTargetPosition = e_2("ScorecardTargetPosition", columnsScorecardTargetPosition, foreignKeysScorecardTargetPosition, indicesScorecardTargetPosition)
        val _existingScorecardTargetPosition = S6.d_2.I(connection, "ScorecardTargetPosition")
        if (!_infoScorecardTargetPosition.equals(_existingScorecardTargetPosition)) {
            return D_2(false, "ScorecardTargetPosition(com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition).\n" +
                    " Expected:\n" + _infoScorecardTargetPosition + "\n" +
                    " Found:\n" + _existingScorecardTargetPosition)
        }
        // Key positions 1 and 2 follow the PRIMARY KEY order of this cross reference.
        val columnsScorecardTargetPositionAndLabelCrossRef = LinkedHashMap<String, b_2>()
        columnsScorecardTargetPositionAndLabelCrossRef.put("scorecardTargetPositionId", b_2(1, 1, "scorecardTargetPositionId", "TEXT", null, true))
        columnsScorecardTargetPositionAndLabelCrossRef.put("scorecardTargetPositionLabelId", b_2(2, 1, "scorecardTargetPositionLabelId", "TEXT", null, true))
        val foreignKeysScorecardTargetPositionAndLabelCrossRef = LinkedHashSet<c_2>()
        val indicesScorecardTargetPositionAndLabelCrossRef = LinkedHashSet<d_2>()
        // The label-side index entry matches the CREATE INDEX statement by name and column.
        indicesScorecardTargetPositionAndLabelCrossRef.add(d_2("index_ScorecardTargetPositionAndLabelCrossRef_scorecardTargetPositionLabelId", false, listOf("scorecardTargetPositionLabelId"), listOf("ASC")))
        val _infoScorecardTargetPositionAndLabelCrossRef = e_2("ScorecardTargetPositionAndLabelCrossRef", columnsScorecardTargetPositionAndLabelCrossRef, foreignKeysScorecardTargetPositionAndLabelCrossRef, indicesScorecardTargetPositionAndLabelCrossRef)
        val _existingScorecardTargetPositionAndLabelCrossRef = S6.d_2.I(connection, "ScorecardTargetPositionAndLabelCrossRef")
        if (!_infoScorecardTargetPositionAndLabelCrossRef.equals(_existingScorecardTargetPositionAndLabelCrossRef)) {
            return D_2(false, "ScorecardTargetPositionAndLabelCrossRef(com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoScorecardTargetPositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingScorecardTargetPositionAndLabelCrossRef)
        }
        // ScorecardTargetPositionLabel has name nullable and type required.
        val columnsScorecardTargetPositionLabel = LinkedHashMap<String, b_2>()
        columnsScorecardTargetPositionLabel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTargetPositionLabel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTargetPositionLabel.put("name", b_2(0, 1, "name", "TEXT", null, false))
        columnsScorecardTargetPositionLabel.put("type", b_2(0, 1, "type", "TEXT", null, true))
        val foreignKeysScorecardTargetPositionLabel = LinkedHashSet<c_2>()
        val indicesScorecardTargetPositionLabel = LinkedHashSet<d_2>()
        val _infoScorecardTargetPositionLabel = e_2("ScorecardTargetPositionLabel", columnsScorecardTargetPositionLabel, foreignKeysScorecardTargetPositionLabel, indicesScorecardTargetPositionLabel)
        val _existingScorecardTargetPositionLabel = S6.d_2.I(connection, "ScorecardTargetPositionLabel")
        if (!_infoScorecardTargetPositionLabel.equals(_existingScorecardTargetPositionLabel)) {
            return D_2(false, "ScorecardTargetPositionLabel(com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel).\n" +
                    " Expected:\n" + _infoScorecardTargetPositionLabel + "\n" +
                    " Found:\n" + _existingScorecardTargetPositionLabel)
        }
        // ScorecardTargetType has basketModelId nullable and status required.
        val columnsScorecardTargetType = LinkedHashMap<String, b_2>()
        columnsScorecardTargetType.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTargetType.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTargetType.put("name", b_2(0, 1, "name", "TEXT", null, true))
        columnsScorecardTargetType.put("basketModelId", b_2(0, 1, "basketModelId", "TEXT", null, false))
        columnsScorecardTargetType.put("type", b_2(0, 1, "type", "TEXT", null, true))
        columnsScorecardTargetType.put("status", b_2(0, 1, "status", "TEXT", null, true))
        val foreignKeysScorecardTargetType = LinkedHashSet<c_2>()
        val indicesScorecardTargetType = LinkedHashSet<d_2>()
        val _infoScorecardTargetType = e_2("ScorecardTargetType", columnsScorecardTargetType, foreignKeysScorecardTargetType, indicesScorecardTargetType)
        val _existingScorecardTargetType = S6.d_2.I(connection, "ScorecardTargetType")
        if (!_infoScorecardTargetType.equals(_existingScorecardTargetType)) {
            return D_2(false, "ScorecardTargetType(com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType).\n" +
                    " Expected:\n" + _infoScorecardTargetType + "\n" +
                    " Found:\n" + _existingScorecardTargetType)
        }
        // ScorecardTeePosition lists teeTypeId last and nullable.
        val columnsScorecardTeePosition = LinkedHashMap<String, b_2>()
        columnsScorecardTeePosition.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTeePosition.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTeePosition.put("status", b_2(0, 1, "status", "TEXT", null, true))
        columnsScorecardTeePosition.put("location", b_2(0, 1, "location", "TEXT", null, true))
        columnsScorecardTeePosition.put("teeTypeId", b_2(0, 1, "teeTypeId", "TEXT", null, false))
        val foreignKeysScorecardTeePosition = LinkedHashSet<c_2>()
        val indicesScorecardTeePosition = LinkedHashSet<d_2>()
        val _infoScorecardTeePosition = e_2("ScorecardTeePosition", columnsScorecardTeePosition, foreignKeysScorecardTeePosition, indicesScorecardTeePosition)
        val _existingScorecardTeePosition = S6.d_2.I(connection, "ScorecardTeePosition")
        if (!_infoScorecardTeePosition.equals(_existingScorecardTeePosition)) {
            return D_2(false, "ScorecardTeePosition(com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition).\n" +
                    " Expected:\n" + _infoScorecardTeePosition + "\n" +
                    " Found:\n" + _existingScorecardTeePosition)
        }
        // ScorecardTeePositionLabel has name nullable.
        val columnsScorecardTeePositionLabel = LinkedHashMap<String, b_2>()
        columnsScorecardTeePositionLabel.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTeePositionLabel.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTeePositionLabel.put("name", b_2(0, 1, "name", "TEXT", null, false))
        columnsScorecardTeePositionLabel.put("type", b_2(0, 1, "type", "TEXT", null, true))
        val foreignKeysScorecardTeePositionLabel = LinkedHashSet<c_2>()
        val indicesScorecardTeePositionLabel = LinkedHashSet<d_2>()
        val _infoScorecardTeePositionLabel = e_2("ScorecardTeePositionLabel", columnsScorecardTeePositionLabel, foreignKeysScorecardTeePositionLabel, indicesScorecardTeePositionLabel)
        val _existingScorecardTeePositionLabel = S6.d_2.I(connection, "ScorecardTeePositionLabel")
        if (!_infoScorecardTeePositionLabel.equals(_existingScorecardTeePositionLabel)) {
            return D_2(false, "ScorecardTeePositionLabel(com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel).\n" +
                    " Expected:\n" + _infoScorecardTeePositionLabel + "\n" +
                    " Found:\n" + _existingScorecardTeePositionLabel)
        }
        // ScorecardTeeType has otherName as its only nullable column.
        val columnsScorecardTeeType = LinkedHashMap<String, b_2>()
        columnsScorecardTeeType.put("id", b_2(1, 1, "id", "TEXT", null, true))
        columnsScorecardTeeType.put("shortId", b_2(0, 1, "shortId", "TEXT", null, true))
        columnsScorecardTeeType.put("otherName", b_2(0, 1, "otherName", "TEXT", null, false))
        columnsScorecardTeeType.put("type", b_2(0, 1, "type", "TEXT", null, true))
        columnsScorecardTeeType.put("status", b_2(0, 1, "status", "TEXT", null, true))
        val foreignKeysScorecardTeeType = LinkedHashSet<c_2>()
        val indicesScorecardTeeType = LinkedHashSet<d_2>()
        val _infoScorecardTeeType = e_2("ScorecardTeeType", columnsScorecardTeeType, foreignKeysScorecardTeeType, indicesScorecardTeeType)
        val _existingScorecardTeeType = S6.d_2.I(connection, "ScorecardTeeType")
        if (!_infoScorecardTeeType.equals(_existingScorecardTeeType)) {
            return D_2(false, "ScorecardTeeType(com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType).\n" +
                    " Expected:\n" + _infoScorecardTeeType + "\n" +
                    " Found:\n" + _existingScorecardTeeType)
        }
        // Key positions follow PRIMARY KEY(scorecardTeePositionId, scorecardTeePositionLabelId).
        val columnsScorecardTeePositionAndLabelCrossRef = LinkedHashMap<String, b_2>()
        columnsScorecardTeePositionAndLabelCrossRef.put("scorecardTeePositionId", b_2(1, 1, "scorecardTeePositionId", "TEXT", null, true))
        columnsScorecardTeePositionAndLabelCrossRef.put("scorecardTeePositionLabelId", b_2(2, 1, "scorecardTeePositionLabelId", "TEXT", null, true))
        val foreignKeysScorecardTeePositionAndLabelCrossRef = LinkedHashSet<c_2>()
        val indicesScorecardTeePositionAndLabelCrossRef = LinkedHashSet<d_2>()
        indicesScorecardTeePositionAndLabelCrossRef.add(d_2("index_ScorecardTeePositionAndLabelCrossRef_scorecardTeePositionLabelId", false, listOf("scorecardTeePositionLabelId"), listOf("ASC")))
        val _infoScorecardTeePositionAndLabelCrossRef = e_2("ScorecardTeePositionAndLabelCrossRef", columnsScorecardTeePositionAndLabelCrossRef, foreignKeysScorecardTeePositionAndLabelCrossRef, indicesScorecardTeePositionAndLabelCrossRef)
        val _existingScorecardTeePositionAndLabelCrossRef = S6.d_2.I(connection, "ScorecardTeePositionAndLabelCrossRef")
        if (!_infoScorecardTeePositionAndLabelCrossRef.equals(_existingScorecardTeePositionAndLabelCrossRef)) {
            return D_2(false, "ScorecardTeePositionAndLabelCrossRef(com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef).\n" +
                    " Expected:\n" + _infoScorecardTeePositionAndLabelCrossRef + "\n" +
                    " Found:\n" + _existingScorecardTeePositionAndLabelCrossRef)
        }
        // ScorecardEntry expects no foreign keys and no indices.
        val columnsScorecardEntry = LinkedHashMap<String, b_2>()
        columnsScorecardEntry.put("scorecardEntryId", b_2(1, 1, "scorecardEntryId", "INTEGER", null, true))
        columnsScorecardEntry.put("startIndex", b_2(0, 1, "startIndex", "INTEGER", null, true))
        columnsScorecardEntry.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsScorecardEntry.put("scorecardId", b_2(0, 1, "scorecardId", "INTEGER", null, true))
        columnsScorecardEntry.put("courseId", b_2(0, 1, "courseId", "INTEGER", null, false))
        columnsScorecardEntry.put("totalScore", b_2(0, 1, "totalScore", "INTEGER", null, true))
        columnsScorecardEntry.put("totalRelativeScore", b_2(0, 1, "totalRelativeScore", "INTEGER", null, true))
        columnsScorecardEntry.put("division", b_2(0, 1, "division", "TEXT", null, false))
        columnsScorecardEntry.put("isComplete", b_2(0, 1, "isComplete", "INTEGER", null, true))
        columnsScorecardEntry.put("startingScore", b_2(0, 1, "startingScore", "INTEGER", null, true))
        columnsScorecardEntry.put("eventRelativeScoreStart", b_2(0, 1, "eventRelativeScoreStart", "INTEGER", null, true))
        columnsScorecardEntry.put("includeInHandicaps", b_2(0, 1, "includeInHandicaps", "INTEGER", null, true))
        columnsScorecardEntry.put("includeInProfile", b_2(0, 1, "includeInProfile", "INTEGER", null, true))
        columnsScorecardEntry.put("serverUpdatedAt", b_2(0, 1, "serverUpdatedAt", "INTEGER", null, false))
        columnsScorecardEntry.put("roundRating", b_2(0, 1, "roundRating", "REAL", null, false))
        columnsScorecardEntry.put("roundRatingStatus", b_2(0, 1, "roundRatingStatus", "TEXT", null, false))
        columnsScorecardEntry.put("teamName", b_2(0, 1, "teamName", "TEXT", null, false))
        // scoringMode expects the quoted default "'SCORING'", the same text as Player's
        // scoringModeDefault.
        columnsScorecardEntry.put("scoringMode", b_2(0, 1, "scoringMode", "TEXT", "'SCORING'", true))
        columnsScorecardEntry.put("playerNameOverrides", b_2(0, 1, "playerNameOverrides", "TEXT", "''", true))
        columnsScorecardEntry.put("eventHandicap", b_2(0, 1, "eventHandicap", "TEXT", null, false))
        val foreignKeysScorecardEntry = LinkedHashSet<c_2>()
        val indicesScorecardEntry = LinkedHashSet<d_2>()
        val _infoScorecardEntry = e_2("ScorecardEntry", columnsScorecardEntry, foreignKeysScorecardEntry, indicesScorecardEntry)
        val _existingScorecardEntry = S6.d_2.I(connection, "ScorecardEntry")
        if (!_infoScorecardEntry.equals(_existingScorecardEntry)) {
            return D_2(false, "ScorecardEntry(com.fenvilin.android.data.scorecard.entry.ScorecardEntry).\n" +
                    " Expected:\n" + _infoScorecardEntry + "\n" +
                    " Found:\n" + _existingScorecardEntry)
        }
        // ScorecardHole is the one table here whose expected shape has a foreign key to
        // ScorecardEntry.
        val columnsScorecardHole = LinkedHashMap<String, b_2>()
        columnsScorecardHole.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsScorecardHole.put("scorecardLayoutHoleId", b_2(0, 1, "scorecardLayoutHoleId", "INTEGER", null, true))
        columnsScorecardHole.put("scorecardEntryId", b_2(0, 1, "scorecardEntryId", "INTEGER", null, true))
        columnsScorecardHole.put("holeIndex", b_2(0, 1, "holeIndex", "INTEGER", null, true))
        columnsScorecardHole.put("holeThrows", b_2(0, 1, "holeThrows", "TEXT", null, true))
        columnsScorecardHole.put("simpleStrokes", b_2(0, 1, "simpleStrokes", "INTEGER", null, false))
        columnsScorecardHole.put("simplePenalty", b_2(0, 1, "simplePenalty", "INTEGER", null, false))
        columnsScorecardHole.put("changeVersion", b_2(0, 1, "changeVersion", "INTEGER", null, true))
        columnsScorecardHole.put("syncAfter", b_2(0, 1, "syncAfter", "INTEGER", null, false))
        columnsScorecardHole.put("syncStatus", b_2(0, 1, "syncStatus", "TEXT", null, true))
        val foreignKeysScorecardHole = LinkedHashSet<c_2>()
        // The two action strings are the delete action, then the update action; here both are
        // CASCADE. The DEFERRABLE INITIALLY DEFERRED clause is not among these arguments.
        foreignKeysScorecardHole.add(c_2("ScorecardEntry", "CASCADE", "CASCADE", listOf("scorecardEntryId"), listOf("scorecardEntryId")))
        val indicesScorecardHole = LinkedHashSet<d_2>()
        // The child-key index on scorecardEntryId is expected alongside the foreign key.
        indicesScorecardHole.add(d_2("index_ScorecardHole_scorecardEntryId", false, listOf("scorecardEntryId"), listOf("ASC")))
        val _infoScorecardHole = e_2("ScorecardHole", columnsScorecardHole, foreignKeysScorecardHole, indicesScorecardHole)
        val _existingScorecardHole = S6.d_2.I(connection, "ScorecardHole")
        if (!_infoScorecardHole.equals(_existingScorecardHole)) {
            return D_2(false, "ScorecardHole(com.fenvilin.android.data.scorecard.hole.ScorecardHole).\n" +
                    " Expected:\n" + _infoScorecardHole + "\n" +
                    " Found:\n" + _existingScorecardHole)
        }
        // Key positions follow PRIMARY KEY(scorecardEntryId, playerId).
        val columnsScorecardEntryAndPlayerCrossRef = LinkedHashMap<String, b_2>()
        columnsScorecardEntryAndPlayerCrossRef.put("scorecardEntryId", b_2(1, 1, "scorecardEntryId", "INTEGER", null, true))
        columnsScorecardEntryAndPlayerCrossRef.put("playerId", b_2(2, 1, "playerId", "INTEGER", null, true))
        val foreignKeysScorecardEntryAndPlayerCrossRef = LinkedHashSet<c_2>()
        val indicesScorecardEntryAndPlayerCrossRef = LinkedHashSet<d_2>()
        indicesScorecardEntryAndPlayerCrossRef.add(d_2("index_ScorecardEntryAndPlayerCrossRef_playerId", false, listOf("playerId"), listOf("ASC")))
        val _infoScorecardEntryAndPlayerCrossRef = e_2("ScorecardEntryAndPlayerCrossRef", columnsScorecardEntryAndPlayerCrossRef, foreignKeysScorecardEntryAndPlayerCrossRef, indicesScorecardEntryAndPlayerCrossRef)
        val _existingScorecardEntryAndPlayerCrossRef = S6.d_2.I(connection, "ScorecardEntryAndPlayerCrossRef")
        if (!_infoScorecardEntryAndPlayerCrossRef.equals(_existingScorecardEntryAndPlayerCrossRef)) {
            return D_2(false, "ScorecardEntryAndPlayerCrossRef(com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef).\n" +
                    " Expected:\n" + _infoScorecardEntryAndPlayerCrossRef + "\n" +
                    " Found:\n" + _existingScorecardEntryAndPlayerCrossRef)
        }
        // ScoringStreak expects mostRecentScorecardId nullable.
        val columnsScoringStreak = LinkedHashMap<String, b_2>()
        columnsScoringStreak.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsScoringStreak.put("streakLength", b_2(0, 1, "streakLength", "INTEGER", null, true))
        columnsScoringStreak.put("isActiveStreak", b_2(0, 1, "isActiveStreak", "INTEGER", null, true))
        columnsScoringStreak.put("mostRecentScorecardId", b_2(0, 1, "mostRecentScorecardId", "INTEGER", null, false))
        val foreignKeysScoringStreak = LinkedHashSet<c_2>()
        val indicesScoringStreak = LinkedHashSet<d_2>()
        val _infoScoringStreak = e_2("ScoringStreak", columnsScoringStreak, foreignKeysScoringStreak, indicesScoringStreak)
        val _existingScoringStreak = S6.d_2.I(connection, "ScoringStreak")
        if (!_infoScoringStreak.equals(_existingScoringStreak)) {
            return D_2(false, "ScoringStreak(com.fenvilin.android.data.streaks.ScoringStreak).\n" +
                    " Expected:\n" + _infoScoringStreak + "\n" +
                    " Found:\n" + _existingScoringStreak)
        }
        // LiveLocationTrackDataPoint expects every column NOT NULL.
        val columnsLiveLocationTrackDataPoint = LinkedHashMap<String, b_2>()
        columnsLiveLocationTrackDataPoint.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsLiveLocationTrackDataPoint.put("scorecardId", b_2(0, 1, "scorecardId", "INTEGER", null, true))
        columnsLiveLocationTrackDataPoint.put("latLng", b_2(0, 1, "latLng", "TEXT", null, true))
        columnsLiveLocationTrackDataPoint.put("gpsAccuracy", b_2(0, 1, "gpsAccuracy", "REAL", null, true))
        columnsLiveLocationTrackDataPoint.put("altitude", b_2(0, 1, "altitude", "REAL", null, true))
        columnsLiveLocationTrackDataPoint.put("bearing", b_2(0, 1, "bearing", "REAL", null, true))
        columnsLiveLocationTrackDataPoint.put("time", b_2(0, 1, "time", "INTEGER", null, true))
        columnsLiveLocationTrackDataPoint.put("speed", b_2(0, 1, "speed", "REAL", null, true))
        val foreignKeysLiveLocationTrackDataPoint = LinkedHashSet<c_2>()
        // The CREATE statement reads ON UPDATE NO ACTION ON DELETE CASCADE and appears here as
        // "CASCADE", "NO ACTION", which confirms that the delete action comes first.
        foreignKeysLiveLocationTrackDataPoint.add(c_2("Scorecard", "CASCADE", "NO ACTION", listOf("scorecardId"), listOf("scorecardId")))
        val indicesLiveLocationTrackDataPoint = LinkedHashSet<d_2>()
        indicesLiveLocationTrackDataPoint.add(d_2("index_LiveLocationTrackDataPoint_scorecardId", false, listOf("scorecardId"), listOf("ASC")))
        val _infoLiveLocationTrackDataPoint = e_2("LiveLocationTrackDataPoint", columnsLiveLocationTrackDataPoint, foreignKeysLiveLocationTrackDataPoint, indicesLiveLocationTrackDataPoint)
        val _existingLiveLocationTrackDataPoint = S6.d_2.I(connection, "LiveLocationTrackDataPoint")
        if (!_infoLiveLocationTrackDataPoint.equals(_existingLiveLocationTrackDataPoint)) {
            return D_2(false, "LiveLocationTrackDataPoint(com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint).\n" +
                    " Expected:\n" + _infoLiveLocationTrackDataPoint + "\n" +
                    " Found:\n" + _existingLiveLocationTrackDataPoint)
        }
        val columnsSummaryLocationTrackDataPoint = LinkedHashMap<String, b_2>()
        columnsSummaryLocationTrackDataPoint.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsSummaryLocationTrackDataPoint.put("scorecardId", b_2(0, 1, "scorecardId", "INTEGER", null, true))
        columnsSummaryLocationTrackDataPoint.put("latLng", b_2(0, 1, "latLng", "TEXT", null, true))
        val foreignKeysSummaryLocationTrackDataPoint = LinkedHashSet<c_2>()
        // The foreign key entry has the same shape as LiveLocationTrackDataPoint's: delete
        // cascades, update takes no action.
        foreignKeysSummaryLocationTrackDataPoint.add(c_2("Scorecard", "CASCADE", "NO ACTION", listOf("scorecardId"), listOf("scorecardId")))
        val indicesSummaryLocationTrackDataPoint = LinkedHashSet<d_2>()
        indicesSummaryLocationTrackDataPoint.add(d_2("index_SummaryLocationTrackDataPoint_scorecardId", false, listOf("scorecardId"), listOf("ASC")))
        val _infoSummaryLocationTrackDataPoint = e_2("SummaryLocationTrackDataPoint", columnsSummaryLocationTrackDataPoint, foreignKeysSummaryLocationTrackDataPoint, indicesSummaryLocationTrackDataPoint)
        val _existingSummaryLocationTrackDataPoint = S6.d_2.I(connection, "SummaryLocationTrackDataPoint")
        if (!_infoSummaryLocationTrackDataPoint.equals(_existingSummaryLocationTrackDataPoint)) {
            return D_2(false, "SummaryLocationTrackDataPoint(com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPoint).\n" +
                    " Expected:\n" + _infoSummaryLocationTrackDataPoint + "\n" +
                    " Found:\n" + _existingSummaryLocationTrackDataPoint)
        }
        // CourseBadge's key spans parseId and courseId.
        val columnsCourseBadge = LinkedHashMap<String, b_2>()
        columnsCourseBadge.put("parseId", b_2(1, 1, "parseId", "TEXT", null, true))
        columnsCourseBadge.put("type", b_2(0, 1, "type", "TEXT", null, true))
        // courseId is the third column but the second in PRIMARY KEY(parseId, courseId), so its
        // position is 2. type, the second column, is 0.
        columnsCourseBadge.put("courseId", b_2(2, 1, "courseId", "INTEGER", null, true))
        columnsCourseBadge.put("rank", b_2(0, 1, "rank", "INTEGER", null, false))
        columnsCourseBadge.put("year", b_2(0, 1, "year", "INTEGER", null, true))
        columnsCourseBadge.put("localeName", b_2(0, 1, "localeName", "TEXT", null, false))
        columnsCourseBadge.put("countryCode", b_2(0, 1, "countryCode", "TEXT", null, false))
        columnsCourseBadge.put("priority", b_2(0, 1, "priority", "INTEGER", null, true))
        columnsCourseBadge.put("isActive", b_2(0, 1, "isActive", "INTEGER", null, true))
        columnsCourseBadge.put("imageUrl", b_2(0, 1, "imageUrl", "TEXT", null, false))
        val foreignKeysCourseBadge = LinkedHashSet<c_2>()
        val indicesCourseBadge = LinkedHashSet<d_2>()
        val _infoCourseBadge = e_2("CourseBadge", columnsCourseBadge, foreignKeysCourseBadge, indicesCourseBadge)
        val _existingCourseBadge = S6.d_2.I(connection, "CourseBadge")
        if (!_infoCourseBadge.equals(_existingCourseBadge)) {
            return D_2(false, "CourseBadge(com.fenvilin.android.data.course.badge.CourseBadge).\n" +
                    " Expected:\n" + _infoCourseBadge + "\n" +
                    " Found:\n" + _existingCourseBadge)
        }
        // hasTracked expects default "0" with NOT NULL.
        val columnsExperiment = LinkedHashMap<String, b_2>()
        columnsExperiment.put("experimentId", b_2(1, 1, "experimentId", "TEXT", null, true))
        columnsExperiment.put("experimentName", b_2(0, 1, "experimentName", "TEXT", null, true))
        columnsExperiment.put("treatmentGroup", b_2(0, 1, "treatmentGroup", "TEXT", null, true))
        columnsExperiment.put("hasTracked", b_2(0, 1, "hasTracked", "INTEGER", "0", true))
        val foreignKeysExperiment = LinkedHashSet<c_2>()
        val indicesExperiment = LinkedHashSet<d_2>()
        val _infoExperiment = e_2("Experiment", columnsExperiment, foreignKeysExperiment, indicesExperiment)
        val _existingExperiment = S6.d_2.I(connection, "Experiment")
        if (!_infoExperiment.equals(_existingExperiment)) {
            return D_2(false, "Experiment(com.fenvilin.android.data.experiments.Experiment).\n" +
                    " Expected:\n" + _infoExperiment + "\n" +
                    " Found:\n" + _existingExperiment)
        }
        // RoundLabel expects three required text columns.
        val columnsRoundLabel = LinkedHashMap<String, b_2>()
        columnsRoundLabel.put("labelId", b_2(1, 1, "labelId", "TEXT", null, true))
        columnsRoundLabel.put("parseKey", b_2(0, 1, "parseKey", "TEXT", null, true))
        columnsRoundLabel.put("displayTextFallback", b_2(0, 1, "displayTextFallback", "TEXT", null, true))
        val foreignKeysRoundLabel = LinkedHashSet<c_2>()
        val indicesRoundLabel = LinkedHashSet<d_2>()
        val _infoRoundLabel = e_2("RoundLabel", columnsRoundLabel, foreignKeysRoundLabel, indicesRoundLabel)
        val _existingRoundLabel = S6.d_2.I(connection, "RoundLabel")
        if (!_infoRoundLabel.equals(_existingRoundLabel)) {
            return D_2(false, "RoundLabel(com.fenvilin.android.data.label.RoundLabel).\n" +
                    " Expected:\n" + _infoRoundLabel + "\n" +
                    " Found:\n" + _existingRoundLabel)
        }
        // RoundPhoto expects no foreign key, matching its CREATE statement.
        val columnsRoundPhoto = LinkedHashMap<String, b_2>()
        columnsRoundPhoto.put("id", b_2(1, 1, "id", "INTEGER", null, true))
        columnsRoundPhoto.put("parseId", b_2(0, 1, "parseId", "TEXT", null, false))
        columnsRoundPhoto.put("scorecardId", b_2(0, 1, "scorecardId", "INTEGER", null, true))
        columnsRoundPhoto.put("path", b_2(0, 1, "path", "TEXT", null, false))
        columnsRoundPhoto.put("remoteUrl", b_2(0, 1, "remoteUrl", "TEXT", null, false))
        columnsRoundPhoto.put("syncStatus", b_2(0, 1, "syncStatus", "TEXT", null, true))
        columnsRoundPhoto.put("width", b_2(0, 1, "width", "INTEGER", null, true))
        columnsRoundPhoto.put("height", b_2(0, 1, "height", "INTEGER", null, true))
        val foreignKeysRoundPhoto = LinkedHashSet<c_2>()
        val indicesRoundPhoto = LinkedHashSet<d_2>()
        val _infoRoundPhoto = e_2("RoundPhoto", columnsRoundPhoto, foreignKeysRoundPhoto, indicesRoundPhoto)
        val _existingRoundPhoto = S6.d_2.I(connection, "RoundPhoto")
        if (!_infoRoundPhoto.equals(_existingRoundPhoto)) {
            return D_2(false, "RoundPhoto(com.fenvilin.android.data.photo.RoundPhoto).\n" +
                    " Expected:\n" + _infoRoundPhoto + "\n" +
                    " Found:\n" + _existingRoundPhoto)
        }
        // This is reached only when every table above matched its expected shape.
        return D_2(true, null)
    }
}
