/*
 * Store2 is a serializable store location that answers CourseLocation's accessor methods from its
 * JSON fields; photo_url is optional and defaults to null.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Store2(
    @SerialName("id")
    val id: String,
    @SerialName("coordinates")
    val coordinates: List<String>,
    @SerialName("location_text")
    val locationText: String,
    @SerialName("location_type")
    val locationType: String,
    @SerialName("store_id")
    val storeId: String,
    @SerialName("store_name")
    @JvmField val storeName: String,
    @SerialName("store_short_id")
    val storeShortId: String,
    @SerialName("photo_url")
    val photoUrl: String? = null
) : CourseLocation() {

    /**
     * type returns the location type taken from location_type in the input.
     */
    override fun type(): String? = locationType

    /**
     * Joins store name and location text with a bullet: "Main" and "Hall 2" give "Main • Hall 2".
     */
    override fun name(): String = "$storeName • $locationText"

    override fun id(): String = id

    override fun coordinates(): List<String> = coordinates

    /**
     * Returns the same location_text that name() puts after the bullet.
     */
    override fun address(): String = locationText
}
