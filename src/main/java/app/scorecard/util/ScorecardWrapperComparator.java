/*
 * Comparator over ScorecardDataWrapper items, with the order field choosing the key. Order 0
 * compares scorecards by getSortKey in argument order; any other value compares them by getRank
 * with the operands swapped.
 */
package app.scorecard.util;

import app.ui.compose.FeedUiKt;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper;

import java.util.Comparator;

public final class ScorecardWrapperComparator implements Comparator {
    public final int order;

    public ScorecardWrapperComparator(int i2) {
        this.order = i2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                // A non-wrapper argument throws ClassCastException; null keys are passed through
                // to compareNullable.
                return FeedUiKt.compareNullable(((ScorecardDataWrapper) obj).getScorecard().getSortKey(), ((ScorecardDataWrapper) obj2).getScorecard().getSortKey());
            default:
                // Operands are passed as obj2 then obj, which inverts compareNullable's result for
                // rank order.
                return FeedUiKt.compareNullable(((ScorecardDataWrapper) obj2).getScorecard().getRank(), ((ScorecardDataWrapper) obj).getScorecard().getRank());
        }
    }
}
