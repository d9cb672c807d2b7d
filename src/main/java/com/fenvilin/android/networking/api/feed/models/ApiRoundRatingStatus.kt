package com.fenvilin.android.networking.api.feed.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a feed round's rating shows (wire names as the API sends them). */
@Serializable
enum class ApiRoundRatingStatus {
    @SerialName("available") AVAILABLE,
    @SerialName("not-available") NOT_AVAILABLE,
    @SerialName("locked") LOCKED
}
