/*
 * Hands out the shared EventPlayerSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventPlayerCompanion {
    public final KSerializer serializer() {
        return EventPlayerSerializer.INSTANCE;
    }
}
