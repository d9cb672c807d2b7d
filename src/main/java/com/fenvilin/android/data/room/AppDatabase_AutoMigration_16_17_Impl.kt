/*
 * Adds a timezone column to Course that defaults to an empty string. It then rebuilds
 * ScoringStreak to replace mostRecentScorecardDate with mostRecentScorecardId, and the spec's
 * onPostMigrate runs last.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {

    private val callback: AutoMigrationSpec = AppDatabase.VersionSeventeenAutomigrationSpec()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Course` ADD COLUMN `timezone` TEXT DEFAULT ''")
        connection.execSQL("ALTER TABLE `ScoringStreak` ADD COLUMN `mostRecentScorecardId` INTEGER DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScoringStreak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streakLength` INTEGER NOT NULL, `isActiveStreak` INTEGER NOT NULL, `mostRecentScorecardId` INTEGER)")
        // Only three columns are copied, so mostRecentScorecardId, added just above, starts as
        // NULL in every row, and the old date values are discarded along with the table.
        connection.execSQL("INSERT INTO `_new_ScoringStreak` (`id`,`streakLength`,`isActiveStreak`) SELECT `id`,`streakLength`,`isActiveStreak` FROM `ScoringStreak`")
        connection.execSQL("DROP TABLE `ScoringStreak`")
        connection.execSQL("ALTER TABLE `_new_ScoringStreak` RENAME TO `ScoringStreak`")
        callback.onPostMigrate(connection)
    }
}
