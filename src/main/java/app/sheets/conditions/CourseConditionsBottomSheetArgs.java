/*
 * Holds the arguments for the course conditions sheet, a course id and an analytics source, with
 * value equality.
 */
package app.sheets.conditions;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;

public final class CourseConditionsBottomSheetArgs {

    public final int courseId;

    public final MixpanelEventSource analyticsSource;

    public CourseConditionsBottomSheetArgs(int courseId, MixpanelEventSource mixpanelEventSource) {
        this.courseId = courseId;
        this.analyticsSource = mixpanelEventSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseConditionsBottomSheetArgs)) {
            return false;
        }
        CourseConditionsBottomSheetArgs courseConditionsBottomSheetArgs = (CourseConditionsBottomSheetArgs) obj;
        // The source is compared with == rather than equals, so two sources match only when they
        // are the same object.
        if (this.courseId == courseConditionsBottomSheetArgs.courseId && this.analyticsSource == courseConditionsBottomSheetArgs.analyticsSource) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, courseId 5 gives 5 * 31 = 155, which is added to the source's hash; a null
        // source throws NullPointerException here.
        return this.analyticsSource.hashCode() + (Integer.hashCode(this.courseId) * 31);
    }

    @Override
    public final String toString() {
        return "CourseConditionsBottomSheetArgs(courseId=" + this.courseId + ", analyticsSource=" + this.analyticsSource + ")";
    }
}
