/*
 * Returns the shared UnknownSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedTextSerializer {

    public final KSerializer serializer() {
        return UnknownSerializer.instance;
    }
}
