/*
 * Upgrades the Room database schema from version 9 to 10 by running a fixed series of SQL
 * statements on one SQLiteConnection. Plain column additions use ALTER TABLE. CourseRating and
 * Scorecard are rebuilt by creating a replacement table, copying rows across, dropping the old
 * table and renaming the new one. After all statements run, the spec object held in a field gets
 * its post-migration hook on the same connection.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Automatic migration from schema version 9 to 10, followed by the spec's post-migration step
class AppDatabase_AutoMigration_9_10_Impl() : Migration(9, 10) {

    /**
     * Created once per migration instance and used only at the end of migrate, so its hook sees
     * the finished version 10 tables.
     */
    private val callback: AutoMigrationSpec = AppDatabase.VersionTenAutomigrationSpec()
    override fun migrate(connection: SQLiteConnection) {
        // SQLite rejects a new NOT NULL column without a non-null default, so DEFAULT 0 is what
        // lets existing Course rows take reviewCount 0.
        connection.execSQL(
            "ALTER TABLE `Course` ADD COLUMN `reviewCount` INTEGER NOT NULL DEFAULT 0"
        )
        // The per-category rating columns are nullable, so existing courses read NULL for each
        // until a value is written.
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `upkeepRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `designRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `teeRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `signageRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `amenitiesRating` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `sceneryRating` REAL DEFAULT NULL")
        // CourseLayout gains two nullable text columns, and existing layouts read NULL for both.
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `notes` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayout` ADD COLUMN `eventListingId` TEXT DEFAULT NULL")

        connection.execSQL("ALTER TABLE `CourseLayoutHole` ADD COLUMN `notes` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `CourseLayoutHole` ADD COLUMN `teeSign` TEXT DEFAULT NULL")

        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `eventListingId` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Scorecard` ADD COLUMN `layoutNotes` TEXT DEFAULT NULL")

        connection.execSQL("ALTER TABLE `ScorecardLayoutHole` ADD COLUMN `notes` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScorecardLayoutHole` ADD COLUMN `teeSign` TEXT DEFAULT NULL")

        // The replacement table makes courseId the primary key and declares defaults, so columns
        // left out of the copy below get NULL or 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, `review` TEXT, `reviewUpdatedAt` INTEGER, `ratingUpdatedAt` INTEGER DEFAULT NULL, `lastPromptedAt` INTEGER DEFAULT NULL, `version` INTEGER NOT NULL, `upkeepRating` INTEGER, `designRating` INTEGER, `teeRating` INTEGER, `signageRating` INTEGER, `amenitiesRating` INTEGER, `sceneryRating` INTEGER, `infoAccuracy` INTEGER, `coursesPlayed` INTEGER NOT NULL DEFAULT 0, `layoutId` INTEGER NOT NULL DEFAULT 0, `isDirty` INTEGER NOT NULL DEFAULT 0, `helpfulCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`courseId`))")
        // Old updatedAt lands in reviewUpdatedAt, and every other new column takes its default.
        // For example, a row with courseId 5 and updatedAt 1000 becomes reviewUpdatedAt 1000,
        // ratingUpdatedAt NULL, helpfulCount 0 and layoutId 0. Old columns not named here are not
        // carried over.
        connection.execSQL("INSERT INTO `_new_CourseRating` (`courseId`,`parseId`,`overallRating`,`review`,`reviewUpdatedAt`,`version`) SELECT `courseId`,`parseId`,`overallRating`,`review`,`updatedAt`,`version` FROM `CourseRating`")
        // The old table must go before the rename, because the rename fails while a table named
        // CourseRating still exists.
        connection.execSQL("DROP TABLE `CourseRating`")

        connection.execSQL("ALTER TABLE `_new_CourseRating` RENAME TO `CourseRating`")

        // Scorecard is rebuilt the same way, with id kept as the AUTOINCREMENT primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Scorecard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `fenvilinLiveId` TEXT, `courseId` INTEGER, `courseLayoutId` INTEGER, `courseName` TEXT, `layoutName` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `notes` TEXT, `startingHoleIndex` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `needsLiveSyncFinish` INTEGER NOT NULL, `usesValidSmartLayout` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `createdByPlayerParseId` TEXT, `weather` TEXT, `stepCount` INTEGER NOT NULL, `parseEventId` TEXT, `eventListingId` TEXT, `eventTitle` TEXT, `requiredEntryMode` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `syncType` TEXT NOT NULL, `serverUpdatedAt` INTEGER, `dirtyFieldsDb` TEXT NOT NULL, `removedEntryIds` TEXT NOT NULL, `eventRoundIndex` INTEGER, `holesUpdatedAt` INTEGER, `layoutPathConfiguration` TEXT, `playFormat` TEXT NOT NULL, `layoutNotes` TEXT DEFAULT NULL)")
        // Rows are matched column by column by name, and id is copied explicitly, so existing
        // scorecard ids stay unchanged. Any new-table column not in the list takes its declared
        // default or NULL.
        connection.execSQL("INSERT INTO `_new_Scorecard` (`id`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`parseEventId`,`eventTitle`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFieldsDb`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat`) SELECT `id`,`parseId`,`fenvilinLiveId`,`courseId`,`courseLayoutId`,`courseName`,`layoutName`,`startDate`,`endDate`,`notes`,`startingHoleIndex`,`isLocked`,`isFinished`,`needsLiveSyncFinish`,`usesValidSmartLayout`,`isDirty`,`createdByPlayerParseId`,`weather`,`stepCount`,`parseEventId`,`eventTitle`,`requiredEntryMode`,`syncStatus`,`syncType`,`serverUpdatedAt`,`dirtyFieldsDb`,`removedEntryIds`,`eventRoundIndex`,`holesUpdatedAt`,`layoutPathConfiguration`,`playFormat` FROM `Scorecard`")
        connection.execSQL("DROP TABLE `Scorecard`")

        // Renaming last gives the rebuilt table the name the version 10 schema uses.
        connection.execSQL("ALTER TABLE `_new_Scorecard` RENAME TO `Scorecard`")

        // Reached only if every statement above ran without throwing.
        callback.onPostMigrate(connection)
    }
}
