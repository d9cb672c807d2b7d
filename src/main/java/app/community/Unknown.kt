/*
 * A notification payload in which every field has a default, so it decodes from any subset of
 * these keys.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Unknown(
    override val id: String = "",
    @SerialName("is_read")
    val isRead: Boolean = false,
    @SerialName("is_seen")
    val isSeen: Boolean = false,
    @SerialName("created_at")
    val createdAt: String = "",
    @SerialName("updated_at")
    val updatedAt: String = "",
) : CommunityNotificationsData()
