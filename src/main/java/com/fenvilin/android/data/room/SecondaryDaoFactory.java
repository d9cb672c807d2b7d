/*
 * Creates one DAO implementation for an AppDatabase_Impl, choosing among eighteen types by
 * variant, in the same way as PrimaryDaoFactory but over a separate numbering. Every invoke call
 * builds a new instance and keeps nothing, and because variant is fixed at construction a given
 * factory always yields the same type.
 */
package com.fenvilin.android.data.room;

import com.fenvilin.android.data.course.CourseDao_Impl;
import com.fenvilin.android.data.course.badge.CourseBadgeDao_Impl;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao_Impl;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao_Impl;
import com.fenvilin.android.data.course.hole.CourseHoleDao_Impl;
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao_Impl;
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao_Impl;
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao_Impl;
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao_Impl;
import com.fenvilin.android.data.course.target.position.TargetPositionDao_Impl;
import com.fenvilin.android.data.course.target.type.TargetTypeDao_Impl;
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao_Impl;
import com.fenvilin.android.data.course.tee.position.TeePositionDao_Impl;
import com.fenvilin.android.data.course.tee.type.TeeTypeDao_Impl;
import com.fenvilin.android.data.experiments.ExperimentDao_Impl;
import com.fenvilin.android.data.label.RoundLabelDao_Impl;
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl;
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao_Impl;

import kotlin.jvm.functions.Function0;

public final class SecondaryDaoFactory implements Function0<Object> {
    /** Selects which DAO {@link #invoke} creates. */
    public final int variant;
    /**
     * Handed to every DAO this factory builds.
     */
    public final AppDatabase_Impl database;

    public SecondaryDaoFactory(AppDatabase_Impl database, int variant) {
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Numbers 0 to 16 each have a case; 17 and any other value fall to the default. For
        // example, variant 10 yields TeePositionDao_Impl and variant 17 or -1 yields
        // CourseHoleAndTargetPositionCrossRefDao_Impl.
        switch (this.variant) {
            case 0:
                // Case 0 builds a location-track DAO; its sibling
                // LiveLocationTrackDataPointDao_Impl comes from PrimaryDaoFactory's default
                // instead.
                return new SummaryLocationTrackDataPointDao_Impl(this.database);
            case 1:
                return new CourseBadgeDao_Impl(this.database);
            case 2:
                return new ExperimentDao_Impl(this.database);
            case 3:
                return new TargetTypeDao_Impl(this.database);
            case 4:
                // The same number means a different DAO in each factory: 4 builds
                // RoundLabelDao_Impl here but CourseListDao_Impl in PrimaryDaoFactory.
                return new RoundLabelDao_Impl(this.database);
            case 5:
                return new RoundPhotoDao_Impl(this.database);
            case 6:
                return new CourseDao_Impl(this.database);
            case 7:
                return new CourseLayoutConfigurationDao_Impl(this.database);
            case 8:
                return new CourseHoleDao_Impl(this.database);
            case 9:
                return new TeeTypeDao_Impl(this.database);
            case 10:
                return new TeePositionDao_Impl(this.database);
            case 11:
                return new TeePositionLabelDao_Impl(this.database);
            case 12:
                return new TargetPositionDao_Impl(this.database);
            case 13:
                return new TargetPositionLabelDao_Impl(this.database);
            case 14:
                return new TargetPositionAndLabelCrossRefDao_Impl(this.database);
            case 15:
                return new CoursePathConfigurationDao_Impl(this.database);
            // Adding a new case 17 would take variant 17 away from
            // CourseHoleAndTargetPositionCrossRefDao_Impl, which now owns 17 and every other
            // unlisted value through the default.
            case 16:
                return new CourseHoleAndTeePositionCrossRefDao_Impl(this.database);
            default:
                return new CourseHoleAndTargetPositionCrossRefDao_Impl(this.database);
        }
    }
}
