/*
 * Holds one fixed ScorecardBasicDetailsState of three rows, built once at class load, each pairing
 * two integer arguments with display text.
 */
package app.scorecard.details;

public abstract class SampleCourseData {
    public static final ScorecardBasicDetailsState sampleRows = new ScorecardBasicDetailsState(new ScorecardBasicDetailsRowState(2131231084, 2131100398, "Main tees"), new ScorecardBasicDetailsRowState(2131231018, 2131100398, "Jul 4"), new ScorecardBasicDetailsRowState(2131231170, 2131100398, "Boulder, CO"));
}
