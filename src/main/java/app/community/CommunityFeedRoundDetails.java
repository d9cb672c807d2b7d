/*
 * Abstract round details exposing a text value, serialized through
 * RoundDetailsPolymorphicSerializer as the annotation names.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = RoundDetailsPolymorphicSerializer.class)
public abstract class CommunityFeedRoundDetails {
    public static final CommunityFeedRoundDetailsCompanion Companion = new CommunityFeedRoundDetailsCompanion();

    public abstract String getText();
}
