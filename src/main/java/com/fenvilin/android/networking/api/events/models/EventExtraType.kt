/*
 * Maps the API's event-extra strings to constants through @SerialName, matching the wire string
 * exactly, e.g. "ace-pool" to ACE_POOL.
 */
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an event offers besides play (app.events.models.EventExtra.type); UNKNOWN for any other value. */
@Serializable
enum class EventExtraType {
    @SerialName("ace-pool") ACE_POOL,
    @SerialName("beginner-friendly") BEGINNER_FRIENDLY,
    @SerialName("charity") CHARITY,
    @SerialName("drinking-water") DRINKING_WATER,
    @SerialName("female-friendly") FEMALE_FRIENDLY,
    @SerialName("glow-round") GLOW_ROUND,
    @SerialName("junior-friendly") JUNIOR_FRIENDLY,
    @SerialName("parking") PARKING,
    @SerialName("restrooms") RESTROOMS,
    @SerialName("bag-tags") BAG_TAGS,
    UNKNOWN,
}
