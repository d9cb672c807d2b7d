/*
 * Builds an int table once at class load, indexed by ClickAction position, for a switch over click
 * actions to look up.
 */
package app.coursedetails.state;

import com.fenvilin.android.ui.course.details.CourseDetailsBannerState$ClickAction;

public abstract class CourseBannerClickActionMap {
    public static final int[] $SwitchMap$com$fenvilin$android$ui$course$details$CourseDetailsBannerState$ClickAction;

    // Switch table for ClickAction; only SCROLL_TO_EVENTS is mapped.
    static {
        int[] mapping = new int[CourseDetailsBannerState$ClickAction.values().length];
        try {
            CourseDetailsBannerState$ClickAction action = CourseDetailsBannerState$ClickAction.SCROLL_TO_EVENTS;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenvilin$android$ui$course$details$CourseDetailsBannerState$ClickAction = mapping;
    }
}
