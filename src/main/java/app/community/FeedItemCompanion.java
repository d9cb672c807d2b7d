/*
 * Returns FeedItemSerializer.INSTANCE, the serializer FeedItem is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class FeedItemCompanion {
    public final KSerializer serializer() {
        return FeedItemSerializer.INSTANCE;
    }
}
