/*
 * Orders scorecard entry wrappers by their entry's sort index, using Kotlin's compareValues. Equal
 * indexes compare as 0, so a stable sort keeps their input order, and a null value sorts before
 * any non-null one.
 */
package scorecard.recap;

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders scorecard entries by their sort index.
 */
public final class ScorecardEntryComparator implements Comparator<ScorecardEntryDataWrapper> {
    @Override
    public int compare(ScorecardEntryDataWrapper scorecardEntryDataWrapper, ScorecardEntryDataWrapper scorecardEntryDataWrapper2) {
        return ComparisonsKt.compareValues(scorecardEntryDataWrapper.getScorecardEntry().getSortIndex(), scorecardEntryDataWrapper2.getScorecardEntry().getSortIndex());
    }
}
