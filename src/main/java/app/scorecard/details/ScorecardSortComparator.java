package app.scorecard.details;

import app.community.CommunityRoundScoring;
import app.community.FeedEntry;
import app.events.models.Available;
import app.events.models.RelativeScore;
import app.ui.compose.FeedUiKt;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import java.util.Comparator;

/**
 * kind selects the sort key. Kinds 0 and 1, and any kind outside 0 to 5, order scorecard entries
 * by sort index. Kinds 2 and 4 order feed entries by total score, kind 3 by score plus handicap,
 * and kind 5 by stored position.
 */
public final class ScorecardSortComparator implements Comparator {
    public final int kind;

    public ScorecardSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScorecardEntryDataWrapper scorecardEntryDataWrapper = (ScorecardEntryDataWrapper) obj;
                // Activity entries take Integer.MAX_VALUE as their key, so they come after every
                // real sort index, and two activities compare as equal.
                Integer num = scorecardEntryDataWrapper.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper.getScorecardEntry().getSortIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper2 = (ScorecardEntryDataWrapper) obj2;
                return FeedUiKt.compareNullable(num, scorecardEntryDataWrapper2.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper2.getScorecardEntry().getSortIndex());
            case 1:
                ScorecardEntryDataWrapper scorecardEntryDataWrapper3 = (ScorecardEntryDataWrapper) obj;
                Integer num2 = scorecardEntryDataWrapper3.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper3.getScorecardEntry().getSortIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper4 = (ScorecardEntryDataWrapper) obj2;
                return FeedUiKt.compareNullable(num2, scorecardEntryDataWrapper4.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper4.getScorecardEntry().getSortIndex());
            case 2: {
                // Entries that are not CommunityRoundScoring get Integer.MAX_VALUE - 1 as their
                // key, while a null totalScore is passed on as null, not replaced.
                Integer fallback = 2147483646;
                FeedEntry feedEntry = (FeedEntry) obj;
                Integer firstScore = feedEntry instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry).totalScore : fallback;
                FeedEntry feedEntry2 = (FeedEntry) obj2;
                return FeedUiKt.compareNullable(firstScore, feedEntry2 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry2).totalScore : fallback);
            }
            case 3: {
                // Total score plus the starting score of an available event handicap; missing values count as 0.
                FeedEntry feedEntry3 = (FeedEntry) obj;
                CommunityRoundScoring communityRoundScoring = feedEntry3 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry3 : null;
                int firstTotal = (communityRoundScoring != null && communityRoundScoring.totalScore != null) ? communityRoundScoring.totalScore : 0;
                RelativeScore firstHandicap = communityRoundScoring != null ? communityRoundScoring.eventHandicap : null;
                Available firstAvailable = firstHandicap instanceof Available ? (Available) firstHandicap : null;
                // For example, a total of 54 with an available handicap starting at -3 gives a key
                // of 51. Unlike kinds 2 and 4, a non-scoring entry keys to 0 here.
                Integer firstScore = firstTotal + (firstAvailable != null ? firstAvailable.startingScore : 0);
                FeedEntry feedEntry4 = (FeedEntry) obj2;
                CommunityRoundScoring communityRoundScoring2 = feedEntry4 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry4 : null;
                int secondTotal = (communityRoundScoring2 != null && communityRoundScoring2.totalScore != null) ? communityRoundScoring2.totalScore : 0;
                RelativeScore secondHandicap = communityRoundScoring2 != null ? communityRoundScoring2.eventHandicap : null;
                Available secondAvailable = secondHandicap instanceof Available ? (Available) secondHandicap : null;
                return FeedUiKt.compareNullable(firstScore, secondTotal + (secondAvailable != null ? secondAvailable.startingScore : 0));
            }
            case 4: {
                Integer fallback = 2147483646;
                FeedEntry feedEntry5 = (FeedEntry) obj;
                Integer firstScore = feedEntry5 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry5).totalScore : fallback;
                FeedEntry feedEntry6 = (FeedEntry) obj2;
                return FeedUiKt.compareNullable(firstScore, feedEntry6 instanceof CommunityRoundScoring ? ((CommunityRoundScoring) feedEntry6).totalScore : fallback);
            }
            case 5:
                // Only the stored position is compared; activity entries get no special placement
                // in this kind.
                return FeedUiKt.compareNullable(((ScorecardEntryDataWrapper) obj).getScorecardEntry().getPosition(), ((ScorecardEntryDataWrapper) obj2).getScorecardEntry().getPosition());
            default:
                ScorecardEntryDataWrapper scorecardEntryDataWrapper5 = (ScorecardEntryDataWrapper) obj;
                Integer num3 = scorecardEntryDataWrapper5.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper5.getScorecardEntry().getSortIndex();
                ScorecardEntryDataWrapper scorecardEntryDataWrapper6 = (ScorecardEntryDataWrapper) obj2;
                return FeedUiKt.compareNullable(num3, scorecardEntryDataWrapper6.isActivity() ? Integer.MAX_VALUE : scorecardEntryDataWrapper6.getScorecardEntry().getSortIndex());
        }
    }
}
