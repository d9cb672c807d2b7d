/*
 * Gives kotlinx.serialization callers the shared RegistrationTypeSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class RegistrationStatusCompanion {
    public final KSerializer serializer() {
        return RegistrationTypeSerializer.INSTANCE;
    }
}
