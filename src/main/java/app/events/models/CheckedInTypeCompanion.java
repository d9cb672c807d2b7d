/*
 * Hands out the shared CheckedInTypeSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CheckedInTypeCompanion {
    public final KSerializer serializer() {
        return CheckedInTypeSerializer.INSTANCE;
    }
}
