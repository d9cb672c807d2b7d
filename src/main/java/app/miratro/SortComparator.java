/*
 * One Comparator class serving eighteen numbered modes plus a default, chosen by the constructor
 * argument. compare casts both arguments to the type its mode expects, so each comparator must
 * only sort values of that type or it throws ClassCastException. Most modes pass one extracted key
 * to FeedUiKt.compareNullable, and modes that swap obj and obj2 produce descending order. Modes 5,
 * 12 and 14 compare directly, and any mode outside 0 to 17 orders Android Views by elevation.
 */
package app.miratro;

import app.community.CommunityRoundScoring;
import app.community.FeedEntry;
import app.events.models.EventStaff;
import app.events.models.TournamentState;
import app.ui.compose.FeedUiKt;

import com.fenvilin.android.data.disc.throwss.RalteRen;
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper;
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper;

import keyed.KeyedEntry;

import lifecycle.ViewElevation;

import ordering.OrderedEntry;

import ranking.RankedEntry;

import reflect.CallableElement;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Comparator;

import kotlin.reflect.jvm.internal.n_2;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Starts as null and is assigned only in modes 7 and 9, for a second argument that is a
        // CommunityRoundScoring.
        Integer num = null;
        // Any mode not listed, negatives included, reaches default and treats both arguments as
        // Views.
        switch (this.mode) {
            case 0:
                // Ascending by the creation time of the wrapped throw.
                return FeedUiKt.compareNullable(((RalteRenDataWrapper) obj).getRalteRen().getCreatedAt(), ((RalteRenDataWrapper) obj2).getRalteRen().getCreatedAt());
            case 1:
                // The arguments are swapped, so throws sort descending by thrownAt.
                return FeedUiKt.compareNullable(((RalteRenDataWrapper) obj2).getRalteRen().getThrownAt(), ((RalteRenDataWrapper) obj).getRalteRen().getThrownAt());
            case 2:
                // Also swapped, giving descending order by distance.
                return FeedUiKt.compareNullable(((RalteRenDataWrapper) obj2).getRalteRen().getDistance(), ((RalteRenDataWrapper) obj).getRalteRen().getDistance());
            case 3:
                return FeedUiKt.compareNullable(((Method) obj).getName(), ((Method) obj2).getName());
            case 4:
                // Each CallableElement is cast to n_2 to read its name, so elements of any other
                // CallableElement type throw.
                return FeedUiKt.compareNullable(((n_2) ((CallableElement) obj)).getName(), ((n_2) ((CallableElement) obj2)).getName());
            case 5:
                // Natural ordering; both arguments must implement Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 6:
                // Modes 6 and 8 are identical: ascending by the scorecard entry's start time.
                return FeedUiKt.compareNullable(((ScorecardEntryDataWrapper) obj).getScorecardEntry().getStartTime(), ((ScorecardEntryDataWrapper) obj2).getScorecardEntry().getStartTime());
            case 7:
                FeedEntry feedEntry = (FeedEntry) obj;
                // Only CommunityRoundScoring entries supply a relativeScore. Other FeedEntry
                // types, and scoring entries whose score is null, use null as their key and are
                // placed by compareNullable.
                CommunityRoundScoring communityRoundScoring = feedEntry instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry : null;
                Integer num2 = communityRoundScoring != null ? communityRoundScoring.relativeScore : null;
                FeedEntry feedEntry2 = (FeedEntry) obj2;
                CommunityRoundScoring communityRoundScoring2 = feedEntry2 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry2 : null;
                if (communityRoundScoring2 != null) {
                    num = communityRoundScoring2.relativeScore;
                }
                return FeedUiKt.compareNullable(num2, num);
            case 8:
                return FeedUiKt.compareNullable(((ScorecardEntryDataWrapper) obj).getScorecardEntry().getStartTime(), ((ScorecardEntryDataWrapper) obj2).getScorecardEntry().getStartTime());
            case 9:
                // Same logic as mode 7, so the two modes order entries identically.
                FeedEntry feedEntry3 = (FeedEntry) obj;
                CommunityRoundScoring communityRoundScoring3 = feedEntry3 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry3 : null;
                Integer num3 = communityRoundScoring3 != null ? communityRoundScoring3.relativeScore : null;
                FeedEntry feedEntry4 = (FeedEntry) obj2;
                CommunityRoundScoring communityRoundScoring4 = feedEntry4 instanceof CommunityRoundScoring ? (CommunityRoundScoring) feedEntry4 : null;
                if (communityRoundScoring4 != null) {
                    num = communityRoundScoring4.relativeScore;
                }
                return FeedUiKt.compareNullable(num3, num);
            case 10:
                // Modes 10 and 11 each order objects from the io.sentry packages by a single
                // field, through the same nullable comparison.
                return FeedUiKt.compareNullable(((io.sentry.android.replay.g_2) obj).b, ((io.sentry.android.replay.g_2) obj2).b);
            case 11:
                return FeedUiKt.compareNullable(((io.sentry.rrweb.b_2) obj).c, ((io.sentry.rrweb.b_2) obj2).c);
            case 12:
                // Ascending by rank as a plain difference; for example, ranks 3 and 5 give -2.
                // Unlike mode 14, the result wraps if the difference leaves the int range.
                return ((RankedEntry) obj).rank - ((RankedEntry) obj2).rank;
            case 13:
                // Ascending by tournament end time.
                return FeedUiKt.compareNullable(((TournamentState) obj).getEndTime(), ((TournamentState) obj2).getEndTime());
            case 14:
                // Integer.compare returns only -1, 0 or 1, so this cannot overflow.
                return Integer.compare(((OrderedEntry) obj).order, ((OrderedEntry) obj2).order);
            case 15:
                // Staff sorted ascending by sortKey.
                return FeedUiKt.compareNullable(((EventStaff) obj).sortKey, ((EventStaff) obj2).sortKey);
            case 16:
                // Unwrapped throws in ascending thrownAt order, the opposite direction from mode
                // 1.
                return FeedUiKt.compareNullable(((RalteRen) obj).getThrownAt(), ((RalteRen) obj2).getThrownAt());
            case 17:
                return FeedUiKt.compareNullable(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            default:
                // views with the higher z value come first
                float z = ViewElevation.getZ((View) obj);
                float z2 = ViewElevation.getZ((View) obj2);
                // For example, z=4 and z2=2 gives -1, so the first view sorts earlier. Equal
                // values, or a NaN on either side, give 0.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
        }
    }
}
