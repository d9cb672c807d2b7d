/*
 * Hands out the shared WaitingToStartRoundSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class WaitingToStartRoundCompanion {
    public final KSerializer serializer() {
        return WaitingToStartRoundSerializer.INSTANCE;
    }
}
