/*
 * Returns the shared UserDetailsSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedItemStatusSerializer {

    public final KSerializer serializer() {
        return UserDetailsSerializer.instance;
    }
}
