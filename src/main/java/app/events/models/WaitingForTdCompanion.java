/*
 * Hands out the shared WaitingForTdSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class WaitingForTdCompanion {
    public final KSerializer serializer() {
        return WaitingForTdSerializer.INSTANCE;
    }
}
