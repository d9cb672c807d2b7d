/*
 * Returns the shared TrialSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedContentSerializer {

    public final KSerializer serializer() {
        return TrialSerializer.instance;
    }
}
