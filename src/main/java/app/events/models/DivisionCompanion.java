/*
 * Hands out the shared DivisionSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class DivisionCompanion {
    public final KSerializer serializer() {
        return DivisionSerializer.INSTANCE;
    }
}
