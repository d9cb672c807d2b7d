/*
 * Hands out the shared FieldSizeEventSerializer instance, the same one EventSize's constructor
 * checks against.
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventSizeCompanion {
    public final KSerializer serializer() {
        return FieldSizeEventSerializer.INSTANCE;
    }
}
