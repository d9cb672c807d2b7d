/*
 * Goes from version 49 to 50 by rebuilding CourseLayoutHole. Its rows are copied into a new table,
 * which then takes the old name and gets its index back. Afterwards the hook from
 * AppDatabase.Version50AutomigrationSpec runs on the same connection. The order matters: the copy
 * needs both tables, and the index needs the final name.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_49_50_Impl : Migration(49, 50) {
    /**
     * It is kept so that onPostMigrate runs only after every schema step.
     */
    private val callback: AutoMigrationSpec

    init {
        callback = AppDatabase.Version50AutomigrationSpec()
    }

    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // The new table lists the same eighteen columns, in the same order, as the copy below.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_CourseLayoutHole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `courseLayoutId` INTEGER NOT NULL, `holeIndex` INTEGER NOT NULL, `holeId` TEXT, `par` INTEGER NOT NULL, `name` TEXT NOT NULL, `teepad` TEXT, `basket` TEXT, `doglegs` TEXT NOT NULL, `pathConfigurationId` TEXT, `teePositionId` TEXT, `targetPositionId` TEXT, `holeDescription` TEXT, `statusString` TEXT, `customDistance` REAL, `notes` TEXT DEFAULT NULL, `teeSign` TEXT DEFAULT NULL)",
        )
        // Rows keep their id values, and a NULL in a column that is NOT NULL here, such as
        // doglegs, makes this insert fail.
        connection.execSQL(
            "INSERT INTO `_new_CourseLayoutHole` (`id`,`courseId`,`courseLayoutId`,`holeIndex`,`holeId`,`par`,`name`,`teepad`,`basket`,`doglegs`,`pathConfigurationId`,`teePositionId`,`targetPositionId`,`holeDescription`,`statusString`,`customDistance`,`notes`,`teeSign`) SELECT `id`,`courseId`,`courseLayoutId`,`holeIndex`,`holeId`,`par`,`name`,`teepad`,`basket`,`doglegs`,`pathConfigurationId`,`teePositionId`,`targetPositionId`,`holeDescription`,`statusString`,`customDistance`,`notes`,`teeSign` FROM `CourseLayoutHole`",
        )
        // Dropping the old table also drops its indexes.
        connection.execSQL("DROP TABLE `CourseLayoutHole`")
        connection.execSQL("ALTER TABLE `_new_CourseLayoutHole` RENAME TO `CourseLayoutHole`")
        // This index is recreated because the drop removed it.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_CourseLayoutHole_courseLayoutId` ON `CourseLayoutHole` (`courseLayoutId`)",
        )
        // The hook sees the finished schema.
        callback.onPostMigrate(connection)
    }
}
