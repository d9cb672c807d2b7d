/*
 * Hands out the shared EventGradientSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventGradientCompanion {
    public final KSerializer serializer() {
        return EventGradientSerializer.INSTANCE;
    }
}
