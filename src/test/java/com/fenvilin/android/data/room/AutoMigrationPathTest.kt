/*
 * Applies the AppDatabase auto-migration classes to an in-memory SQLite connection from the
 * bundled driver, then inspects the resulting schema and rows. Each test creates the tables its
 * start version would have (sometimes reduced to their keys), inserts sample rows, and runs a
 * chain of migrations through run. It then reads declared column defaults with columns and integer
 * values with longs. A fresh connection is opened before each test and closed after it, so no
 * schema carries over between tests.
 */
package com.fenvilin.android.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Upgrade paths through the database's own automatic migrations, run in version order on a
 * SQLite connection the way Room runs them when an older file is opened.
 */
class AutoMigrationPathTest {

    private lateinit var connection: SQLiteConnection

    @Before
    fun open() {
        // ":memory:" gives a new, empty database for each test, and nothing is written to disk.
        connection = BundledSQLiteDriver().open(":memory:")
    }

    @After
    fun close() {
        connection.close()
    }

    /**
     * Runs the migrations in the order given and fails unless each one starts at the version the
     * previous one ended at, so a gap or misordered step stops the test before that step runs.
     */
    private fun run(vararg migrations: Migration) {
        // The chain starts wherever the first migration starts, so the first check always passes;
        // calling with no migrations would throw at first().
        var version = migrations.first().startVersion
        for (migration in migrations) {
            assertEquals("migrations must chain", version, migration.startVersion)
            migration.migrate(connection)
            version = migration.endVersion
        }
    }

    private fun columns(table: String): Map<String, String?> {
        val result = LinkedHashMap<String, String?>()
        connection.prepare("PRAGMA table_info(`$table`)").use { stmt ->
            while (stmt.step()) {
                // A NULL default is stored as null, so a key whose value is null still means the
                // column exists.
                result[stmt.getText(1)] = if (stmt.isNull(4)) null else stmt.getText(4)
            }
        }
        return result
    }

    /**
     * Flattens every column of every row into one list in row order; for example, two rows of (id,
     * flag) give four values.
     */
    private fun longs(sql: String): List<Long> {
        val result = ArrayList<Long>()
        connection.prepare(sql).use { stmt ->
            while (stmt.step()) {
                for (i in 0 until stmt.getColumnCount()) result.add(stmt.getLong(i))
            }
        }
        return result
    }

    @Test
    fun freshFileFromVersionOneReachesVersionEightKeepingThrowsOfADisc() {
        // Brings an empty database up to version 7 first, so the rows below go into the version 7
        // schema.
        run(
            AppDatabase_AutoMigration_1_2_Impl(1, 2),
            AppDatabase_AutoMigration_2_3_Impl(2, 3),
            AppDatabase_AutoMigration_3_4_Impl(3, 4),
            AppDatabase_AutoMigration_4_5_Impl(4, 5),
            AppDatabase_AutoMigration_5_6_Impl(5, 6),
            AppDatabase_AutoMigration_6_7_Impl(6, 7),
        )
        // A disc and one of its throws as version 7 stores them.
        connection.execSQL("INSERT INTO Disc (id, name, inBag, color) VALUES (4, 'Driver', 1, 7)")
        connection.execSQL(
            "INSERT INTO RalteRen (id, discId, distance, startLatLng, endLatLng) VALUES (9, 4, 101.5, '1,2', '3,4')"
        )

        // Only the 7 to 8 step runs on the filled tables, and that step is the one under test.
        run(AppDatabase_AutoMigration_7_8_Impl(7, 8))

        // The throw keeps its id and discId, and the isDirty column it gains reads 0.
        assertEquals(listOf(9L, 4L, 0L), longs("SELECT id, discId, isDirty FROM RalteRen"))
        assertEquals(listOf(4L, 0L), longs("SELECT id, isDirty FROM Disc"))
        assertEquals("0", columns("RalteRen")["isDirty"])
        // The rebuilt table keeps its index on discId.
        assertEquals(listOf(1L), longs("SELECT count(*) FROM sqlite_master WHERE name = 'index_RalteRen_discId'"))
        // Each of these tables must exist with at least one column after the chain; a missing
        // table gives an empty map.
        for (table in listOf("AccuracyScorecard", "PairedGarminDevice", "Store", "Rulebook", "CourseRating", "Player", "Scorecard")) {
            assertTrue("$table missing", columns(table).isNotEmpty())
        }
    }

    @Test
    fun versionThirtySevenReachesFortyNineWithTheDefaultsOfTheNewColumns() {
        // The tables that 37 to 49 alter, reduced to their keys: each step adds columns or tables.
        connection.execSQL("CREATE TABLE Scorecard (scorecardId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // isHidden exists before 37 and holds 1 for the player inserted below, so the later check
        // shows the new column does not copy it.
        connection.execSQL("CREATE TABLE Player (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isHidden INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE ScorecardEntry (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE CourseLayout (layoutId INTEGER PRIMARY KEY NOT NULL)")
        connection.execSQL("CREATE TABLE CoursePathConfiguration (id TEXT PRIMARY KEY NOT NULL)")
        connection.execSQL("CREATE TABLE Course (courseId INTEGER PRIMARY KEY NOT NULL)")
        connection.execSQL("INSERT INTO Scorecard (scorecardId) VALUES (3)")
        connection.execSQL("INSERT INTO Player (id, isHidden) VALUES (5, 1)")

        // Twelve consecutive steps, and run checks that each one hands over to the next.
        run(
            AppDatabase_AutoMigration_37_38_Impl(37, 38),
            AppDatabase_AutoMigration_38_39_Impl(38, 39),
            AppDatabase_AutoMigration_39_40_Impl(39, 40),
            AppDatabase_AutoMigration_40_41_Impl(40, 41),
            AppDatabase_AutoMigration_41_42_Impl(41, 42),
            AppDatabase_AutoMigration_42_43_Impl(42, 43),
            AppDatabase_AutoMigration_43_44_Impl(43, 44),
            AppDatabase_AutoMigration_44_45_Impl(44, 45),
            AppDatabase_AutoMigration_45_46_Impl(45, 46),
            AppDatabase_AutoMigration_46_47_Impl(46, 47),
            AppDatabase_AutoMigration_47_48_Impl(47, 48),
            AppDatabase_AutoMigration_48_49_Impl(48, 49),
        )

        val scorecard = columns("Scorecard")
        // Defaults come back as SQL literal text, so string defaults keep their single quotes and
        // '' is the empty string.
        assertEquals("'UNDECIDED'", scorecard["localShareStatus"])
        assertEquals("'VISIBLE'", scorecard["celebrationVisibility"])
        assertEquals("''", scorecard["conditions"])
        assertEquals("0", scorecard["showAttachmentsOnPost"])
        // The scorecard inserted before the migrations keeps its id and takes the new column's
        // default of 0.
        assertEquals(listOf(3L, 0L), longs("SELECT scorecardId, showAttachmentsOnPost FROM Scorecard"))
        // The automatic step only adds legacyIsHidden; copying the old flag is left to the
        // hand-written 38 to 39 migration that replaces it.
        assertEquals(listOf(5L, 1L, 0L), longs("SELECT id, isHidden, legacyIsHidden FROM Player"))
        // Experiment exists only because a step between 37 and 49 creates it, with hasTracked
        // defaulting to 0.
        assertEquals("0", columns("Experiment")["hasTracked"])
        assertTrue(columns("RoundLabel").isNotEmpty())
        assertTrue(columns("RoundPhoto").isNotEmpty())
        // These columns were added by the chain to tables that existed before it.
        assertTrue("countryCode" in columns("Course"))
        assertTrue("parRoundRating" in columns("CourseLayout"))
        assertTrue("notes" in columns("CoursePathConfiguration"))
    }
    @Test
    fun courseRatingRebuiltAtElevenToTwelveKeepsEveryRatingAndLetsCoursesPlayedBeNull() {
        // CourseRating as version 11 holds it.
        connection.execSQL(
            "CREATE TABLE `CourseRating` (`courseId` INTEGER NOT NULL, `parseId` TEXT, `overallRating` REAL NOT NULL, " +
                "`review` TEXT, `reviewUpdatedAt` INTEGER, `ratingUpdatedAt` INTEGER DEFAULT NULL, `lastPromptedAt` INTEGER DEFAULT NULL, " +
                "`version` INTEGER NOT NULL, `upkeepRating` INTEGER, `designRating` INTEGER, `teeRating` INTEGER, `signageRating` INTEGER, " +
                "`amenitiesRating` INTEGER, `sceneryRating` INTEGER, `infoAccuracy` INTEGER, `coursesPlayed` INTEGER NOT NULL DEFAULT 0, " +
                "`layoutId` INTEGER NOT NULL DEFAULT 0, `isDirty` INTEGER NOT NULL DEFAULT 0, `helpfulCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`courseId`))"
        )
        // Gives several nullable and defaulted columns distinct values, so a copy that dropped or
        // shifted any of them would show in the read-back.
        connection.execSQL(
            "INSERT INTO CourseRating (courseId, overallRating, version, teeRating, coursesPlayed, layoutId, isDirty, helpfulCount) " +
                "VALUES (12, 4.5, 2, 3, 7, 40, 1, 9)"
        )

        // The step under test; per the test's name it rebuilds CourseRating, so the existing rows
        // must survive the copy.
        run(AppDatabase_AutoMigration_11_12_Impl(11, 12))

        // Values are read back in the order selected: key, version, teeRating, coursesPlayed,
        // layoutId, isDirty and helpfulCount.
        assertEquals(
            listOf(12L, 2L, 3L, 7L, 40L, 1L, 9L),
            longs("SELECT courseId, version, teeRating, coursesPlayed, layoutId, isDirty, helpfulCount FROM CourseRating")
        )
        // A new row that leaves coursesPlayed out now gets NULL instead of the version 11 default
        // of 0, which shows the column is nullable after the step.
        connection.execSQL("INSERT INTO CourseRating (courseId, overallRating, version) VALUES (13, 3.0, 1)")
        assertEquals(listOf(1L), longs("SELECT count(*) FROM CourseRating WHERE courseId = 13 AND coursesPlayed IS NULL"))
    }
}
