package app.places;

import com.fenvilin.android.networking.api.places.models.PlaceType;
import serialization.KSerializer;

public final class PlaceTypeSerializerProvider {

    /**
     * Returns the value held in PlaceType.cachedSerializer, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) PlaceType.cachedSerializer.getValue();
    }
}
