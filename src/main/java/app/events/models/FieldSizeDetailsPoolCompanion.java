/*
 * Hands out the shared FieldSizeDetailsPoolSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class FieldSizeDetailsPoolCompanion {
    public final KSerializer serializer() {
        return FieldSizeDetailsPoolSerializer.INSTANCE;
    }
}
