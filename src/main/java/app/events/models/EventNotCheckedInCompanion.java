/*
 * Hands out the shared EventNotCheckedInSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventNotCheckedInCompanion {
    public final KSerializer serializer() {
        return EventNotCheckedInSerializer.INSTANCE;
    }
}
