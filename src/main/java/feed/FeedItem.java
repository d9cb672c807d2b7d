/*
 * Base for serialized feed items that derives an id, a type string, visible celebrations and team
 * play by testing the runtime subtype in a fixed order. Six subtypes are recognized; getId and
 * getTypeName throw NoWhenBranchMatchedException for any other, while the celebration and team
 * checks fall back to empty or false. The Companion returns FeedItemPolymorphicSerializer, the
 * same serializer named in the annotation.
 */
package feed;

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration;
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

@Serializable(with = FeedItemPolymorphicSerializer.class)
public abstract class FeedItem {

    public static final FeedCountSerializer Companion = new FeedCountSerializer();

    /**
     * Both round kinds, TryPro and Unknown return their activity id; GeneralContent returns its
     * content id and Trial its trial id.
     */
    public final String getId() {
        if (this instanceof CommunityRound) {
            return ((CommunityRound) this).getActivityId();
        }
        if (this instanceof UnpostedRound) {
            return ((UnpostedRound) this).getActivityId();
        }
        if (this instanceof TryPro) {
            return ((TryPro) this).getActivityId();
        }
        if (this instanceof GeneralContent) {
            return ((GeneralContent) this).getContentId();
        }
        if (this instanceof Trial) {
            return ((Trial) this).getTrialId();
        }
        if (!(this instanceof Unknown)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((Unknown) this).getActivityId();
    }

    /**
     * Each subtype maps to a fixed type string; for example, TryPro gives "try-pro" and
     * Unknown gives "unknown".
     */
    public final String getTypeName() {
        if (this instanceof CommunityRound) {
            return "posted-round";
        }
        if (this instanceof UnpostedRound) {
            return "unposted-round";
        }
        if (this instanceof TryPro) {
            return "try-pro";
        }
        if (this instanceof GeneralContent) {
            return "generic-content";
        }
        if (this instanceof Trial) {
            return "trial";
        }
        // Any subclass not matched above throws here rather than getting a default name.
        if (!(this instanceof Unknown)) {
            throw new NoWhenBranchMatchedException();
        }
        return "unknown";
    }

    // celebrations are only shown when their visibility is VISIBLE
    public final List getVisibleCelebrations() {
        if (this instanceof CommunityRound) {
            CommunityRound communityRound = (CommunityRound) this;
            // A round whose celebrations are not VISIBLE is not returned early and ends at the
            // empty list, like every non-round item.
            if (communityRound.getCelebrationsVisibility() == ScorecardCelebration.Visibility.VISIBLE) {
                return communityRound.getCelebrations();
            }
        }
        if (this instanceof UnpostedRound) {
            UnpostedRound unpostedRound = (UnpostedRound) this;
            if (unpostedRound.getCelebrationsVisibility() == ScorecardCelebration.Visibility.VISIBLE) {
                return unpostedRound.getCelebrations();
            }
        }
        return EmptyList.INSTANCE;
    }

    public final boolean isTeams() {
        // Only the two round subtypes with play format TEAMS count; for example a Trial, or a
        // round with any other play format, gives false.
        if (this instanceof CommunityRound ? ((CommunityRound) this).getPlayFormat() == FeedPlayFormat.TEAMS
                : this instanceof UnpostedRound && ((UnpostedRound) this).getPlayFormat() == FeedPlayFormat.TEAMS) {
            return true;
        }
        return false;
    }
}
