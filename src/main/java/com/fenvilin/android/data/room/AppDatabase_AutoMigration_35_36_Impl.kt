/*
 * Moves the schema from 35 to 36 by rebuilding Scorecard with a column list that leaves out
 * isSharedOnCommunity, added in the 32 to 33 step, so that column and its values are dropped. The
 * sequence is: create the replacement, copy, drop, rename, then run the version-36 spec's
 * post-migrate hook. Because the hook comes last, it runs against the final table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_35_36_Impl : Migration(35, 36) {
    /**
     * Holds the version-36 spec, whose onPostMigrate is called once at the end of migrate, after
     * the swap.
     */
    private val callback: AutoMigrationSpec = AppDatabase.Version36AutomigrationSpec()

    override fun migrate(connection: SQLiteConnection) {
        // Every column added in the 32 to 33 and 34 to 35 steps, except isSharedOnCommunity, is
        // declared here with the same default. Code reading localShareWithCommunity,
        // personalizationSyncStatus or streamActivityId therefore still finds them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Scorecard` (`scorecardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `eventListingId` TEXT, `eventRoundId` TEXT, `eventTitle` TEXT, `leagueId` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFields` TEXT NOT NULL, `dirtyActivityFields` TEXT NOT NULL DEFAULT '', `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL, `leaderboardUrl` TEXT DEFAULT NULL, `floorsAscended` INTEGER NOT NULL DEFAULT 0, `floorsDescended` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `isHidden` INTEGER NOT NULL DEFAULT 0, `mapThisRound` INTEGER NOT NULL DEFAULT 0, `locationTrackSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `localShareWithCommunity` INTEGER DEFAULT NULL, `personalizationSyncStatus` TEXT NOT NULL DEFAULT 'NONE', `streamActivityId` TEXT DEFAULT NULL)")
        // The column lists on both sides match name for name, so each kept value lands in the same
        // column. For example, a row with personalizationSyncStatus 'NONE' keeps 'NONE', and
        // because scorecardId is copied, rows in child tables still point at their scorecard.
        connection.execSQL("INSERT INTO `_new_Scorecard` (`scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`localShareWithCommunity`,`personalizationSyncStatus`,`streamActivityId`) SELECT `scorecardId`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`eventListingId`,`eventRoundId`,`eventTitle`,`leagueId`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFields`,`dirtyActivityFields`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`,`layoutNotes`,`leaderboardUrl`,`floorsAscended`,`floorsDescended`,`customName`,`isHidden`,`mapThisRound`,`locationTrackSyncStatus`,`localShareWithCommunity`,`personalizationSyncStatus`,`streamActivityId` FROM `Scorecard`")
        // The drop must come after the copy, because until the INSERT completes the data exists
        // only in the old table.
        connection.execSQL("DROP TABLE `Scorecard`")
        // The rename must follow the drop, since the name Scorecard cannot be taken while the old
        // table still exists.
        connection.execSQL("ALTER TABLE `_new_Scorecard` RENAME TO `Scorecard`")

        callback.onPostMigrate(connection)
    }
}
