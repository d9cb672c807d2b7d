package com.fenvilin.android.data.room

import S3.j

class AppDatabase_AutoMigration_16_17_Impl : F3.b_2(16, 17) {

    private val callback: F3.a_2 = AppDatabase.VersionSeventeenAutomigrationSpec()
    override fun a(connection: L3.a_2) {
        j.w(connection, "ALTER TABLE `Course` ADD COLUMN `timezone` TEXT DEFAULT ''")
        // The rebuild below drops mostRecentScorecardDate.
        j.w(connection, "ALTER TABLE `ScoringStreak` ADD COLUMN `mostRecentScorecardId` INTEGER DEFAULT NULL")
        j.w(connection, "CREATE TABLE IF NOT EXISTS `_new_ScoringStreak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streakLength` INTEGER NOT NULL, `isActiveStreak` INTEGER NOT NULL, `mostRecentScorecardId` INTEGER)")
        // mostRecentScorecardId is not copied, so it is NULL in every existing streak after the
        // rebuild.
        j.w(connection, "INSERT INTO `_new_ScoringStreak` (`id`,`streakLength`,`isActiveStreak`) SELECT `id`,`streakLength`,`isActiveStreak` FROM `ScoringStreak`")
        j.w(connection, "DROP TABLE `ScoringStreak`")
        j.w(connection, "ALTER TABLE `_new_ScoringStreak` RENAME TO `ScoringStreak`")
        // The spec callback runs after ScoringStreak has been rebuilt.
        callback.a(connection)
    }
}
