/*
 * Shares one details-row sample built from false, the easy difficulty, a time string, a distance
 * string and the elevation sample from ElevationRowPreviews.
 */
package course.layout.state;

public abstract class HoleDetailsPreviews {
    public static final LayoutDetailsRowState sample = new LayoutDetailsRowState(
            false,
            DifficultyStates.easy,
            "Est. 1h 15m",
            "2.3 mi",
            ElevationRowPreviews.sample
    );
}
