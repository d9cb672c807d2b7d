/*
 * Hands out the shared RoundNotCheckedInSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class RoundNotCheckedInCompanion {
    public final KSerializer serializer() {
        return RoundNotCheckedInSerializer.INSTANCE;
    }
}
