/*
 * Returns the ScoringSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ScoringCompanion {
    public final KSerializer serializer() {
        return ScoringSerializer.INSTANCE;
    }
}
