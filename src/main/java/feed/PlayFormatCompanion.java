/*
 * Returns the shared FeedPlayerDetailsSerializer instance used for PlayFormat.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class PlayFormatCompanion {

    public final KSerializer serializer() {
        return FeedPlayerDetailsSerializer.instance;
    }
}
