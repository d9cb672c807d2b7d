/*
 * Hands out the shared StoreLocationSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class StoreLocationCompanion {
    public final KSerializer serializer() {
        return StoreLocationSerializer.INSTANCE;
    }
}
