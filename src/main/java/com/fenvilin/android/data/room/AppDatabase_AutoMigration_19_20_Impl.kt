/*
 * Rebuilds ScorecardTeePositionAndLabelCrossRef with a composite primary key on both ids. It
 * copies all rows, drops the old table, renames the new one and then indexes
 * scorecardTeePositionLabelId.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_19_20_Impl(startVersion: Int, endVersion: Int) :
        Migration(startVersion, endVersion) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId` TEXT NOT NULL, `scorecardTeePositionLabelId` TEXT NOT NULL, PRIMARY KEY(`scorecardTeePositionId`, `scorecardTeePositionLabelId`))")
        // If the old table holds the same id pair twice, the primary key rejects the second copy
        // and migrate fails at this step.
        connection.execSQL("INSERT INTO `_new_ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId`,`scorecardTeePositionLabelId`) SELECT `scorecardTeePositionId`,`scorecardTeePositionLabelId` FROM `ScorecardTeePositionAndLabelCrossRef`")
        connection.execSQL("DROP TABLE `ScorecardTeePositionAndLabelCrossRef`")
        connection.execSQL("ALTER TABLE `_new_ScorecardTeePositionAndLabelCrossRef` RENAME TO `ScorecardTeePositionAndLabelCrossRef`")
        // Created after the rename so the index is bound to the final table name. The primary key
        // index leads with scorecardTeePositionId, so this one serves lookups by label id alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScorecardTeePositionAndLabelCrossRef_scorecardTeePositionLabelId` ON `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionLabelId`)")
    }
}
