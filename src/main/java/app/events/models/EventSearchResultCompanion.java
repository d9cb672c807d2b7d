/*
 * Hands out the shared EventSearchResultSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventSearchResultCompanion {
    public final KSerializer serializer() {
        return EventSearchResultSerializer.INSTANCE;
    }
}
