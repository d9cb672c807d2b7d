/*
 * Hands out the shared FieldSizeDetailsPoolsSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class FieldSizeDetailsPoolsCompanion {
    public final KSerializer serializer() {
        return FieldSizeDetailsPoolsSerializer.INSTANCE;
    }
}
