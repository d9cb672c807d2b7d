/*
 * Returns the shared TryProSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedSourceSerializer {

    public final KSerializer serializer() {
        return TryProSerializer.instance;
    }
}
