/*
 * Hands out the shared EventDivisionSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventDivisionCompanion {
    public final KSerializer serializer() {
        return EventDivisionSerializer.INSTANCE;
    }
}
