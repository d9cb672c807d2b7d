/*
 * Defines the app's Room database: abstract DAO accessors, a lazily built process-wide instance,
 * four hand-written schema migrations and a bulk wipe of account data. getInstance builds the
 * database once under a lock, registers the four migrations and seeds the file from a packaged
 * asset; later calls return the cached object. Each migration rebuilds or alters one table
 * (RalteRen, CourseRating, Disc, player) when Room upgrades across its version step.
 * deleteAccountData empties a fixed set of tables inside one Room transaction, so either every
 * listed delete lands or none does.
 */
package com.fenvilin.android.data.room

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.withTransaction

import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.course.badge.CourseBadgeDao
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.conditions.CourseConditionsDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao
import com.fenvilin.android.data.course.hole.CourseHoleDao
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao
import com.fenvilin.android.data.course.layout.CourseLayoutDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao
import com.fenvilin.android.data.course.list.CourseListDao
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao
import com.fenvilin.android.data.course.rating.CourseRatingDao
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.position.TargetPositionDao
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.position.TeePositionDao
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.disc.DiscDao
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerDao
import com.fenvilin.android.data.disc.throwss.RalteRenDao
import com.fenvilin.android.data.experiments.ExperimentDao
import com.fenvilin.android.data.label.RoundLabelDao
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerDao
import com.fenvilin.android.data.rulebook.RulebookDao
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.store.StoreDao
import com.fenvilin.android.data.streaks.ScoringStreakDao
import com.fenvilin.android.data.wearables.garmin.PairedGarminDeviceDao
import com.regasoftware.fenvilin.R

abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * File name Room opens in the app's databases directory; a different name means a file
         * that does not exist yet, so it would be created from the asset instead of upgraded.
         */
        const val DB_NAME = "fenvilin-room-db"

        /**
         * Public getters hand out the same private migration objects, so code outside the
         * companion can register exactly the instances getInstance uses.
         */
        val Migration8To9 get() = MIGRATION_8_9
        val Migration12To13 get() = MIGRATION_12_13
        val Migration22To23 get() = MIGRATION_22_23
        val Migration38To39 get() = MIGRATION_38_39

        /**
         * Same four objects under a second set of names; each returns a single Migration, and
         * getInstance passes all four to addMigrations.
         */
        fun baseMigrations(): Migration = MIGRATION_8_9
        fun earlyMigrations(): Migration = MIGRATION_12_13
        fun middleMigrations(): Migration = MIGRATION_22_23
        fun lateMigrations(): Migration = MIGRATION_38_39

        /**
         * Volatile makes a write from the thread that built the database visible to other threads,
         * so the unlocked first check in getInstance sees a finished instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The one database of the process, built the way the DI builds it: file DB_NAME, the four
         * hand-written migrations, first created from the packaged asset.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The second null check inside synchronized stops two threads that both missed the
            // first check from building two databases. applicationContext keeps the singleton from
            // holding on to an Activity. createFromAsset copies the asset only when the file does
            // not exist yet; Room then runs the registered migrations upward from the asset's
            // version, e.g. an asset at version 8 with a newer schema would pass through
            // MIGRATION_8_9.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                .addMigrations(baseMigrations(), earlyMigrations(), middleMigrations(), lateMigrations())
                .createFromAsset(context.getString(R.string.database_asset_path))
                .build()
                .also { instance = it }
        }

        /**
         * Rebuilds RalteRen with the nine columns and the discId index below by renaming the old
         * table, creating the new one and copying every row across.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite ignores changes to foreign_keys while a transaction is open, so
                // enforcement is switched off before the next call. That lets the rename, drop and
                // copy run without foreign-key checks on rows that point at RalteRen.
                database.execSQL("pragma foreign_keys = OFF;")
                database.beginTransaction()
                // Renaming first keeps the rows while freeing the name RalteRen for the new
                // definition.
                database.execSQL("alter table RalteRen rename to disc_throw_temp; ")
                // The index keeps its name when its table is renamed, and index names are shared
                // across the whole schema in SQLite, so it has to be dropped before the new
                // table's index of the same name can be created.
                database.execSQL("drop index index_RalteRen_discId")
                database.execSQL(
                    "create table if not exists RalteRen (`id` INTEGER primary key autoincrement not null, " +
                        "`parseId` TEXT, " +
                        "`discId` INTEGER not null, " +
                        "`thrownDate` INTEGER, " +
                        "`distance` REAL not null, " +
                        "`startLatLng` TEXT not null, " +
                        "`endLatLng` TEXT not null, " +
                        "`throwType` TEXT, " +
                        "`isDirty` INTEGER not null default 0);"
                )
                database.execSQL("create index if not exists `index_RalteRen_discId` on RalteRen (`discId`)")
                // select * copies by column position, so the old table must have exactly these
                // nine columns in this order; a different column count makes the insert fail.
                database.execSQL("insert into RalteRen select * from disc_throw_temp; ")
                database.execSQL("drop table disc_throw_temp; ")
                // Marking success before endTransaction commits the work; without it
                // endTransaction rolls everything back.
                database.setTransactionSuccessful()
                database.endTransaction()
                // Turned back on only after the commit, so later statements on this connection
                // check foreign keys again.
                database.execSQL("pragma foreign_keys = on;")
            }
        }

        /**
         * Rebuilds CourseRating row by row in Kotlin rather than with one INSERT ... SELECT, so
         * values can be changed on the way into TempCourseRating.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                database.execSQL("CREATE TABLE TempCourseRating('courseId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'parseId' TEXT, 'overallRating' REAL NOT NULL, 'review' TEXT, " +
                    "'reviewUpdatedAt' INTEGER, 'ratingUpdatedAt' INTEGER DEFAULT NULL, 'lastPromptedAt' INTEGER DEFAULT NULL, 'version' INTEGER NOT NULL," +
                    " 'upkeepRating' INTEGER, 'designRating' INTGER, 'teeRating' INTEGER, 'signageRating' INTEGER, 'amenitiesRating' INTEGER, 'sceneryRating' INTEGER," +
                    " 'infoAccuracy' INTEGER, 'coursesPlayed' INTEGER DEFAULT NULL, 'layoutId' INTEGER DEFAULT NULL, 'isDirty' INTEGER NOT NULL DEFAULT 0," +
                    " 'helpfulCount' INTEGER NOT NULL DEFAULT 0);")

                // Columns are read by position 0 to 18, so the old CourseRating must list its
                // columns in the same order as TempCourseRating.
                val cursor: Cursor = database.query("SELECT * FROM CourseRating;")
                while (cursor.moveToNext()) {
                    val courseId = cursor.getInt(0)
                    // isNull is checked before each read of a nullable column because Android
                    // cursors return 0 from getInt and getLong on a NULL, which would turn a
                    // missing value into a real 0.
                    val parseId: String? = if (cursor.isNull(1)) null else cursor.getString(1)
                    val overallRating: Double = cursor.getDouble(2)
                    val review: String? = if (cursor.isNull(3)) null else cursor.getString(3)
                    val reviewUpdatedAt: Long? = if (cursor.isNull(4)) null else (cursor.getLong(4))
                    val ratingUpdatedAt: Long? = if (cursor.isNull(5)) null else (cursor.getLong(5))
                    val lastPromptedAt: Long? = if (cursor.isNull(6)) null else (cursor.getLong(6))
                    val version = cursor.getInt(7)
                    val upkeepRating: Int? = if (cursor.isNull(8)) null else cursor.getInt(8)
                    val designRating: Int? = if (cursor.isNull(9)) null else cursor.getInt(9)
                    val teeRating: Int? = if (cursor.isNull(10)) null else cursor.getInt(10)
                    val signageRating: Int? = if (cursor.isNull(11)) null else cursor.getInt(11)
                    val amenitiesRating: Int? = if (cursor.isNull(12)) null else cursor.getInt(12)
                    val sceneryRating: Int? = if (cursor.isNull(13)) null else cursor.getInt(13)
                    val infoAccuracy: Int? = if (cursor.isNull(14)) null else cursor.getInt(14)
                    val coursesPlayed: Int? = if (cursor.isNull(15)) null else cursor.getInt(15)
                    val layoutId: Int? = cursor.getInt(16)
                    val isDirty = cursor.getInt(17)
                    val helpfulCount = cursor.getInt(18)
                    // A stored 0, and also a stored NULL, which getInt reads as 0, both become
                    // NULL in the new table; any other id, e.g. 7, is kept as 7.
                    val mLayoutId = if(layoutId == 0) null else layoutId
                    // sqlEscapeString wraps the text in single quotes and doubles any quote
                    // inside, e.g. it's becomes 'it''s', so it can be spliced straight into the
                    // SQL. A null or blank review, e.g. three spaces, is written as NULL.
                    val mReview: String? = if(review.isNullOrBlank().not()) DatabaseUtils.sqlEscapeString(review) else null
                    // Same quoting for parseId; unlike review, an empty or blank parseId is kept
                    // as a quoted string.
                    val mParseId: String? = if (parseId != null) DatabaseUtils.sqlEscapeString(parseId) else null

                    // Kotlin templates render a null Int or Long as the text null, which SQLite
                    // reads as NULL, so the nullable numeric columns need no quoting; a present
                    // value is written in its toString form, e.g. 4.5 for overallRating.
                    val insertSql = "INSERT INTO TempCourseRating" +
                        "(courseId, parseId, overallRating, review, reviewUpdatedAt, ratingUpdatedAt, " +
                        "lastPromptedAt, version, upkeepRating, designRating, teeRating, signageRating, " +
                        "amenitiesRating, sceneryRating, infoAccuracy, coursesPlayed, layoutId, isDirty, helpfulCount)" +
                        " VALUES (${courseId}, $mParseId, ${overallRating}, $mReview, $reviewUpdatedAt, $ratingUpdatedAt, $lastPromptedAt, $version, " +
                        "${upkeepRating}, ${designRating}, ${teeRating}, ${signageRating}, ${amenitiesRating}, " +
                        "${sceneryRating}, ${infoAccuracy}, ${coursesPlayed}, ${mLayoutId}, $isDirty, $helpfulCount);"

                    database.execSQL(insertSql)
                }
                // Closed after the loop and before the old table is dropped.
                cursor.close()

                // Dropping the old table and then renaming the temp table leaves the data under
                // the name CourseRating with the new schema.
                database.execSQL("DROP TABLE CourseRating;")
                database.execSQL("ALTER TABLE 'TempCourseRating' RENAME TO 'CourseRating';")
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        /**
         * Rebuilds Disc so that color is NOT NULL DEFAULT 0; a row whose old color is NULL gets
         * the fixed value from COALESCE, and any other color is copied unchanged.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Disc_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `name` TEXT NOT NULL, `imagePath` TEXT, `note` TEXT, `plastic` TEXT, `fade` REAL, `turn` REAL, `glide` REAL, `speed` REAL, `weight` REAL, `inBag` INTEGER NOT NULL, `type` TEXT, `color` INTEGER NOT NULL DEFAULT 0, `discManufacturerId` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
                // Columns are named on both sides, so this copy does not depend on the old table's
                // column order, unlike the select * in MIGRATION_8_9.
                database.execSQL("INSERT INTO Disc_new (id, parseId, name, imagePath, note, plastic, fade, turn, glide, speed, weight, inBag, type, color, discManufacturerId, isDirty) SELECT id, parseId, name, imagePath, note, plastic, fade, turn, glide, speed, weight, inBag, type, COALESCE(color, -14246430), discManufacturerId, isDirty FROM Disc")
                database.execSQL("DROP TABLE Disc")
                database.execSQL("ALTER TABLE Disc_new RENAME TO Disc")
            }
        }

        /**
         * Moves each player's isHidden into the new legacyIsHidden column and then clears isHidden
         * on every row, e.g. a player at isHidden 1 ends with legacyIsHidden 1 and isHidden 0. The
         * copy must run before the reset, or every saved value would be lost.
         */
        private val MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table player add column legacyIsHidden integer default 0 not null")
                database.execSQL("update player set legacyIsHidden = isHidden")
                database.execSQL("update player set isHidden = 0")
            }
        }
    }

    /**
     * Empty specs: they override nothing and carry no annotations here, so they add no migration
     * steps of their own.
     */
    internal class VersionSeventeenAutomigrationSpec : AutoMigrationSpec

    internal class Version24AutomigrationSpec : AutoMigrationSpec

    internal class Version27AutomigrationSpec : AutoMigrationSpec

    internal class Version32AutomigrationSpec : AutoMigrationSpec

    internal class Version34AutomigrationSpec : AutoMigrationSpec

    /**
     * Abstract accessors whose bodies Room generates; deleteAccountData reaches every table it
     * clears through these.
     */
    abstract fun playerDao(): PlayerDao
    abstract fun discDao(): DiscDao
    abstract fun discManufacturerDao(): DiscManufacturerDao
    abstract fun ralteRenDao(): RalteRenDao
    abstract fun courseDao(): CourseDao
    abstract fun courseConditionsDao(): CourseConditionsDao
    abstract fun courseLayoutDao(): CourseLayoutDao
    abstract fun courseHoleDao(): CourseHoleDao
    abstract fun courseRatingDao(): CourseRatingDao
    abstract fun teePositionDao(): TeePositionDao
    abstract fun teeTypeDao(): TeeTypeDao
    abstract fun teePositionLabelDao(): TeePositionLabelDao
    abstract fun targetPositionDao(): TargetPositionDao
    abstract fun targetTypeDao(): TargetTypeDao
    abstract fun targetPositionLabelDao(): TargetPositionLabelDao
    abstract fun courseHoleAndTeePositionCrossRefDao(): CourseHoleAndTeePositionCrossRefDao
    abstract fun courseHoleAndTargetPositionCrossRefDao(): CourseHoleAndTargetPositionCrossRefDao
    abstract fun courseLayoutHoleDao(): CourseLayoutHoleDao
    abstract fun coursePathConfigurationDao(): CoursePathConfigurationDao
    abstract fun courseLayoutConfigurationDao(): CourseLayoutConfigurationDao
    abstract fun scorecardDao(): ScorecardDao
    abstract fun scorecardEntryDao(): ScorecardEntryDao
    abstract fun scorecardTeeTypeDao(): ScorecardTeeTypeDao
    abstract fun scorecardTeePositionDao(): ScorecardTeePositionDao
    abstract fun scorecardTeePositionLabelDao(): ScorecardTeePositionLabelDao
    abstract fun scorecardTargetTypeDao(): ScorecardTargetTypeDao
    abstract fun scorecardTargetPositionDao(): ScorecardTargetPositionDao
    abstract fun scorecardTargetPositionLabelDao(): ScorecardTargetPositionLabelDao
    abstract fun scorecardEntryAndPlayerCrossRefDao(): ScorecaredEntryAndPlayerCrossRefDao
    abstract fun roundPhotoDao(): RoundPhotoDao
    abstract fun scorecardHoleDao(): ScorecardHoleDao
    abstract fun scorecardLayoutHoleDao(): ScorecardLayoutHoleDao
    abstract fun courseBasketModelDao(): CourseBasketModelDao
    abstract fun scorecardBasketModelDao(): ScorecardBasketModelDao
    abstract fun courseListDao(): CourseListDao
    abstract fun courseBadgeDao(): CourseBadgeDao
    abstract fun pairedGarminDeviceDao(): PairedGarminDeviceDao
    abstract fun experimentDao(): ExperimentDao
    abstract fun teePositionAndLabelCrossRefDao(): TeePositionAndLabelCrossRefDao
    abstract fun targetPositionAndLabelCrossRefDao(): TargetPositionAndLabelCrossRefDao
    abstract fun scorecardTeePositionAndLabelCrossRefDao(): ScorecardTeePositionAndLabelCrossRefDao
    abstract fun scorecardTargetPositionAndLabelCrossRefDao(): ScorecardTargetPositionAndLabelCrossRefDao
    abstract fun liveLocationTrackDataPointDao(): LiveLocationTrackDataPointDao
    abstract fun summaryLocationTrackDataPointDao(): SummaryLocationTrackDataPointDao
    abstract fun scoringStreakDao(): ScoringStreakDao
    abstract fun rulebookDao(): RulebookDao
    abstract fun storeDao(): StoreDao
    abstract fun roundLabelDao(): RoundLabelDao

    /**
     * Further empty specs of the same kind, with no overrides and no annotations.
     */
    internal class VersionElevenAutomigrationSpec : AutoMigrationSpec

    @Suppress("ClassName")
    internal class VersionTenAutomigrationSpec : AutoMigrationSpec

    internal class VersionEighteenAutomigrationSpec : AutoMigrationSpec

    internal class Version36AutomigrationSpec : AutoMigrationSpec
    internal class Version37AutomigrationSpec : AutoMigrationSpec

    internal class Version50AutomigrationSpec : AutoMigrationSpec

    // region 52 to 53 automigration
    internal class Version53AutomigrationSpec : AutoMigrationSpec
    // endregion

    suspend fun deleteAccountData() {
        // withTransaction runs the whole block as one database transaction; if any DAO call
        // throws, every delete before it is rolled back and the exception reaches the caller.
        withTransaction {
            // Clears players, every scorecard table shown, discs, throws, course lists and
            // ratings; course tables such as holes, layouts, tees and targets are left in place by
            // this method.
            playerDao().deleteAllPlayers()
            scorecardTeeTypeDao().deleteAll()
            scorecardTeePositionLabelDao().deleteAll()
            scorecardTeePositionDao().deleteAll()
            scorecardTeePositionAndLabelCrossRefDao().deleteAll()
            scorecardTargetTypeDao().deleteAll()
            scorecardBasketModelDao().deleteAll()
            scorecardTargetPositionLabelDao().deleteAll()
            scorecardTargetPositionDao().deleteAll()
            scorecardTargetPositionAndLabelCrossRefDao().deleteAll()
            scorecardLayoutHoleDao().deleteAll()
            scorecardHoleDao().deleteAll()
            scorecardEntryDao().deleteAllEntries()
            scorecardEntryAndPlayerCrossRefDao().deleteAll()
            scorecardDao().deleteAll()
            discDao().deleteAllDiscs()
            ralteRenDao().deleteAll()
            courseListDao().deleteAll()
            courseRatingDao().deleteAll()

            // Streaks and experiments are cleared in the same transaction as the round data above.
            scoringStreakDao().deleteAll()

            experimentDao().deleteAll()
        }
    }
}
