/*
 * A downloadable event document, decoded from JSON.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Description may be absent; the link comes from the download_url key.
 */
@Serializable
data class EventDocument(
    val id: String,
    val name: String,
    val description: String? = null,
    @SerialName("download_url") val downloadUrl: String
)
