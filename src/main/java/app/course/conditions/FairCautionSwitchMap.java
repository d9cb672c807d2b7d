/*
 * Builds a table from CourseConditions.Status ordinals to switch case numbers with the reverse
 * numbering of CautionFairSwitchMap: FAIR is case 1 and CAUTION is case 2, and every other status
 * stays 0.
 */
package app.course.conditions;

import com.fenvilin.android.data.course.conditions.CourseConditions;

public abstract class FairCautionSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$conditions$CourseConditions$Status;

    static {
        int[] map = new int[CourseConditions.Status.values().length];
        // A constant missing from the loaded enum raises NoSuchFieldError, which skips only that
        // one assignment.
        try {
            map[CourseConditions.Status.FAIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CourseConditions.Status.CAUTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$course$conditions$CourseConditions$Status = map;
    }
}
