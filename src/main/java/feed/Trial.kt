/*
 * Defines the trial entry of the feed as a FeedItem subtype that kotlinx.serialization decodes
 * from JSON; every field is a non-null String.
 */
package feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name picks this subtype during polymorphic FeedItem decoding, and JvmName makes the
 * id getter appear to Java as getTrialId.
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.feed.models.FeedItem.Trial")
data class Trial(
    @get:JvmName("getTrialId") val id: String,
    val variant: String,
    @SerialName("experiment_group") val experimentGroup: String,
    @SerialName("image_light_url") val imageLightUrl: String,
    @SerialName("image_dark_url") val imageDarkUrl: String,
    val title: String,
    val body: String,
    @SerialName("button_text") val buttonText: String,
) : FeedItem()
