/*
 * Wraps a list of places; index 0 of ModeSerializerProvider holds the List<Place> serializer that
 * PlacesResponseSerializer uses for it.
 */
package app.places

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PlacesResponseSerializer::class)
public data class PlacesResponse(
    public val places: List<Place>
) {
    public object ModeSerializerProvider {
        public val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ListSerializer(PlaceSerializer))
    }
}
