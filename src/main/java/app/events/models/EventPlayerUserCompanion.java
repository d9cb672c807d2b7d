/*
 * Hands out the shared EventPlayerUserSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventPlayerUserCompanion {
    public final KSerializer serializer() {
        return EventPlayerUserSerializer.INSTANCE;
    }
}
