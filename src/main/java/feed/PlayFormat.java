/*
 * Serializable base for play formats, bound to FeedPlayerDetailsSerializer through its Companion.
 */
package feed;

import kotlinx.serialization.Serializable;

@Serializable(with = FeedPlayerDetailsSerializer.class)
public abstract class PlayFormat {

    public static final PlayFormatCompanion Companion = new PlayFormatCompanion();
}
