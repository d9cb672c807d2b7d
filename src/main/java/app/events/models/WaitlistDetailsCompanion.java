/*
 * Hands out the shared WaitlistDetailsSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class WaitlistDetailsCompanion {
    public final KSerializer serializer() {
        return WaitlistDetailsSerializer.INSTANCE;
    }
}
