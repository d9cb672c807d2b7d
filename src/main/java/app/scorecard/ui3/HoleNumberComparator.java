package app.scorecard.ui3;

import app.ui.compose.FeedUiKt;
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper;

import java.util.Comparator;

public final class HoleNumberComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders wrappers by their hole's number; any other element type throws
        // ClassCastException.
        return FeedUiKt.compareNullable(((CourseLayoutHoleDataWrapper) obj).getHole().getNumber(), ((CourseLayoutHoleDataWrapper) obj2).getHole().getNumber());
    }
}
