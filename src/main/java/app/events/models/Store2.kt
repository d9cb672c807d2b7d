package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Store(
    @SerialName("id")
    override val id: String,
    @SerialName("coordinates")
    override val coordinates: List<String>,
    @SerialName("location_text")
    override val locationText: String,
    @SerialName("location_type")
    val locationType: String,
    @SerialName("store_id")
    val storeId: String,
    @SerialName("store_name")
    val storeName: String,
    @SerialName("store_short_id")
    val storeShortId: String,
    @SerialName("photo_url")
    val photoUrl: String? = null
) : CourseLocation() {

    /**
     * type returns the photo URL, so it is null whenever photo_url was absent from the input.
     */
    override val type: String?
        get() = photoUrl

    /**
     * For example, storeName "Shop" and locationText "Aisle 3" give "Shop • Aisle 3".
     */
    override val name: String
        get() = "$storeName • $locationText"
}
