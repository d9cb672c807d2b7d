/*
 * Holds one autocomplete result for event places, tagged with a PlaceType, and is read and written
 * by EventAutocompletePlaceSerializer. isCity is derived from placeType unless given explicitly.
 */
package app.events.models

import com.fenvilin.android.networking.api.places.models.PlaceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = EventAutocompletePlaceSerializer::class)
data class EventAutocompletePlace(val id: String, val name: String, val locationText: String, val placeType: PlaceType, val isCity: Boolean = placeType == PlaceType.CITY) {
    // isCity is left out of equality, hashing and the string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventAutocompletePlace) return false
        return id == other.id && name == other.name && locationText == other.locationText && placeType == other.placeType
    }

    /**
     * Mixes the same four fields that equals compares, so equal places always share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + locationText.hashCode()
        return result * 31 + placeType.hashCode()
    }

    override fun toString(): String =
        "EventAutocompletePlace(id=$id, name=$name, locationText=$locationText, placeType=$placeType)"

    companion object {
        /**
         * Indexed like the serializer's descriptor. Only index 3 holds a serializer, because the
         * serializer decodes the other elements as primitives directly.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, PlaceType.serializer(), null)
    }
}
