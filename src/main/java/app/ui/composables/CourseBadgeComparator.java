/*
 * Orders course badges by year, newest first, by comparing the second badge's year against the
 * first badge's year.
 */
package app.ui.composables;

import kotlin.comparisons.ComparisonsKt;

import com.fenvilin.android.data.course.badge.CourseBadge;

import java.util.Comparator;

public final class CourseBadgeComparator implements Comparator {
    public final int order;

    public CourseBadgeComparator(final int order) {
        this.order = order;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Both branches compare in the same way, so any order value gives the same descending
        // sort. For example, badges from 2019 and 2021 put 2021 first.
        switch (this.order) {
            default: {
                return ComparisonsKt.compareValues(((CourseBadge) o2).getYear(), ((CourseBadge) o).getYear());
            }
            case 0: {
                return ComparisonsKt.compareValues(((CourseBadge) o2).getYear(), ((CourseBadge) o).getYear());
            }
        }
    }
}
