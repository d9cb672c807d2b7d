/*
 * On each invocation, creates a new CommunityFeedPagingSource for the given key and registers it
 * on the CommunityApiImpl before returning it. Kind 0 builds a Profile source over getCache() and
 * passes it to setFeedPagingSource. Any other kind builds a NicedBy source over getResponseCache()
 * and passes it to setConnectionsSource.
 */
package app.feed.factory;

import com.fenvilin.android.networking.api.feed.CommunityApiImpl;
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource;

public final class FeedModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CommunityApiImpl feed;
    public final String key;

    public FeedModelSupplier(CommunityApiImpl feed, String key, int kind) {
        this.kind = kind;
        this.feed = feed;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CommunityFeedPagingSource swap = new CommunityFeedPagingSource(feed, feed.getCache(), key, CommunityFeedPagingSource.Kind.Profile);
                feed.setFeedPagingSource(swap);
                return swap;
            }
            default: {
                CommunityFeedPagingSource swap = new CommunityFeedPagingSource(feed, feed.getResponseCache(), key, CommunityFeedPagingSource.Kind.NicedBy);
                feed.setConnectionsSource(swap);
                return swap;
            }
        }
    }

}
