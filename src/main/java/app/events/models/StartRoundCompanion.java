/*
 * Hands out the shared StartRoundSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class StartRoundCompanion {
    public final KSerializer serializer() {
        return StartRoundSerializer.INSTANCE;
    }
}
