/*
 * Hands out the shared DivisionsSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class DivisionsCompanion {
    public final KSerializer serializer() {
        return DivisionsSerializer.INSTANCE;
    }
}
