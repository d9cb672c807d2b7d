/*
 * Hands out the shared EventStepSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventStepCompanion {
    public final KSerializer serializer() {
        return EventStepSerializer.INSTANCE;
    }
}
