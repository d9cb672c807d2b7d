/*
 * Hands out the shared CheckedInSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CheckedInCompanion {
    public final KSerializer serializer() {
        return CheckedInSerializer.INSTANCE;
    }
}
