/*
 * Creates one of three paging sources for a CommunityApiImpl on each invocation, chosen by kind.
 * Kind 0 builds a CommunityHomeFeedPagingSource from the feed's pendingRequests and cursor plus a
 * FeedActionDispatcher with code 26, and stores it in feed.profileDetails. Kind 1 builds a
 * CommunityListPagingSource. Any other kind builds a CommunityFollowRequestsPagingSource and
 * stores it in feed.communityModel.
 */
package app.feed.factory;

import app.context.FeedActionDispatcher;

import com.fenvilin.android.networking.api.feed.CommunityApiImpl;
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource;
import com.fenvilin.android.networking.api.feed.models.community.CommunityHomeFeedPagingSource;
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource;

public final class FeedStateSupplier implements Si.a_2 {
    public final int kind;
    public final CommunityApiImpl feed;

    public FeedStateSupplier(CommunityApiImpl feed, int kind) {
        this.kind = kind;
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CommunityHomeFeedPagingSource swap = new CommunityHomeFeedPagingSource(feed, feed.pendingRequests, feed.cursor, new FeedActionDispatcher(26, feed));
                feed.profileDetails = swap;
                return swap;
            }
            case 1: {
                // Unlike the other two branches, this one stores nothing on feed, so only the
                // caller keeps this source.
                CommunityListPagingSource swap = new CommunityListPagingSource(feed);
                return swap;
            }
            default: {
                CommunityFollowRequestsPagingSource swap = new CommunityFollowRequestsPagingSource(feed);
                feed.communityModel = swap;
                return swap;
            }
        }
    }

}
