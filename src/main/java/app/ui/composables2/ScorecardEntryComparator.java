/*
 * Orders scorecard entry wrappers by their entry's sort order, leaving null handling to
 * FeedUiKt.compareNullable; entries with equal sort orders get no further tie-break.
 */
package app.ui.composables2;

import app.ui.compose.FeedUiKt;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

public final class ScorecardEntryComparator implements Comparator<ScorecardEntryDataWrapper> {
   public final int compare(ScorecardEntryDataWrapper first, ScorecardEntryDataWrapper second) {
      return FeedUiKt.compareNullable(first.getScorecardEntry().getSortOrder(), second.getScorecardEntry().getSortOrder());
   }
}
