/*
 * Holds a hole list, an expanded flag and a course layout id, with equals, hashCode and toString
 * based on those three fields.
 */
package app.course.stats;

import text.StringUtils;

import java.util.ArrayList;

import hashing.HashCombiner;

public final class CourseLayoutStatsHoleDistributionChartState {
    public final ArrayList holes;
    public final int courseLayoutId;
    public final boolean isExpanded;

    /**
     * The argument order differs from the field order: the layout id comes first, then the hole
     * list, then the expanded flag.
     */
    public CourseLayoutStatsHoleDistributionChartState(int i2, ArrayList arrayList, boolean z) {
        this.holes = arrayList;
        this.isExpanded = z;
        this.courseLayoutId = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseLayoutStatsHoleDistributionChartState)) {
            return false;
        }
        CourseLayoutStatsHoleDistributionChartState courseLayoutStatsHoleDistributionChartState = (CourseLayoutStatsHoleDistributionChartState) obj;
        // Compares the hole lists by content, with the flag and the id compared directly.
        return this.holes.equals(courseLayoutStatsHoleDistributionChartState.holes) && this.isExpanded == courseLayoutStatsHoleDistributionChartState.isExpanded && this.courseLayoutId == courseLayoutStatsHoleDistributionChartState.courseLayoutId;
    }

    public final int hashCode() {
        // Combines the holes hash times 31 with isExpanded through HashCombiner, then adds the
        // layout id's hash. It uses exactly the fields that equals compares.
        return Integer.hashCode(this.courseLayoutId) + HashCombiner.combineBoolean(this.holes.hashCode() * 31, 31, this.isExpanded);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseLayoutStatsHoleDistributionChartState(holes=");
        sb.append(this.holes);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", courseLayoutId=");
        // StringUtils.buildWithIntSuffix finishes off the layout id and the closing parenthesis,
        // and its result is returned.
        return StringUtils.buildWithIntSuffix(sb, this.courseLayoutId, ")");
    }
}
