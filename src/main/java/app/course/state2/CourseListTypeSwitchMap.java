/*
 * Maps CourseList.Type ordinals to case numbers once at class load: PLAYED gets 1 and WISHLIST
 * gets 2. Any other constant keeps 0.
 */
package app.course.state2;

import com.fenvilin.android.data.course.list.CourseList;

// Ordinal lookup table for switches over CourseList.Type.
public abstract class CourseListTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$list$CourseList$Type;

    static {
        int[] table = new int[CourseList.Type.values().length];
        // Each store has its own try, so a missing constant's NoSuchFieldError leaves only that
        // slot at 0.
        try {
            table[CourseList.Type.PLAYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[CourseList.Type.WISHLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$fenvilin$android$data$course$list$CourseList$Type = table;
    }
}
