/*
 * A named place that fills the CourseLocation accessors from its own fields.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenericLocation(
    val id: String,
    val coordinates: List<String>,
    @SerialName("location_text") val locationText: String,
    @SerialName("location_type") val locationType: String,
    @SerialName("place_name") @JvmField val placeName: String,
    @SerialName("photo_url") val photoUrl: String? = null
) : CourseLocation() {

    override fun coordinates() = coordinates

    /**
     * For example, place "Park" and text "Main St" give "Park • Main St".
     */
    override fun name() = "$placeName \u2022 $locationText"

    /**
     * The address and the text after the bullet are the same value.
     */
    override fun address() = locationText

    override fun id() = id

    override fun type() = locationType
}
