/*
 * Provides two shared GlobalStatsAverageState samples: one available with average 59,
 * relativeToPar 2 and no trial highlight, and one wrapping the UnavailableState singleton.
 */
package course.layout.state;

public abstract class AvailabilityPreviews {
    public static final GlobalStatsAverageState availableSample =
            new GlobalStatsAverageState(new AvailableState2(59, 2, false));
    public static final GlobalStatsAverageState unavailableSample =
            new GlobalStatsAverageState(UnavailableState.instance);
}
