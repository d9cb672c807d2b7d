/*
 * Moves the database from schema 17 to 18 by rebuilding CourseLayout. A new table with the target
 * columns is created under a temporary name, and every row is copied across column by column. The
 * old table is then dropped and the new one takes its name. Only after that rename does the spec's
 * onPostMigrate hook run, so it sees the finished table.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
internal class AppDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
    private val callback: AutoMigrationSpec = AppDatabase.VersionEighteenAutomigrationSpec()

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_CourseLayout` (`layoutId` INTEGER NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `details` TEXT, `hasMap` INTEGER NOT NULL, `hasPars` INTEGER NOT NULL, `updatedAt` INTEGER, `sortIndex` INTEGER NOT NULL, `areLayoutSelectionsValid` INTEGER NOT NULL, `averageTime` REAL, `averageStepCount` INTEGER, `averageFloorsAscended` INTEGER, `averageFloorsDescended` INTEGER, `status` TEXT NOT NULL, `type` TEXT, `selections` TEXT, `notes` TEXT DEFAULT NULL, `eventListingId` TEXT DEFAULT NULL, `difficulty` TEXT, `length` TEXT, `technicality` TEXT, `typicalHoleLengthLowerMeters` REAL, `typicalHoleLengthUpperMeters` REAL, PRIMARY KEY(`layoutId`))")
        // The SELECT names all 24 columns explicitly, so the old CourseLayout must already have
        // each of them or the statement fails. Copying layoutId keeps every layout's primary key
        // unchanged.
        connection.execSQL("INSERT INTO `_new_CourseLayout` (`layoutId`,`parseId`,`name`,`courseId`,`details`,`hasMap`,`hasPars`,`updatedAt`,`sortIndex`,`areLayoutSelectionsValid`,`averageTime`,`averageStepCount`,`averageFloorsAscended`,`averageFloorsDescended`,`status`,`type`,`selections`,`notes`,`eventListingId`,`difficulty`,`length`,`technicality`,`typicalHoleLengthLowerMeters`,`typicalHoleLengthUpperMeters`) SELECT `layoutId`,`parseId`,`name`,`courseId`,`details`,`hasMap`,`hasPars`,`updatedAt`,`sortIndex`,`areLayoutSelectionsValid`,`averageTime`,`averageStepCount`,`averageFloorsAscended`,`averageFloorsDescended`,`status`,`type`,`selections`,`notes`,`eventListingId`,`difficulty`,`length`,`technicality`,`typicalHoleLengthLowerMeters`,`typicalHoleLengthUpperMeters` FROM `CourseLayout`")
        // The drop must follow the copy or the rows are lost. The rename must follow the drop
        // because the CourseLayout name is still taken until then.
        connection.execSQL("DROP TABLE `CourseLayout`")
        connection.execSQL("ALTER TABLE `_new_CourseLayout` RENAME TO `CourseLayout`")
        callback.onPostMigrate(connection)
    }
}
