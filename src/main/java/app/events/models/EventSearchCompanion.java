/*
 * Hands out the shared EventSearchSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventSearchCompanion {
    public final KSerializer serializer() {
        return EventSearchSerializer.INSTANCE;
    }
}
