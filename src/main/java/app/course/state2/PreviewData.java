/*
 * Holds a sample CourseNameAndLocationState built at class load from fixed name and place strings,
 * DistanceConstants.DEFAULT and CourseComposablesKt.defaultZoom. Reading
 * CourseListDefaults.defaultCourseId in the static block also loads that class.
 */
package app.course.state2;

import app.map.overlay.DistanceConstants;
import app.map.overlay.DistanceIndicatorState;

public abstract class PreviewData {
    public static final CourseNameAndLocationState previewCourse;

    static {
        DistanceIndicatorState distanceIndicatorState = DistanceConstants.DEFAULT;
        previewCourse = new CourseNameAndLocationState("Maple Hill", "Nowhere, MA", null, distanceIndicatorState, CourseComposablesKt.defaultZoom, null, false, false);
        int defaultCourseId = CourseListDefaults.defaultCourseId;
    }
}
