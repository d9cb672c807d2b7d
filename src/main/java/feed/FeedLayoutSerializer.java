/*
 * Returns the shared HomeFeedSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedLayoutSerializer {

    public final KSerializer serializer() {
        return HomeFeedSerializer.INSTANCE;
    }
}
