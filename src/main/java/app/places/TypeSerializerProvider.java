/*
 * Returns the shared PlaceSerializer instance to callers.
 */
package app.places;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerProvider {

    public final KSerializer serializer() {
        return PlaceSerializer.INSTANCE;
    }
}
