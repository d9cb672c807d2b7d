/*
 * Builds a table from CourseConditions.Status ordinals to switch case numbers: CAUTION is case 1
 * and FAIR is case 2, and every other status stays 0.
 */
package app.course.conditions;

import com.fenvilin.android.data.course.conditions.CourseConditions;

public abstract class CautionFairSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$conditions$CourseConditions$Status;

    static {
        int[] map = new int[CourseConditions.Status.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when the loaded enum lacks that constant,
        // so class initialization still succeeds.
        try {
            map[CourseConditions.Status.CAUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CourseConditions.Status.FAIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$course$conditions$CourseConditions$Status = map;
    }
}
