/*
 * Serializable base whose subtypes each supply a string value; its Companion returns
 * FeedPostCourseDetailsSerializer.
 */
package feed;

import kotlinx.serialization.Serializable;

@Serializable(with = FeedPostCourseDetailsSerializer.class)
public abstract class FeedItemKind {

    public static final FeedItemCompanion Companion = new FeedItemCompanion();

    public abstract String getValue();
}
