/*
 * Moves the schema from 36 to 37 by rebuilding Scorecard once more, this time leaving out
 * localShareWithCommunity, which was added in the 32 to 33 step. Its stored values are not copied
 * and are lost. The replacement is created, filled and swapped in by a drop and a rename, and then
 * the version-37 spec's post-migrate hook runs on the finished table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_36_37_Impl : Migration(36, 37) {
    /**
     * Spec instance used only for its post-migrate hook at the end of migrate.
     */
    private val callback: AutoMigrationSpec = AppDatabase.Version37AutomigrationSpec()

    /**
     * Auto-migration from 36 to 37.
     */
    override fun migrate(connection: SQLiteConnection) {
        // The only difference from the 35 to 36 layout is the missing localShareWithCommunity
        // column; every other column keeps its type and default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `eventListingId` TEXT, `eventRoundId` TEXT, `eventTitle` TEXT, `leagueId` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFields` TEXT NOT NULL, `dirtyActivityFields` TEXT NOT NULL DEFAULT '', `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL, `leaderboardUrl` TEXT DEFAULT NULL, `floorsAscended` INTEGER NOT NULL DEFAULT 0, `floorsDescended` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `isHidden` INTEGER NOT NULL DEFAULT 0, `mapThisRound` INTEGER NOT NULL DEFAULT 0, `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `personalizationSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `streamActivityId` TEXT DEFAULT NULL)")
        // Neither side names localShareWithCommunity, so a scorecard whose value was 1 comes out
        // without that value, while fields such as streamActivityId and personalizationSyncStatus
        // pass through unchanged. Every name in the SELECT must exist in the old table, or the
        // statement fails.
        connection.execSQL("INSERT INTO `_new_Scorecard` (`scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`personalizationSyncStatus`,`streamActivityId`) SELECT `scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`personalizationSyncStatus`,`streamActivityId` FROM `Scorecard`")
        // Dropping the old table removes the only remaining copy of localShareWithCommunity.
        connection.execSQL("DROP TABLE `Scorecard`")
        connection.execSQL("ALTER TABLE `_new_Scorecard` RENAME TO `Scorecard`")

        // Runs after the rename, so the hook sees the final Scorecard table under its real name.
        callback.onPostMigrate(connection)
    }
}
