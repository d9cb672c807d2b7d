/*
 * Maps each Course.Accessibility constant's ordinal to a case number for switch dispatch:
 * NOT_ACCESSIBLE to 1, LIMITED to 2 and WHEELCHAIR to 3.
 */
package app.course.accessibility;

import com.fenvilin.android.data.course.Course;

public abstract class CourseAccessibilityMap {

    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$Accessibility;

    static {
        // The array is sized by the runtime constant count, and any unlisted constant keeps 0;
        // each NoSuchFieldError catch skips a constant that is missing at runtime.
        int[] ordinals = new int[Course.Accessibility.values().length];
        try {
            ordinals[Course.Accessibility.NOT_ACCESSIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Course.Accessibility.LIMITED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Course.Accessibility.WHEELCHAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$Accessibility = ordinals;
    }
}
