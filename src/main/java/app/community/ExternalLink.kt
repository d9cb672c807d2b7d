/*
 * A ModerationType variant carrying a required link text and URL, serialized by
 * ExternalLinkSerializer.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExternalLinkSerializer::class)
data class ExternalLink(
    @SerialName("text") val text: String,
    @SerialName("url") val url: String
) : ModerationType()
