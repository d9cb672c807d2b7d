package com.fenvilin.android.data.room

import S3.j

class AppDatabase_AutoMigration_13_14_Impl(startVersion: Int, endVersion: Int) : F3.b_2(startVersion, endVersion) {

    override fun a(connection: L3.a_2) {
        // Existing scorecards get NULL, so the nullable column can be added without rebuilding the
        // table.
        j.w(connection, "ALTER TABLE `Scorecard` ADD COLUMN `leaderboardUrl` TEXT DEFAULT NULL")
    }
}
