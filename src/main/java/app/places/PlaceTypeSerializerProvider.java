/*
 * Delegates to PlaceType's companion, so callers get the serializer that PlaceType itself
 * declares.
 */
package app.places;

import com.fenvilin.android.networking.api.places.models.PlaceType;
import kotlinx.serialization.KSerializer;

public final class PlaceTypeSerializerProvider {

    public final KSerializer serializer() {
        return PlaceType.Companion.serializer();
    }
}
