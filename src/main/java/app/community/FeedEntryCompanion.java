/*
 * Returns CommunityFeedItemSerializer.INSTANCE, the serializer FeedEntry is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class FeedEntryCompanion {
    public final KSerializer serializer() {
        return CommunityFeedItemSerializer.INSTANCE;
    }
}
