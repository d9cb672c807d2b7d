package com.fenvilin.android.data.room

import S3.j

class AppDatabase_AutoMigration_14_15_Impl(startVersion: Int, endVersion: Int) : F3.b_2(startVersion, endVersion) {

    override fun a(connection: L3.a_2) {
        // IF NOT EXISTS keeps this step from failing when the table already exists.
        j.w(connection, "CREATE TABLE IF NOT EXISTS `ScoringStreak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streakLength` INTEGER NOT NULL, `isActiveStreak` INTEGER NOT NULL, `mostRecentScorecardDate` INTEGER)")
    }
}
