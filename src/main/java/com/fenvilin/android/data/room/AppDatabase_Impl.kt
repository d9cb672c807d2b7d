/*
 * Implements the abstract AppDatabase for Room. Room calls createOpenDelegate,
 * createInvalidationTracker and createAutoMigrations while it sets the database up, and the app
 * then reaches its tables through the DAO getters. Each getter reads a lazy field that builds its
 * DAO implementation with this database on first use and returns that same object afterwards. The
 * same 48 table names, in the same order, are passed to clearAllTables and to the invalidation
 * tracker, and the type-converter map covers the 48 DAO interfaces. Adding or removing a table or
 * DAO means keeping the lazy fields, getters, both name lists and that map in step.
 */
package com.fenvilin.android.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.course.CourseDao_Impl
import com.fenvilin.android.data.course.badge.CourseBadgeDao
import com.fenvilin.android.data.course.badge.CourseBadgeDao_Impl
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.basket.CourseBasketModelDao_Impl
import com.fenvilin.android.data.course.conditions.CourseConditionsDao
import com.fenvilin.android.data.course.conditions.CourseConditionsDao_Impl
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao_Impl
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao_Impl
import com.fenvilin.android.data.course.hole.CourseHoleDao
import com.fenvilin.android.data.course.hole.CourseHoleDao_Impl
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao_Impl
import com.fenvilin.android.data.course.layout.CourseLayoutDao
import com.fenvilin.android.data.course.layout.CourseLayoutDao_Impl
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao_Impl
import com.fenvilin.android.data.course.list.CourseListDao
import com.fenvilin.android.data.course.list.CourseListDao_Impl
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao_Impl
import com.fenvilin.android.data.course.rating.CourseRatingDao
import com.fenvilin.android.data.course.rating.CourseRatingDao_Impl
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao_Impl
import com.fenvilin.android.data.course.target.position.TargetPositionDao
import com.fenvilin.android.data.course.target.position.TargetPositionDao_Impl
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.course.target.type.TargetTypeDao_Impl
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao_Impl
import com.fenvilin.android.data.course.tee.position.TeePositionDao
import com.fenvilin.android.data.course.tee.position.TeePositionDao_Impl
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.course.tee.type.TeeTypeDao_Impl
import com.fenvilin.android.data.disc.DiscDao
import com.fenvilin.android.data.disc.DiscDao_Impl
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerDao
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerDao_Impl
import com.fenvilin.android.data.disc.throwss.RalteRenDao
import com.fenvilin.android.data.disc.throwss.RalteRenDao_Impl
import com.fenvilin.android.data.experiments.ExperimentDao
import com.fenvilin.android.data.experiments.ExperimentDao_Impl
import com.fenvilin.android.data.label.RoundLabelDao
import com.fenvilin.android.data.label.RoundLabelDao_Impl
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl
import com.fenvilin.android.data.player.PlayerDao
import com.fenvilin.android.data.player.PlayerDao_Impl
import com.fenvilin.android.data.rulebook.RulebookDao
import com.fenvilin.android.data.rulebook.RulebookDao_Impl
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao_Impl
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao_Impl
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao_Impl
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao_Impl
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao_Impl
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao_Impl
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao_Impl
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao_Impl
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao_Impl
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao_Impl
import com.fenvilin.android.data.store.StoreDao
import com.fenvilin.android.data.store.StoreDao_Impl
import com.fenvilin.android.data.streaks.ScoringStreakDao
import com.fenvilin.android.data.streaks.ScoringStreakDao_Impl
import com.fenvilin.android.data.wearables.garmin.PairedGarminDeviceDao
import com.fenvilin.android.data.wearables.garmin.PairedGarminDeviceDao_Impl

import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming")
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Every DAO field follows this pattern. Kotlin's lazy defaults to a synchronized mode, so the
     * first thread to read value runs the block, and any thread racing it waits and gets that same
     * object. Inside the block, this is the enclosing AppDatabase_Impl, not the Lazy, so each DAO
     * is bound to the database instance that owns the field. A second database instance gets its
     * own separate DAO objects.
     */
    private val _pairedGarminDeviceDao: Lazy<PairedGarminDeviceDao> = lazy { PairedGarminDeviceDao_Impl(this) }

    /**
     * No lazy field reads another one. DAOs are therefore constructed in the order their getters
     * are first called, not in the order the fields are declared here.
     */
    private val _storeDao: Lazy<StoreDao> = lazy { StoreDao_Impl(this) }

    private val _rulebookDao: Lazy<RulebookDao> = lazy { RulebookDao_Impl(this) }

    private val _courseRatingDao: Lazy<CourseRatingDao> = lazy { CourseRatingDao_Impl(this) }

    private val _discDao: Lazy<DiscDao> = lazy { DiscDao_Impl(this) }

    /**
     * The spelling RalteRen is used alike by the DAO type, this field, the getter ralteRenDao and
     * the "RalteRen" string in both table lists. A rename has to touch each of those places
     * together.
     */
    private val _ralteRenDao: Lazy<RalteRenDao> = lazy { RalteRenDao_Impl(this) }

    private val _discManufacturerDao: Lazy<DiscManufacturerDao> = lazy { DiscManufacturerDao_Impl(this) }

    private val _courseDao: Lazy<CourseDao> = lazy { CourseDao_Impl(this) }

    private val _courseLayoutConfigurationDao: Lazy<CourseLayoutConfigurationDao> = lazy { CourseLayoutConfigurationDao_Impl(this) }

    private val _courseHoleDao: Lazy<CourseHoleDao> = lazy { CourseHoleDao_Impl(this) }

    private val _teeTypeDao: Lazy<TeeTypeDao> = lazy { TeeTypeDao_Impl(this) }

    private val _teePositionDao: Lazy<TeePositionDao> = lazy { TeePositionDao_Impl(this) }

    private val _teePositionLabelDao: Lazy<TeePositionLabelDao> = lazy { TeePositionLabelDao_Impl(this) }

    private val _teePositionAndLabelCrossRefDao: Lazy<TeePositionAndLabelCrossRefDao> = lazy { TeePositionAndLabelCrossRefDao_Impl(this) }

    private val _courseBasketModelDao: Lazy<CourseBasketModelDao> = lazy { CourseBasketModelDao_Impl(this) }

    private val _targetTypeDao: Lazy<TargetTypeDao> = lazy { TargetTypeDao_Impl(this) }

    private val _targetPositionDao: Lazy<TargetPositionDao> = lazy { TargetPositionDao_Impl(this) }

    private val _targetPositionLabelDao: Lazy<TargetPositionLabelDao> = lazy { TargetPositionLabelDao_Impl(this) }

    /**
     * The DAO constructor does not run until its getter is first called. Until then, each field
     * holds only an unevaluated Lazy, and building AppDatabase_Impl does not construct any DAO
     * through these fields.
     */
    private val _targetPositionAndLabelCrossRefDao: Lazy<TargetPositionAndLabelCrossRefDao> =
        lazy { TargetPositionAndLabelCrossRefDao_Impl(this) }

    private val _coursePathConfigurationDao: Lazy<CoursePathConfigurationDao> = lazy { CoursePathConfigurationDao_Impl(this) }

    private val _courseHoleAndTeePositionCrossRefDao: Lazy<CourseHoleAndTeePositionCrossRefDao> =
        lazy { CourseHoleAndTeePositionCrossRefDao_Impl(this) }

    private val _courseHoleAndTargetPositionCrossRefDao: Lazy<CourseHoleAndTargetPositionCrossRefDao> =
        lazy { CourseHoleAndTargetPositionCrossRefDao_Impl(this) }

    private val _courseLayoutDao: Lazy<CourseLayoutDao> = lazy { CourseLayoutDao_Impl(this) }

    private val _courseLayoutHoleDao: Lazy<CourseLayoutHoleDao> = lazy { CourseLayoutHoleDao_Impl(this) }

    private val _courseConditionsDao: Lazy<CourseConditionsDao> = lazy { CourseConditionsDao_Impl(this) }

    private val _courseListDao: Lazy<CourseListDao> = lazy { CourseListDao_Impl(this) }

    private val _playerDao: Lazy<PlayerDao> = lazy { PlayerDao_Impl(this) }

    /**
     * Scorecard-prefixed fields are distinct from the course-prefixed ones above. Each has its own
     * DAO type and its own table string in the lists, such as "TeePosition" beside
     * "ScorecardTeePosition", so changes to one family do not carry over to the other.
     */
    private val _scorecardDao: Lazy<ScorecardDao> = lazy { ScorecardDao_Impl(this) }

    private val _scorecardBasketModelDao: Lazy<ScorecardBasketModelDao> = lazy { ScorecardBasketModelDao_Impl(this) }

    private val _scorecardLayoutHoleDao: Lazy<ScorecardLayoutHoleDao> = lazy { ScorecardLayoutHoleDao_Impl(this) }

    private val _scorecardTargetPositionDao: Lazy<ScorecardTargetPositionDao> = lazy { ScorecardTargetPositionDao_Impl(this) }

    private val _scorecardTargetPositionAndLabelCrossRefDao: Lazy<ScorecardTargetPositionAndLabelCrossRefDao> =
        lazy { ScorecardTargetPositionAndLabelCrossRefDao_Impl(this) }

    private val _scorecardTargetPositionLabelDao: Lazy<ScorecardTargetPositionLabelDao> = lazy { ScorecardTargetPositionLabelDao_Impl(this) }

    private val _scorecardTargetTypeDao: Lazy<ScorecardTargetTypeDao> = lazy { ScorecardTargetTypeDao_Impl(this) }

    private val _scorecardTeePositionDao: Lazy<ScorecardTeePositionDao> = lazy { ScorecardTeePositionDao_Impl(this) }

    private val _scorecardTeePositionLabelDao: Lazy<ScorecardTeePositionLabelDao> = lazy { ScorecardTeePositionLabelDao_Impl(this) }

    private val _scorecardTeeTypeDao: Lazy<ScorecardTeeTypeDao> = lazy { ScorecardTeeTypeDao_Impl(this) }

    private val _scorecardTeePositionAndLabelCrossRefDao: Lazy<ScorecardTeePositionAndLabelCrossRefDao> =
        lazy { ScorecardTeePositionAndLabelCrossRefDao_Impl(this) }

    private val _scorecardEntryDao: Lazy<ScorecardEntryDao> = lazy { ScorecardEntryDao_Impl(this) }

    private val _scorecardHoleDao: Lazy<ScorecardHoleDao> = lazy { ScorecardHoleDao_Impl(this) }

    /**
     * The field and its type keep the spelling ScorecaredEntryAndPlayerCrossRef, while the table
     * string in both lists is "ScorecardEntryAndPlayerCrossRef". The Kotlin type name and the
     * table string are separate values, so renaming the type leaves that table string unchanged.
     */
    private val _scorecaredEntryAndPlayerCrossRefDao: Lazy<ScorecaredEntryAndPlayerCrossRefDao> =
        lazy { ScorecaredEntryAndPlayerCrossRefDao_Impl(this) }

    private val _scoringStreakDao: Lazy<ScoringStreakDao> = lazy { ScoringStreakDao_Impl(this) }

    /**
     * The live and summary location track DAOs are separate objects with separate lazy fields. The
     * tracker lists "LiveLocationTrackDataPoint" and "SummaryLocationTrackDataPoint" as two names,
     * and with no shadow or view mapping, a write under one name is reported only under that name.
     */
    private val _liveLocationTrackDataPointDao: Lazy<LiveLocationTrackDataPointDao> = lazy { LiveLocationTrackDataPointDao_Impl(this) }

    private val _summaryLocationTrackDataPointDao: Lazy<SummaryLocationTrackDataPointDao> =
        lazy { SummaryLocationTrackDataPointDao_Impl(this) }

    private val _courseBadgeDao: Lazy<CourseBadgeDao> = lazy { CourseBadgeDao_Impl(this) }

    private val _experimentDao: Lazy<ExperimentDao> = lazy { ExperimentDao_Impl(this) }

    private val _roundLabelDao: Lazy<RoundLabelDao> = lazy { RoundLabelDao_Impl(this) }

    private val _roundPhotoDao: Lazy<RoundPhotoDao> = lazy { RoundPhotoDao_Impl(this) }

    /**
     * Returns a new OpenDelegate on each call, handing it this database instance. Nothing here
     * caches the delegate, so whatever state it keeps lives in the object that the caller of this
     * method holds.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = OpenDelegate(this)

    /**
     * Forwards the connection unchanged to the base class's internalInitInvalidationTracker and
     * adds no logic of its own. It gives code that holds this instance a way to run that base
     * step.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Only the tables named in the call below are cleared; a table left out of that list would
     * keep its rows after a clear. The list matches the tracker's names in content and order, so
     * every table that can be cleared is also one whose changes are tracked.
     */
    override fun clearAllTables() {
        // The leading true tells Room that the schema has foreign keys. The clear then relaxes
        // foreign-key enforcement while it deletes, so the tables can be emptied in the listed
        // order without a constraint stopping it partway. The 48 names follow as varargs.
        super.performClear(true, "PairedGarminDevice", "Store", "Rulebook", "CourseRating", "Disc", "RalteRen", "DiscManufacturer", "Course", "CourseLayoutConfiguration", "CourseHole", "TeeType", "TeePosition", "TeePositionLabel", "TeePositionAndLabelCrossRef", "CourseBasketModel", "TargetType", "TargetPosition", "TargetPositionLabel", "TargetPositionAndLabelCrossRef", "CoursePathConfiguration", "CourseHoleAndTeePositionCrossRef", "CourseHoleAndTargetPositionCrossRef", "CourseLayout", "CourseLayoutHole", "CourseConditions", "CourseList", "Player", "Scorecard", "ScorecardBasketModel", "ScorecardLayoutHole", "ScorecardTargetPosition", "ScorecardTargetPositionAndLabelCrossRef", "ScorecardTargetPositionLabel", "ScorecardTargetType", "ScorecardTeePosition", "ScorecardTeePositionLabel", "ScorecardTeeType", "ScorecardTeePositionAndLabelCrossRef", "ScorecardEntry", "ScorecardHole", "ScorecardEntryAndPlayerCrossRef", "ScoringStreak", "LiveLocationTrackDataPoint", "SummaryLocationTrackDataPoint", "CourseBadge", "Experiment", "RoundLabel", "RoundPhoto")
    }

    /**
     * Room selects steps by their start and end versions and chains them to bring an older file up
     * to the current schema; the highest end version listed is 54. Position in the list does not
     * decide which step runs, only the version pair does. The autoMigrationSpecs map is not read
     * here because no step is given a spec, which matches the empty set returned by
     * getRequiredAutoMigrationSpecClasses.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): MutableList<Migration> = mutableListOf<Migration>(
        AppDatabase_AutoMigration_1_2_Impl(1, 2),
        AppDatabase_AutoMigration_2_3_Impl(2, 3),
        AppDatabase_AutoMigration_3_4_Impl(3, 4),
        AppDatabase_AutoMigration_4_5_Impl(4, 5),
        AppDatabase_AutoMigration_5_6_Impl(5, 6),
        AppDatabase_AutoMigration_6_7_Impl(6, 7),
        AppDatabase_AutoMigration_7_8_Impl(7, 8),
        AppDatabase_AutoMigration_9_10_Impl(),
        AppDatabase_AutoMigration_10_11_Impl(),
        AppDatabase_AutoMigration_11_12_Impl(11, 12),
        AppDatabase_AutoMigration_13_14_Impl(13, 14),
        AppDatabase_AutoMigration_14_15_Impl(14, 15),
        AppDatabase_AutoMigration_15_16_Impl(15, 16),
        AppDatabase_AutoMigration_16_17_Impl(),
        AppDatabase_AutoMigration_17_18_Impl(),
        AppDatabase_AutoMigration_18_19_Impl(18, 19),
        AppDatabase_AutoMigration_19_20_Impl(19, 20),
        AppDatabase_AutoMigration_20_21_Impl(20, 21),
        AppDatabase_AutoMigration_21_22_Impl(21, 22),
        AppDatabase_AutoMigration_22_23_Impl(22, 23),
        AppDatabase_AutoMigration_23_24_Impl(),
        AppDatabase_AutoMigration_24_25_Impl(24, 25),
        AppDatabase_AutoMigration_25_26_Impl(25, 26),
        AppDatabase_AutoMigration_26_27_Impl(),
        AppDatabase_AutoMigration_27_28_Impl(27, 28),
        AppDatabase_AutoMigration_28_29_Impl(28, 29),
        AppDatabase_AutoMigration_29_30_Impl(29, 30),
        AppDatabase_AutoMigration_30_31_Impl(30, 31),
        AppDatabase_AutoMigration_31_32_Impl(),
        AppDatabase_AutoMigration_32_33_Impl(32, 33),
        AppDatabase_AutoMigration_33_34_Impl(),
        AppDatabase_AutoMigration_34_35_Impl(34, 35),
        AppDatabase_AutoMigration_35_36_Impl(),
        AppDatabase_AutoMigration_36_37_Impl(),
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
        AppDatabase_AutoMigration_49_50_Impl(),
        AppDatabase_AutoMigration_50_51_Impl(50, 51),
        AppDatabase_AutoMigration_51_52_Impl(51, 52),
        AppDatabase_AutoMigration_52_53_Impl(),
        AppDatabase_AutoMigration_53_54_Impl(53, 54),
    )

    /**
     * Builds the tracker Room uses to turn writes into change notices per table name. A table
     * whose name is not passed here cannot have its changes tracked through this tracker.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // This map lets Room report a write to one table under another table's name. It is left
        // empty, so each write is reported under the table actually written.
        val shadowTablesMap = mutableMapOf<String, String>()
        // This map holds view names and the tables each view reads; it is empty here. An observer
        // therefore sees a change only when one of the tables named below is written.
        val viewTable = mutableMapOf<String, Set<String>>()
        // Takes this database first, then the two maps, then the 48 tracked names as varargs. The
        // names repeat the clearAllTables list in the same order, which makes a side-by-side check
        // of the two lists simple after an edit.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTable,
            "PairedGarminDevice",
            "Store",
            "Rulebook",
            "CourseRating",
            "Disc",
            "RalteRen",
            "DiscManufacturer",
            "Course",
            "CourseLayoutConfiguration",
            "CourseHole",
            "TeeType",
            "TeePosition",
            "TeePositionLabel",
            "TeePositionAndLabelCrossRef",
            "CourseBasketModel",
            "TargetType",
            "TargetPosition",
            "TargetPositionLabel",
            "TargetPositionAndLabelCrossRef",
            "CoursePathConfiguration",
            "CourseHoleAndTeePositionCrossRef",
            "CourseHoleAndTargetPositionCrossRef",
            "CourseLayout",
            "CourseLayoutHole",
            "CourseConditions",
            "CourseList",
            "Player",
            "Scorecard",
            "ScorecardBasketModel",
            "ScorecardLayoutHole",
            "ScorecardTargetPosition",
            "ScorecardTargetPositionAndLabelCrossRef",
            "ScorecardTargetPositionLabel",
            "ScorecardTargetType",
            "ScorecardTeePosition",
            "ScorecardTeePositionLabel",
            "ScorecardTeeType",
            "ScorecardTeePositionAndLabelCrossRef",
            "ScorecardEntry",
            "ScorecardHole",
            "ScorecardEntryAndPlayerCrossRef",
            "ScoringStreak",
            "LiveLocationTrackDataPoint",
            "SummaryLocationTrackDataPoint",
            "CourseBadge",
            "Experiment",
            "RoundLabel",
            "RoundPhoto",
        )
    }

    /**
     * Maps each DAO interface to the type-converter classes whose instances must be handed to the
     * builder. Every list is empty, so no DAO here needs a supplied converter instance. The 48
     * keys are the DAO interfaces behind the getters below, in a different order from the fields.
     * Order has no effect, since the map is read by key.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        PairedGarminDeviceDao::class to emptyList(),
        StoreDao::class to emptyList(),
        RulebookDao::class to emptyList(),
        CourseRatingDao::class to emptyList(),
        CourseDao::class to emptyList(),
        CourseLayoutConfigurationDao::class to emptyList(),
        CourseHoleDao::class to emptyList(),
        TeeTypeDao::class to emptyList(),
        TeePositionDao::class to emptyList(),
        TeePositionLabelDao::class to emptyList(),
        TeePositionAndLabelCrossRefDao::class to emptyList(),
        CourseBasketModelDao::class to emptyList(),
        TargetTypeDao::class to emptyList(),
        TargetPositionDao::class to emptyList(),
        TargetPositionLabelDao::class to emptyList(),
        TargetPositionAndLabelCrossRefDao::class to emptyList(),
        CoursePathConfigurationDao::class to emptyList(),
        CourseHoleAndTeePositionCrossRefDao::class to emptyList(),
        CourseHoleAndTargetPositionCrossRefDao::class to emptyList(),
        CourseLayoutDao::class to emptyList(),
        CourseConditionsDao::class to emptyList(),
        CourseListDao::class to emptyList(),
        PlayerDao::class to emptyList(),
        ScorecardDao::class to emptyList(),
        ScorecardBasketModelDao::class to emptyList(),
        ScorecardLayoutHoleDao::class to emptyList(),
        ScorecardTargetPositionDao::class to emptyList(),
        ScorecardTargetPositionAndLabelCrossRefDao::class to emptyList(),
        ScorecardTargetPositionLabelDao::class to emptyList(),
        ScorecardTargetTypeDao::class to emptyList(),
        ScorecardTeePositionDao::class to emptyList(),
        ScorecardTeePositionLabelDao::class to emptyList(),
        ScorecardTeeTypeDao::class to emptyList(),
        ScorecardTeePositionAndLabelCrossRefDao::class to emptyList(),
        ScorecardEntryDao::class to emptyList(),
        ScorecardHoleDao::class to emptyList(),
        ScorecaredEntryAndPlayerCrossRefDao::class to emptyList(),
        CourseLayoutHoleDao::class to emptyList(),
        DiscDao::class to emptyList(),
        RalteRenDao::class to emptyList(),
        DiscManufacturerDao::class to emptyList(),
        ScoringStreakDao::class to emptyList(),
        LiveLocationTrackDataPointDao::class to emptyList(),
        SummaryLocationTrackDataPointDao::class to emptyList(),
        CourseBadgeDao::class to emptyList(),
        ExperimentDao::class to emptyList(),
        RoundLabelDao::class to emptyList(),
        RoundPhotoDao::class to emptyList(),
    )

    /**
     * With an empty set, Room expects no AutoMigrationSpec instances from the builder. A step that
     * takes a spec would need its class named here, so that Room can look its instance up in the
     * map passed to createAutoMigrations.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

    /**
     * Each getter returns its lazy field's value. The first call for a DAO constructs it, and
     * every later call on this database returns that same object. For example, two calls to
     * pairedGarminDeviceDao() yield one instance, built during the first call.
     */
    override fun pairedGarminDeviceDao(): PairedGarminDeviceDao {
        // Reading value here is the only place that triggers construction of this DAO; nothing
        // else in the class reads _pairedGarminDeviceDao.
        return _pairedGarminDeviceDao.value
    }

    /**
     * Block-bodied and expression-bodied getters here act the same: each returns its field's value
     * and does no other work.
     */
    override fun storeDao(): StoreDao {
        return _storeDao.value
    }

    override fun rulebookDao(): RulebookDao = _rulebookDao.value

    override fun courseRatingDao(): CourseRatingDao = _courseRatingDao.value

    override fun discDao(): DiscDao {
        return _discDao.value
    }

    override fun ralteRenDao(): RalteRenDao = _ralteRenDao.value

    override fun discManufacturerDao(): DiscManufacturerDao = _discManufacturerDao.value

    override fun courseDao(): CourseDao = _courseDao.value

    override fun courseLayoutConfigurationDao(): CourseLayoutConfigurationDao = _courseLayoutConfigurationDao.value

    override fun courseHoleDao(): CourseHoleDao = _courseHoleDao.value

    override fun teeTypeDao(): TeeTypeDao = _teeTypeDao.value

    override fun teePositionDao(): TeePositionDao = _teePositionDao.value

    override fun teePositionLabelDao(): TeePositionLabelDao = _teePositionLabelDao.value

    override fun teePositionAndLabelCrossRefDao(): TeePositionAndLabelCrossRefDao = _teePositionAndLabelCrossRefDao.value

    override fun courseBasketModelDao(): CourseBasketModelDao = _courseBasketModelDao.value

    override fun targetTypeDao(): TargetTypeDao = _targetTypeDao.value

    override fun targetPositionDao(): TargetPositionDao = _targetPositionDao.value

    override fun targetPositionLabelDao(): TargetPositionLabelDao = _targetPositionLabelDao.value

    override fun targetPositionAndLabelCrossRefDao(): TargetPositionAndLabelCrossRefDao = _targetPositionAndLabelCrossRefDao.value

    override fun coursePathConfigurationDao(): CoursePathConfigurationDao = _coursePathConfigurationDao.value

    override fun courseHoleAndTeePositionCrossRefDao(): CourseHoleAndTeePositionCrossRefDao = _courseHoleAndTeePositionCrossRefDao.value

    override fun courseHoleAndTargetPositionCrossRefDao(): CourseHoleAndTargetPositionCrossRefDao =
        _courseHoleAndTargetPositionCrossRefDao.value

    override fun courseLayoutDao(): CourseLayoutDao = _courseLayoutDao.value

    override fun courseLayoutHoleDao(): CourseLayoutHoleDao = _courseLayoutHoleDao.value

    override fun courseConditionsDao(): CourseConditionsDao = _courseConditionsDao.value

    override fun courseListDao(): CourseListDao = _courseListDao.value

    override fun playerDao(): PlayerDao = _playerDao.value

    override fun scorecardDao(): ScorecardDao = _scorecardDao.value

    override fun scorecardBasketModelDao(): ScorecardBasketModelDao = _scorecardBasketModelDao.value

    override fun scorecardLayoutHoleDao(): ScorecardLayoutHoleDao = _scorecardLayoutHoleDao.value

    override fun scorecardTargetPositionDao(): ScorecardTargetPositionDao = _scorecardTargetPositionDao.value

    override fun scorecardTargetPositionAndLabelCrossRefDao(): ScorecardTargetPositionAndLabelCrossRefDao =
        _scorecardTargetPositionAndLabelCrossRefDao.value

    override fun scorecardTargetPositionLabelDao(): ScorecardTargetPositionLabelDao = _scorecardTargetPositionLabelDao.value

    override fun scorecardTargetTypeDao(): ScorecardTargetTypeDao = _scorecardTargetTypeDao.value

    override fun scorecardTeePositionDao(): ScorecardTeePositionDao = _scorecardTeePositionDao.value

    override fun scorecardTeePositionLabelDao(): ScorecardTeePositionLabelDao = _scorecardTeePositionLabelDao.value

    override fun scorecardTeeTypeDao(): ScorecardTeeTypeDao = _scorecardTeeTypeDao.value

    override fun scorecardTeePositionAndLabelCrossRefDao(): ScorecardTeePositionAndLabelCrossRefDao =
        _scorecardTeePositionAndLabelCrossRefDao.value

    override fun scorecardEntryDao(): ScorecardEntryDao = _scorecardEntryDao.value

    override fun scorecardHoleDao(): ScorecardHoleDao = _scorecardHoleDao.value

    /**
     * The getter is spelled scorecardEntryAndPlayerCrossRefDao, while its return type and backing
     * field are spelled ScorecaredEntryAndPlayerCrossRefDao. A usage search needs to try both
     * spellings.
     */
    override fun scorecardEntryAndPlayerCrossRefDao(): ScorecaredEntryAndPlayerCrossRefDao = _scorecaredEntryAndPlayerCrossRefDao.value

    override fun scoringStreakDao(): ScoringStreakDao = _scoringStreakDao.value

    override fun liveLocationTrackDataPointDao(): LiveLocationTrackDataPointDao = _liveLocationTrackDataPointDao.value

    override fun summaryLocationTrackDataPointDao(): SummaryLocationTrackDataPointDao = _summaryLocationTrackDataPointDao.value

    override fun courseBadgeDao(): CourseBadgeDao = _courseBadgeDao.value

    override fun experimentDao(): ExperimentDao {
        return _experimentDao.value
    }

    override fun roundLabelDao(): RoundLabelDao {
        return _roundLabelDao.value
    }

    /**
     * Like every getter here, this one may be called in any order relative to the others, because
     * each lazy field is independent and builds only its own DAO.
     */
    override fun roundPhotoDao(): RoundPhotoDao {
        return _roundPhotoDao.value
    }
}
