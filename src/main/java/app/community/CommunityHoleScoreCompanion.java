/*
 * Returns the CommunityHoleScoreSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityHoleScoreCompanion {
    public final KSerializer serializer() {
        return CommunityHoleScoreSerializer.INSTANCE;
    }
}
