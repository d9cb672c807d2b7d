/*
 * Hands out the shared EventExtraSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventExtraCompanion {
    public final KSerializer serializer() {
        return EventExtraSerializer.instance;
    }
}
