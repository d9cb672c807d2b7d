/*
 * Moves the schema from 31 to 32 by rebuilding Scorecard. It creates a replacement table with the
 * target layout, copies every listed column across, drops the old table and renames the
 * replacement. It then hands the connection to the version-32 spec's post-migrate hook. The steps
 * must run in this order: the copy needs both tables present, and the rename needs the old name to
 * be freed first.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_31_32_Impl : Migration(31, 32) {
    /**
     * The spec instance whose onPostMigrate runs once the rebuilt Scorecard table is in place.
     */
    private val callback: AutoMigrationSpec = AppDatabase.Version32AutomigrationSpec()

    override fun migrate(connection: SQLiteConnection) {
        // The layout includes mapThisRound and locationTrackSyncStatus with the same defaults they
        // were given in the 29 to 30 step.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `eventListingId` TEXT, `eventRoundId` TEXT, `eventTitle` TEXT, `leagueId` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFields` TEXT NOT NULL, `dirtyActivityFields` TEXT NOT NULL DEFAULT '', `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL, `leaderboardUrl` TEXT DEFAULT NULL, `floorsAscended` INTEGER NOT NULL DEFAULT 0, `floorsDescended` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `isHidden` INTEGER NOT NULL DEFAULT 0, `mapThisRound` INTEGER NOT NULL DEFAULT 0, `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE')")
        // The copy uses explicit column names, so scorecardId values are kept and child rows still
        // match their scorecard. Any name here that is missing from the old table makes the
        // statement fail, and old columns that are not listed are not carried over.
        connection.execSQL("INSERT INTO `_new_Scorecard` (`scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`) SELECT `scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus` FROM `Scorecard`")
        connection.execSQL("DROP TABLE `Scorecard`")
        // After the rename, foreign keys in other tables that name Scorecard, such as those of the
        // location point tables, refer to this rebuilt table.
        connection.execSQL("ALTER TABLE `_new_Scorecard` RENAME TO `Scorecard`")

        callback.onPostMigrate(connection)
    }
}
