/*
 * Hands out the shared CurrentRoundSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CurrentRoundCompanion {
    public final KSerializer serializer() {
        return CurrentRoundSerializer.INSTANCE;
    }
}
