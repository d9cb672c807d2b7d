/*
 * Returns CommunityRoundEntryScoringSerializer.INSTANCE as the serializer for this round scoring
 * companion.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityRoundScoringCompanion {
    public final KSerializer serializer() {
        return CommunityRoundEntryScoringSerializer.INSTANCE;
    }
}
