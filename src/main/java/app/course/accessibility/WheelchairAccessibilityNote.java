/*
 * Supplies one fixed sample accessibility section that pairs a course note with the WHEELCHAIR
 * level.
 */
package app.course.accessibility;

import com.fenvilin.android.data.course.Course;

public abstract class WheelchairAccessibilityNote {

    public static final AccessibilitySectionState SAMPLE = new AccessibilitySectionState("First 9 are accessible. But hole 6 is a little muddy after rain. ", Course.Accessibility.WHEELCHAIR);
}
