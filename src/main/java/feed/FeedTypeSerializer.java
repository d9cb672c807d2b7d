/*
 * Returns the shared FeedItemCommunityRoundSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedTypeSerializer {

    public final KSerializer serializer() {
        return FeedItemCommunityRoundSerializer.INSTANCE;
    }
}
