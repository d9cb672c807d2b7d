/*
 * Returns the shared UnlinkedPlayerDetailsSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedItemTypeSerializer {

    public final KSerializer serializer() {
        return UnlinkedPlayerDetailsSerializer.instance;
    }
}
