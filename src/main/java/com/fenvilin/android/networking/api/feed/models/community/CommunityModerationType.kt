package com.fenvilin.android.networking.api.feed.models.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What kind of post failed moderation. */
@Serializable
enum class CommunityModerationType {
    @SerialName("track-round") TRACK_ROUND
}
