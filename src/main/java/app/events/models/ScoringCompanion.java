/*
 * Hands out the shared ScoringSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class ScoringCompanion {
    public final KSerializer serializer() {
        return ScoringSerializer.INSTANCE;
    }
}
