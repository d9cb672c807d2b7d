/*
 * Gives kotlinx.serialization callers the shared ScoreValueSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class NoteCompanion {
    public final KSerializer serializer() {
        return ScoreValueSerializer.INSTANCE;
    }
}
