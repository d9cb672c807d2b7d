/*
 * Returns the ScoringRoundDetailsSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ScoringRoundDetailsCompanion {
    public final KSerializer serializer() {
        return ScoringRoundDetailsSerializer.INSTANCE;
    }
}
