/*
 * Hands out the shared EventOrDivisionSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class FieldSizeCompanion {
    public final KSerializer serializer() {
        return EventOrDivisionSerializer.INSTANCE;
    }
}
