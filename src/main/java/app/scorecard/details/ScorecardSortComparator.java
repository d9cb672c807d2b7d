/*
 * Comparator whose ordering rule is chosen by an integer kind fixed at construction. Kinds 0 and
 * 1, and any value not otherwise listed, order scorecard entry wrappers by start index with
 * activity entries pushed last. Kind 5 orders wrappers by start index alone. Kinds 2 and 4 order
 * community round entries by total score, with non-scoring entries near the end, and kind 3 orders
 * by total score plus the handicap starting score. Every branch ends in
 * ComparisonsKt.compareValues, which places null before any non-null value.
 */
package app.scorecard.details;

import app.community.CommunityRoundScoring;
import app.community.CommunityRoundEntry;
import app.events.models.Available;
import app.events.models.RelativeScore;
import kotlin.comparisons.ComparisonsKt;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

public final class ScorecardSortComparator implements Comparator {
    /**
     * The objects compared must match the type this kind casts to, or compare throws
     * ClassCastException.
     */
    public final int kind;

    public ScorecardSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScorecardEntryDataWrapper scorecardEntryDataWrapper = (ScorecardEntryDataWrapper) obj;
                // An activity entry is given Integer.MAX_VALUE, so it sorts after every entry with
                // a smaller start index, and two activities compare as equal. For example, start
                // indexes 3 and 1 plus one activity sort as 1, 3, activity.
                Integer num = scorecardEntryDataWrapper.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper.getScorecardEntry().getStartIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper2 = (ScorecardEntryDataWrapper) obj2;
                return ComparisonsKt.compareValues(num, scorecardEntryDataWrapper2.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper2.getScorecardEntry().getStartIndex());
            case 1:
                ScorecardEntryDataWrapper scorecardEntryDataWrapper3 = (ScorecardEntryDataWrapper) obj;
                Integer num2 = scorecardEntryDataWrapper3.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper3.getScorecardEntry().getStartIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper4 = (ScorecardEntryDataWrapper) obj2;
                return ComparisonsKt.compareValues(num2, scorecardEntryDataWrapper4.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper4.getScorecardEntry().getStartIndex());
            case 2: {
                // The fallback is one below Integer.MAX_VALUE, so a non-scoring entry sorts after
                // every scored round with a smaller total, while a null total from getTotalScore
                // sorts first.
                Integer fallback = 2147483646;
                CommunityRoundEntry feedEntry = (CommunityRoundEntry) obj;
                Integer firstScore = feedEntry instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry).getTotalScore() : fallback;
                CommunityRoundEntry feedEntry2 = (CommunityRoundEntry) obj2;
                return ComparisonsKt.compareValues(firstScore, feedEntry2 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry2).getTotalScore() : fallback);
            }
            case 3: {
                // Total score plus the starting score of an available event handicap; missing values count as 0.
                CommunityRoundEntry feedEntry3 = (CommunityRoundEntry) obj;
                CommunityRoundScoring communityRoundScoring = feedEntry3 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry3 : null;
                // A non-scoring entry or a null total becomes 0 here, unlike kinds 2 and 4, so
                // such entries sort among the lowest scores rather than near the end.
                int firstTotal = (communityRoundScoring != null && communityRoundScoring.getTotalScore() != null) ? communityRoundScoring.getTotalScore() : 0;
                RelativeScore firstHandicap = communityRoundScoring != null ? communityRoundScoring.getEventHandicap() : null;
                // Only an Available handicap contributes; any other RelativeScore, or none, adds
                // 0. For example, a total of 72 with an Available starting score of -3 gives 69,
                // which sorts before a plain total of 70.
                Available firstAvailable = firstHandicap instanceof Available ? (Available) firstHandicap : null;
                Integer firstScore = firstTotal + (firstAvailable != null ? firstAvailable.startingScore : 0);
                CommunityRoundEntry feedEntry4 = (CommunityRoundEntry) obj2;
                CommunityRoundScoring communityRoundScoring2 = feedEntry4 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry4 : null;
                int secondTotal = (communityRoundScoring2 != null && communityRoundScoring2.getTotalScore() != null) ? communityRoundScoring2.getTotalScore() : 0;
                RelativeScore secondHandicap = communityRoundScoring2 != null ? communityRoundScoring2.getEventHandicap() : null;
                Available secondAvailable = secondHandicap instanceof Available ? (Available) secondHandicap : null;
                return ComparisonsKt.compareValues(firstScore, secondTotal + (secondAvailable != null ? secondAvailable.startingScore : 0));
            }
            case 4: {
                // Uses the same rule and fallback as kind 2.
                Integer fallback = 2147483646;
                CommunityRoundEntry feedEntry5 = (CommunityRoundEntry) obj;
                Integer firstScore = feedEntry5 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry5).getTotalScore() : fallback;
                CommunityRoundEntry feedEntry6 = (CommunityRoundEntry) obj2;
                return ComparisonsKt.compareValues(firstScore, feedEntry6 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry6).getTotalScore() : fallback);
            }
            case 5:
                // No activity check is made here: each wrapper's start index is used directly, so
                // activity entries mix in by index.
                return ComparisonsKt.compareValues(((ScorecardEntryDataWrapper) obj).getScorecardEntry().getStartIndex(), ((ScorecardEntryDataWrapper) obj2).getScorecardEntry().getStartIndex());
            default:
                // Repeats the activity-last rule of kinds 0 and 1 for every kind not listed above,
                // negative values included.
                ScorecardEntryDataWrapper scorecardEntryDataWrapper5 = (ScorecardEntryDataWrapper) obj;
                Integer num3 = scorecardEntryDataWrapper5.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper5.getScorecardEntry().getStartIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper6 = (ScorecardEntryDataWrapper) obj2;
                return ComparisonsKt.compareValues(num3, scorecardEntryDataWrapper6.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper6.getScorecardEntry().getStartIndex());
        }
    }
}
