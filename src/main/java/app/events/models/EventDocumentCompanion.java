/*
 * Hands out the shared EventDocumentSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventDocumentCompanion {
    public final KSerializer serializer() {
        return EventDocumentSerializer.INSTANCE;
    }
}
