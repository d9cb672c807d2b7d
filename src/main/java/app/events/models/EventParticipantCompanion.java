package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventParticipantCompanion {
    public final KSerializer serializer() {
        // Returns the participant serializer singleton instance.
        return EventParticipantSerializer.INSTANCE;
    }
}
