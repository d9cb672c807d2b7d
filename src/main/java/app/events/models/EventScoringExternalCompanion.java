/*
 * Hands out the shared EventScoringExternalSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventScoringExternalCompanion {
    public final KSerializer serializer() {
        return EventScoringExternalSerializer.INSTANCE;
    }
}
