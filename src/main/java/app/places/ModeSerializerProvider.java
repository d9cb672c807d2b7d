/*
 * Returns the shared PlacesResponseSerializer instance to callers.
 */
package app.places;

import kotlinx.serialization.KSerializer;

public final class ModeSerializerProvider {

    public final KSerializer serializer() {
        return PlacesResponseSerializer.INSTANCE;
    }
}
