package com.fenvilin.android.networking.api.events.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class EventPlayer {

    /**
     * A player's check-in status. MelleNoViewModel and the serializers go by ordinal, so the order
     * of the constants is that of the serial names; UNKNOWN has none of its own.
     */
    @Serializable
    enum class Status {
        @SerialName("playing") PLAYING,
        @SerialName("must-complete-previous-round") MUST_COMPLETE_PREVIOUS_ROUND,
        @SerialName("finished") FINISHED,
        @SerialName("checked-in") CHECKED_IN,
        @SerialName("not-checked-in") NOT_CHECKED_IN,
        UNKNOWN,
    }

    /** Whether a registrant's stats are tracked on a new scorecard by default. */
    @Serializable
    enum class StatsTrackingDefault {
        @SerialName("enabled") ENABLED,
        @SerialName("disabled") DISABLED,
    }

    class TeamRegistrant {
        /**
         * Serial names map the server's snake_case keys, so a Kotlin property can be renamed
         * without changing the wire format.
         */
        @Serializable
        @Parcelize
        data class User(
            @SerialName("id") val userId: String,
            @SerialName("username") val username: String,
            @SerialName("name") val name: String,
            @SerialName("photo_url") val photoUrl: String?
        ) : Parcelable
    }
}
