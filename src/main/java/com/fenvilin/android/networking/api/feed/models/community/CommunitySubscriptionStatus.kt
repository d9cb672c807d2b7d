package com.fenvilin.android.networking.api.feed.models.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a community user is subscribed. */
@Serializable
enum class CommunitySubscriptionStatus {
    @SerialName("subscribed") SUBSCRIBED,
    @SerialName("none") NONE
}
