/*
 * Upgrades the Room schema from version 10 to 11 by rebuilding Player, Scorecard, ScorecardEntry
 * and ScorecardHole. Each table goes through the same four steps: create a _new_ copy with the
 * target definition, copy the rows across, drop the old table, and rename the copy. Player,
 * Scorecard and ScorecardEntry move their old id column into playerId, scorecardId and
 * scorecardEntryId. ScorecardHole keeps id but gains a foreign key to ScorecardEntry. After all
 * rebuilds, the foreign keys of ScorecardHole are checked and the spec's onPostMigrate runs last.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.foreignKeyCheck

/**
 * The version pair is fixed here at 10 and 11, while the other constructor-based migrations in
 * this package take it as parameters.
 */
class AppDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {

    /**
     * Its onPostMigrate is called once, after every SQL statement and the foreign key check have
     * run.
     */
    private val callback: AutoMigrationSpec = AppDatabase.VersionElevenAutomigrationSpec()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Player` (`playerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `parseUserId` TEXT, `isMain` INTEGER NOT NULL, `username` TEXT, `name` TEXT NOT NULL, `parseRelationshipId` TEXT, `fullName` TEXT, `imageName` TEXT, `parseImageUrl` TEXT, `statsTrackingDefault` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL)")
        // Values are copied unchanged, so a Player whose id was 7 becomes playerId 7 and any
        // stored reference to 7 still matches. Inserting explicit keys into an AUTOINCREMENT table
        // also raises its sequence to the largest copied key, so new rows continue after it. Only
        // the listed columns are carried over; any other column of the old table is lost when that
        // table is dropped.
        connection.execSQL("INSERT INTO `_new_Player` (`playerId`,`parseId`,`parseUserId`,`isMain`,`username`,`name`,`parseRelationshipId`,`fullName`,`imageName`,`parseImageUrl`,`statsTrackingDefault`,`isHidden`,`isDirty`) SELECT `id`,`parseId`,`parseUserId`,`isMain`,`username`,`name`,`parseRelationshipId`,`fullName`,`imageName`,`parseImageUrl`,`statsTrackingDefault`,`isHidden`,`isDirty` FROM `Player`")
        // The old table must be dropped before the rename, because the name Player has to be free.
        connection.execSQL("DROP TABLE `Player`")
        connection.execSQL("ALTER TABLE `_new_Player` RENAME TO `Player`")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `parseEventId` TEXT, `eventListingId` TEXT, `eventTitle` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFieldsDb` TEXT NOT NULL, `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL)")
        // Scorecard ids keep their values, so the scorecardId values already held in
        // ScorecardEntry rows still point at the same scorecard.
        connection.execSQL("INSERT INTO `_new_Scorecard` (`scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`parseEventId`,`eventListingId`,`eventTitle`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFieldsDb`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`) SELECT `id`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`parseEventId`,`eventListingId`,`eventTitle`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFieldsDb`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes` FROM `Scorecard`")
        connection.execSQL("DROP TABLE `Scorecard`")
        connection.execSQL("ALTER TABLE `_new_Scorecard` RENAME TO `Scorecard`")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScorecardEntry` (`scorecardEntryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startIndex` INTEGER NOT NULL, `parseId` TEXT, `scorecardId` INTEGER NOT NULL, `courseId` INTEGER, `totalScore` INTEGER NOT NULL, `totalRelativeScore` INTEGER NOT NULL, `division` TEXT, `isComplete` INTEGER NOT NULL, `startingScore` INTEGER NOT NULL, `eventRelativeScoreStart` INTEGER NOT NULL, `includeInHandicaps` INTEGER NOT NULL, `includeInProfile` INTEGER NOT NULL, `serverUpdatedAt` INTEGER)")
        connection.execSQL("INSERT INTO `_new_ScorecardEntry` (`scorecardEntryId`,`startIndex`,`parseId`,`scorecardId`,`courseId`,`totalScore`,`totalRelativeScore`,`division`,`isComplete`,`startingScore`,`eventRelativeScoreStart`,`includeInHandicaps`,`includeInProfile`,`serverUpdatedAt`) SELECT `id`,`startIndex`,`parseId`,`scorecardId`,`courseId`,`totalScore`,`totalRelativeScore`,`division`,`isComplete`,`startingScore`,`eventRelativeScoreStart`,`includeInHandicaps`,`includeInProfile`,`serverUpdatedAt` FROM `ScorecardEntry`")
        connection.execSQL("DROP TABLE `ScorecardEntry`")
        connection.execSQL("ALTER TABLE `_new_ScorecardEntry` RENAME TO `ScorecardEntry`")
        // ScorecardEntry is rebuilt first, so this deferred foreign key refers to a table that
        // already has the scorecardEntryId column when it is checked.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScorecardHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecardLayoutHoleId` INTEGER NOT NULL, `scorecardEntryId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeThrows` TEXT NOT NULL, `simpleStrokes` INTEGER, `simplePenalty` INTEGER, `simplePutts` INTEGER, `changeVersion` INTEGER NOT NULL, `syncAfter` INTEGER, `syncStatus` TEXT NOT NULL, FOREIGN KEY(`scorecardEntryId`) REFERENCES `ScorecardEntry`(`scorecardEntryId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ScorecardHole` (`id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`simplePutts`,`changeVersion`,`syncAfter`,`syncStatus`) SELECT `id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`simplePutts`,`changeVersion`,`syncAfter`,`syncStatus` FROM `ScorecardHole`")
        connection.execSQL("DROP TABLE `ScorecardHole`")
        connection.execSQL("ALTER TABLE `_new_ScorecardHole` RENAME TO `ScorecardHole`")
        // Dropping the old ScorecardHole removed its indexes, so the index on scorecardEntryId is
        // created again on the renamed table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardHole_scorecardEntryId` ON `ScorecardHole` (`scorecardEntryId`)")
        // Fails the migration if any copied hole names a scorecardEntryId that no ScorecardEntry
        // row holds.
        foreignKeyCheck(connection, "ScorecardHole")
        callback.onPostMigrate(connection)
    }
}
