package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An event's kind as the API names it; a listing without one reads as OTHER. */
@Serializable
enum class EventType {
    @SerialName("league") LEAGUE,
    @SerialName("tournament") TOURNAMENT,
    @SerialName("putting-league") PUTTING_LEAGUE,
    @SerialName("clean-up") COURSE_CLEANUP,
    @SerialName("clinic") CLINIC,
    @SerialName("concert") CONCERT,
    @SerialName("wedding") WEDDING,
    @SerialName("party") PARTY,
    @SerialName("sports") SPORTS,
    @SerialName("other") OTHER,
}
