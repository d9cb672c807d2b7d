/*
 * Comparator over CourseStatsLayoutSection values in which a section without userStats counts as 0
 * plays.
 */
package app.course.state2;

import comparisons.Comparisons;

import java.util.Comparator;

import course.layout.state.UserStats;

// Orders sections by play count, highest first.
public final class RatingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // second is read before first, which reverses the order. For example, if first has 3 plays
        // and second has 5, the call compares 5 with 3, so second comes first.
        UserStats userStats = ((CourseStatsLayoutSection) second).layoutDetailsState.userStats;
        Integer playCount = userStats != null ? userStats.playCount : 0;
        UserStats userStats2 = ((CourseStatsLayoutSection) first).layoutDetailsState.userStats;
        return Comparisons.compareNullable(playCount, userStats2 != null ? userStats2.playCount : 0);
    }
}
