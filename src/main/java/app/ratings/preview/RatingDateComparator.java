/*
 * A Comparator over RatingLayoutCourseDataWrapper items whose mode picks the sort key. Both modes
 * pass the second item's key first, which reverses whatever order FeedUiKt.compareNullable gives
 * for the pair in argument order.
 */
package app.ratings.preview;

import app.ui.compose.FeedUiKt;

import com.fenvilin.android.data.course.rating.RatingLayoutCourseDataWrapper;

import java.util.Comparator;
import java.util.Date;

public final class RatingDateComparator implements Comparator {
    public final int mode;

    public RatingDateComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Mode 0 compares the later of the m() and k() dates from c(); any other mode compares the
        // e() values from c().
        switch (this.mode) {
            case 0:
                RatingLayoutCourseDataWrapper ratingLayoutCourseDataWrapper = (RatingLayoutCourseDataWrapper) obj2;
                Date primaryDate = ratingLayoutCourseDataWrapper.c().m();
                long otherSecondaryTime = 0;
                // A null date counts as 0 milliseconds, so an item with no dates ranks as if dated
                // at the epoch. Example: m() at 1,000 ms and a null k() give 1,000; m() at 1,000
                // ms and k() at 3,000 ms give 3,000.
                long primaryTime = primaryDate != null ? primaryDate.getTime() : 0;
                Date secondaryDate = ratingLayoutCourseDataWrapper.c().k();
                Long max = Long.valueOf(Math.max(primaryTime, secondaryDate != null ? secondaryDate.getTime() : 0));
                RatingLayoutCourseDataWrapper ratingLayoutCourseDataWrapper2 = (RatingLayoutCourseDataWrapper) obj;
                Date otherPrimaryDate = ratingLayoutCourseDataWrapper2.c().m();
                long otherPrimaryTime = otherPrimaryDate != null ? otherPrimaryDate.getTime() : 0;
                Date otherSecondaryDate = ratingLayoutCourseDataWrapper2.c().k();
                if (otherSecondaryDate != null) {
                    otherSecondaryTime = otherSecondaryDate.getTime();
                }
                // obj2's value comes first, so the comparison is reversed relative to (obj, obj2).
                return FeedUiKt.compareNullable(max, Long.valueOf(Math.max(otherPrimaryTime, otherSecondaryTime)));
            default:
                // The same reversal applies here: obj2's e() is passed before obj's.
                return FeedUiKt.compareNullable(((RatingLayoutCourseDataWrapper) obj2).c().e(), ((RatingLayoutCourseDataWrapper) obj).c().e());
        }
    }
}
