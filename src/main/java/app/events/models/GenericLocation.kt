package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An event location that is a named place (location_type "generic"), neither a course nor a store. */
@Serializable
data class GenericLocation(
    val id: String,
    val coordinates: List<String>,
    @SerialName("location_text") val locationText: String,
    @SerialName("location_type") val locationType: String,
    @SerialName("place_name") @JvmField val placeName: String,
    @SerialName("photo_url") val photoUrl: String? = null,
) : CourseLocation() {
    override fun id(): String = id

    override fun coordinates(): List<String> = coordinates

    override fun address(): String = locationText

    override fun name(): String = placeName

    override fun type(): String = locationType
}
