/*
 * Describes one photo with an id, two URLs, orientation, pixel size, an optional caption and a
 * taken-at string, serialized by CommunityPhotoSerializer.
 */
package app.community

import com.fenvilin.android.networking.api.feed.models.PhotoOrientation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CommunityPhotoSerializer::class)
data class CommunityPhoto(
    @SerialName("photo_id")
    val id: String,
    @SerialName("photo_url")
    val fullUrl: String,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String,
    @SerialName("orientation")
    val orientation: PhotoOrientation,
    @SerialName("width")
    val width: Int,
    @SerialName("height")
    val height: Int,
    @SerialName("caption")
    val caption: String?,
    @SerialName("taken_at")
    val takenAt: String,
) {
    /**
     * CommunityPhotoSerializer reads slot 3 for orientation in every use, so slot 3 must keep
     * holding that serializer while orientation stays the fourth element.
     */
    companion object {
        // Per-element serializers by index; only the orientation enum needs one
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, PhotoOrientation.serializer(), null, null, null, null)
    }
}
