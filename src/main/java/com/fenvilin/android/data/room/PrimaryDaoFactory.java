/*
 * Creates one DAO implementation for an AppDatabase_Impl, with variant choosing which of thirty
 * types to build. Each invoke call constructs a new instance and this class keeps no reference to
 * it, so any reuse has to happen in whatever holds the factory. The variant is fixed at
 * construction, so one factory object always yields the same DAO type, and renumbering a case
 * changes what every existing constructor argument produces.
 */
package com.fenvilin.android.data.room;

import com.fenvilin.android.data.course.basket.CourseBasketModelDao_Impl;
import com.fenvilin.android.data.course.conditions.CourseConditionsDao_Impl;
import com.fenvilin.android.data.course.layout.CourseLayoutDao_Impl;
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao_Impl;
import com.fenvilin.android.data.course.list.CourseListDao_Impl;
import com.fenvilin.android.data.course.rating.CourseRatingDao_Impl;
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao_Impl;
import com.fenvilin.android.data.disc.DiscDao_Impl;
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerDao_Impl;
import com.fenvilin.android.data.disc.throwss.RalteRenDao_Impl;
import com.fenvilin.android.data.player.PlayerDao_Impl;
import com.fenvilin.android.data.rulebook.RulebookDao_Impl;
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl;
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao_Impl;
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao_Impl;
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao_Impl;
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl;
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao_Impl;
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao_Impl;
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao_Impl;
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao_Impl;
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao_Impl;
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao_Impl;
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao_Impl;
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao_Impl;
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao_Impl;
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao_Impl;
import com.fenvilin.android.data.store.StoreDao_Impl;
import com.fenvilin.android.data.streaks.ScoringStreakDao_Impl;
import com.fenvilin.android.data.wearables.garmin.PairedGarminDeviceDao_Impl;

import kotlin.jvm.functions.Function0;

public final class PrimaryDaoFactory implements Function0<Object> {
    /** Selects which DAO {@link #invoke} creates. */
    public final int variant;
    /**
     * Passed unchanged to every DAO constructor, so all DAOs built by factories sharing this
     * object work against the same database instance.
     */
    public final AppDatabase_Impl database;

    public PrimaryDaoFactory(AppDatabase_Impl database, int variant) {
        // Any int is accepted here; nothing checks the range until invoke maps it.
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Numbers 0 to 28 each map to one type; 29 and anything outside that range, including
        // negatives, fall to the default. For example, variant 25 yields a RalteRenDao_Impl and
        // variant 40 a LiveLocationTrackDataPointDao_Impl.
        switch (this.variant) {
            case 0:
                return new PairedGarminDeviceDao_Impl(this.database);
            case 1:
                return new CourseLayoutDao_Impl(this.database);
            case 2:
                return new StoreDao_Impl(this.database);
            case 3:
                return new CourseConditionsDao_Impl(this.database);
            case 4:
                return new CourseListDao_Impl(this.database);
            case 5:
                return new PlayerDao_Impl(this.database);
            // Cases 6 to 10 and 12 to 21 build DAOs from the scorecard packages; 11 sits between
            // them and builds one from the course.tee package, so the numbering does not follow
            // package boundaries.
            case 6:
                return new ScorecardDao_Impl(this.database);
            case 7:
                return new ScorecardBasketModelDao_Impl(this.database);
            case 8:
                return new ScorecardLayoutHoleDao_Impl(this.database);
            case 9:
                return new ScorecardTargetPositionDao_Impl(this.database);
            case 10:
                return new ScorecardTargetPositionAndLabelCrossRefDao_Impl(this.database);
            case 11:
                return new TeePositionAndLabelCrossRefDao_Impl(this.database);
            case 12:
                return new ScorecardTargetPositionLabelDao_Impl(this.database);
            case 13:
                return new ScorecardTargetTypeDao_Impl(this.database);
            case 14:
                return new RulebookDao_Impl(this.database);
            case 15:
                return new ScorecardTeePositionDao_Impl(this.database);
            case 16:
                return new ScorecardTeePositionLabelDao_Impl(this.database);
            case 17:
                return new ScorecardTeeTypeDao_Impl(this.database);
            case 18:
                return new ScorecardTeePositionAndLabelCrossRefDao_Impl(this.database);
            case 19:
                return new ScorecardEntryDao_Impl(this.database);
            case 20:
                return new ScorecardHoleDao_Impl(this.database);
            case 21:
                return new ScorecaredEntryAndPlayerCrossRefDao_Impl(this.database);
            case 22:
                return new CourseBasketModelDao_Impl(this.database);
            case 23:
                return new CourseLayoutHoleDao_Impl(this.database);
            // Cases 24, 25 and 27 build the disc-package DAOs, with the course rating DAO at 26
            // between them.
            case 24:
                return new DiscDao_Impl(this.database);
            case 25:
                return new RalteRenDao_Impl(this.database);
            case 26:
                return new CourseRatingDao_Impl(this.database);
            case 27:
                return new DiscManufacturerDao_Impl(this.database);
            case 28:
                return new ScoringStreakDao_Impl(this.database);
            // Reached by 29 and by every value without its own case; no variant throws, so an
            // out-of-range number still returns a DAO of this type.
            default:
                return new LiveLocationTrackDataPointDao_Impl(this.database);
        }
    }
}
