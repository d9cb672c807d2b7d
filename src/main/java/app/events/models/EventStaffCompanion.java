/*
 * Hands out the shared EventStaffSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventStaffCompanion {
    public final KSerializer serializer() {
        return EventStaffSerializer.INSTANCE;
    }
}
