/*
 * Comparator over ScorecardEntryDataWrapper objects that reduces each entry to one sort key, its
 * score plus handicap value, and returns the result of handing both boxed keys to Cl.a_2.q.
 */
package app.scoring3;

import com.fenvilin.android.data.scorecard.entry.ScorecardEntry;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

public final class ScorecardHandicapComparator implements Comparator {
    /**
     * Set by the caller: 0 takes the first branch and every other value the default branch, and
     * both branches compute the same keys.
     */
    public final int variant;

    public ScorecardHandicapComparator(int i9) {
        this.variant = i9;
    }

    // Orders entries by score plus handicap; a missing handicap counts as zero.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Both arguments must be ScorecardEntryDataWrapper instances, or the cast throws
                // ClassCastException.
                ScorecardEntryDataWrapper scorecardEntryDataWrapper = (ScorecardEntryDataWrapper) obj;
                int score = scorecardEntryDataWrapper.getScorecardEntry().getScore();
                ScorecardEntry.Handicap handicap = scorecardEntryDataWrapper.getScorecardEntry().getHandicap();
                // Example: score 4 with handicap 2 gives key 6, while score 5 with no handicap
                // gives key 5.
                Integer valueOf = Integer.valueOf(score + (handicap != null ? handicap.getValue() : 0));
                ScorecardEntryDataWrapper scorecardEntryDataWrapper2 = (ScorecardEntryDataWrapper) obj2;
                int score2 = scorecardEntryDataWrapper2.getScorecardEntry().getScore();
                ScorecardEntry.Handicap handicap2 = scorecardEntryDataWrapper2.getScorecardEntry().getHandicap();
                return Cl.a_2.q(valueOf, Integer.valueOf(score2 + (handicap2 != null ? handicap2.getValue() : 0)));
            }
            default: {
                // Same key computation as variant 0, so either variant yields the same comparison
                // result.
                ScorecardEntryDataWrapper scorecardEntryDataWrapper = (ScorecardEntryDataWrapper) obj;
                int score = scorecardEntryDataWrapper.getScorecardEntry().getScore();
                ScorecardEntry.Handicap handicap = scorecardEntryDataWrapper.getScorecardEntry().getHandicap();
                Integer valueOf = Integer.valueOf(score + (handicap != null ? handicap.getValue() : 0));
                ScorecardEntryDataWrapper scorecardEntryDataWrapper2 = (ScorecardEntryDataWrapper) obj2;
                int score2 = scorecardEntryDataWrapper2.getScorecardEntry().getScore();
                ScorecardEntry.Handicap handicap2 = scorecardEntryDataWrapper2.getScorecardEntry().getHandicap();
                return Cl.a_2.q(valueOf, Integer.valueOf(score2 + (handicap2 != null ? handicap2.getValue() : 0)));
            }
        }
    }
}
