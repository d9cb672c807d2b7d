/*
 * Memberless abstract base serialized by FeedItemSerializer; UnknownSubscriptionType extends it.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = FeedItemSerializer.class)
public abstract class FeedItem {
    public static final FeedItemCompanion Companion = new FeedItemCompanion();
}
