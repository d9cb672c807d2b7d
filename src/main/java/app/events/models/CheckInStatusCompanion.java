/*
 * Hands out the shared CheckInStatusSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CheckInStatusCompanion {
    public final KSerializer serializer() {
        return CheckInStatusSerializer.INSTANCE;
    }
}
