/*
 * Returns RoundDetailsPolymorphicSerializer.INSTANCE, the same serializer
 * CommunityFeedRoundDetails is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedRoundDetailsCompanion {
    public final KSerializer serializer() {
        return RoundDetailsPolymorphicSerializer.INSTANCE;
    }
}
