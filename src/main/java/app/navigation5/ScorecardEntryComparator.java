/*
 * Orders scorecard entry wrappers in one of two ways, chosen by mode. Mode 0 compares scorecard
 * start dates with the two operands swapped. Any other mode compares entry sort keys in argument
 * order. Both modes leave null handling to FeedUiKt.compareNullable.
 */
package app.navigation5;

import app.ui.compose.FeedUiKt;

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

public final class ScorecardEntryComparator implements Comparator {
    public final int mode;

    public ScorecardEntryComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object o) {
        switch (this.mode) {
            case 0: {
                // Descending order
                ScorecardEntryDataWrapper b = (ScorecardEntryDataWrapper) obj;
                ScorecardEntryDataWrapper a = (ScorecardEntryDataWrapper) o;
                Comparable c = a.getScorecard().getStartDate();
                return FeedUiKt.compareNullable(c, b.getScorecard().getStartDate());
            }
            default: {
                ScorecardEntryDataWrapper b = (ScorecardEntryDataWrapper) obj;
                ScorecardEntryDataWrapper a = (ScorecardEntryDataWrapper) o;
                // Here the first argument's key is the left operand, the reverse of mode 0.
                Comparable c = b.getEntry().getSortKey();
                return FeedUiKt.compareNullable(c, a.getEntry().getSortKey());
            }
        }
    }
}
