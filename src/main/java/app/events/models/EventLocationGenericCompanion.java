/*
 * Hands out the shared EventLocationGenericSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventLocationGenericCompanion {
    public final KSerializer serializer() {
        return EventLocationGenericSerializer.INSTANCE;
    }
}
