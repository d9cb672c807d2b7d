/*
 * Gives kotlinx.serialization callers the shared RegistrationStatusWaitlistedSerializer instance
 * through serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class WaitlistCompanion {
    public final KSerializer serializer() {
        return RegistrationStatusWaitlistedSerializer.INSTANCE;
    }
}
