/*
 * Defines a fallback FeedItem that carries only the activity id.
 */
package feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key id fills activityId.
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.feed.models.FeedItem.Unknown")
data class Unknown(
    @SerialName("id") val activityId: String,
) : FeedItem()
