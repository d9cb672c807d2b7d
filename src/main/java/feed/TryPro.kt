/*
 * Defines the try-pro entry of the feed as a serializable FeedItem subtype holding the texts and
 * images for one card.
 */
package feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text and button come in two forms, a plain one and a trial_available one, and nothing here
 * chooses between them; the JSON key id fills activityId, and only the image URLs may be null.
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.feed.models.FeedItem.TryPro")
data class TryPro(
    @SerialName("id") val activityId: String,
    val title: String,
    val body: String,
    @SerialName("trial_available_body") val trialAvailableBody: String,
    @SerialName("button_text") val buttonText: String,
    @SerialName("trial_available_button_text") val trialAvailableButtonText: String,
    @SerialName("image_light_url") val imageLightUrl: String?,
    @SerialName("image_dark_url") val imageDarkUrl: String?,
) : FeedItem()
