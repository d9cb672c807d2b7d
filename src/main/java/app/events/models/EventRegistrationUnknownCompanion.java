/*
 * Hands out the shared EventRegistrationUnknownSerializer singleton from its serializer() method.
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventRegistrationUnknownCompanion {
    public final KSerializer serializer() {
        return EventRegistrationUnknownSerializer.INSTANCE;
    }
}
