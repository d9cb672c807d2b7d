/*
 * Returns the shared UnpostedRoundSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedTagSerializer {

    public final KSerializer serializer() {
        return UnpostedRoundSerializer.instance;
    }
}
