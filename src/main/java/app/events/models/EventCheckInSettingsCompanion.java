/*
 * Hands out the shared EventCheckInSettingsSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventCheckInSettingsCompanion {
    public final KSerializer serializer() {
        return EventCheckInSettingsSerializer.INSTANCE;
    }
}
