/*
 * Shares one elevation indicator sample, marked VERY_HILLY with the strings 120 ft and 80 ft,
 * which HoleDetailsPreviews reuses.
 */
package course.layout.state;

import com.fenvilin.android.data.course.Elevation;

public abstract class ElevationRowPreviews {
    public static final LayoutElevationIndicatorState sample =
            new LayoutElevationIndicatorState(Elevation.VERY_HILLY, "120 ft", "80 ft");
}
