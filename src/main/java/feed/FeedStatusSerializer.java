/*
 * Returns the shared FeedEventDetailsSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedStatusSerializer {

    public final KSerializer serializer() {
        return FeedEventDetailsSerializer.INSTANCE;
    }
}
