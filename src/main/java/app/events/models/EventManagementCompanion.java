/*
 * Hands out the shared EventManagementSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventManagementCompanion {
    public final KSerializer serializer() {
        return EventManagementSerializer.INSTANCE;
    }
}
