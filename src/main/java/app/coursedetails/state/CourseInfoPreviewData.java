/*
 * Holds one sample terrain row, built once at class load: 1 hr 30m, 2.3 km and HILLY elevation.
 */
package app.coursedetails.state;

import com.fenvilin.android.data.course.Elevation;

public abstract class CourseInfoPreviewData {
    public static final CourseTerrainRowState elevationInfo = new CourseTerrainRowState(
            "1 hr 30m",
            "2.3 km",
            Elevation.HILLY
    );
}
