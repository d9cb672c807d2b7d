package app.events.models;

import kotlinx.serialization.KSerializer;

public final class PlayerEntryCompanion {
    /**
     * Returns the serializer that picks the entry's kind from its "type" field.
     */
    public final KSerializer<PlayerEntry> serializer() {
        return EventParticipantSerializer.INSTANCE;
    }
}
