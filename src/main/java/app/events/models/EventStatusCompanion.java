/*
 * Hands out the shared EventStatusSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventStatusCompanion {
    public final KSerializer serializer() {
        return EventStatusSerializer.INSTANCE;
    }
}
