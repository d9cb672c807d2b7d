/*
 * Hands out the shared EventRegistrationSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventRegistrationCompanion {
    public final KSerializer serializer() {
        return EventRegistrationSerializer.INSTANCE;
    }
}
