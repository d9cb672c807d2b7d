/*
 * Hands out the shared RoundStateSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class RoundStateCompanion {
    public final KSerializer serializer() {
        return RoundStateSerializer.INSTANCE;
    }
}
