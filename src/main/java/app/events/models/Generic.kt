package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class Generic(
    val id: String,
    val coordinates: List<String>,
    val locationText: String,
    val locationType: String,
    val placeName: String,
    val photoUrl: String? = null
) : CourseLocation() {

    override fun coordinates() = coordinates

    override fun name() = "$placeName \u2022 $locationText"

    override fun address() = id

    override fun id() = locationText

    override fun type() = photoUrl
}
