/*
 * Gives kotlinx.serialization callers the shared EventHandicapAvailableSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class AvailableCompanion {
    public final KSerializer serializer() {
        return EventHandicapAvailableSerializer.INSTANCE;
    }
}
