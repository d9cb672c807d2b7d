/*
 * Abstract feed entry exposing its CommunityPostEvents, serialized through
 * CommunityFeedItemSerializer as annotated.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = CommunityFeedItemSerializer.class)
public abstract class FeedEntry {
    public static final FeedEntryCompanion Companion = new FeedEntryCompanion();

    public abstract CommunityPostEvents getPostEvents();
}
