package com.fenvilin.android.networking.api.events.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class EventPlayer {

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
