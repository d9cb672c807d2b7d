/*
 * Hands out the shared CheckInStateSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CheckInStateCompanion {
    public final KSerializer serializer() {
        return CheckInStateSerializer.INSTANCE;
    }
}
