/*
 * Hands out the shared RoundSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class RoundCompanion {
    public final KSerializer serializer() {
        return RoundSerializer.INSTANCE;
    }
}
