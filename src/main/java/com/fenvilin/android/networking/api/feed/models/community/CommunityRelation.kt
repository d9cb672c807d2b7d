/*
 * Decodes the API's lowercase relation strings, each to the constant of the same name in upper
 * case, e.g. "self" to SELF.
 */
package com.fenvilin.android.networking.api.feed.models.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How one community user stands to another. */
@Serializable
enum class CommunityRelation {
    @SerialName("requested") REQUESTED,
    @SerialName("following") FOLLOWING,
    @SerialName("dismissed") DISMISSED,
    @SerialName("blocked") BLOCKED,
    @SerialName("self") SELF,
    @SerialName("none") NONE
}
