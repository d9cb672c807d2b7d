package app.scorecard.ui3;

import kotlin.comparisons.ComparisonsKt;
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper;

import java.util.Comparator;

public final class HoleNumberComparator implements Comparator<Object> {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders wrappers by their hole's index; any other element type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((CourseLayoutHoleDataWrapper) obj).getCourseLayoutHole().getHoleIndex(), ((CourseLayoutHoleDataWrapper) obj2).getCourseLayoutHole().getHoleIndex());
    }
}
