package com.fenvilin.android.networking.api.feed.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a feed round was played. */
@Serializable
enum class FeedPlayFormat {
    @SerialName("singles") SINGLES,
    @SerialName("teams") TEAMS
}
