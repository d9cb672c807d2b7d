/*
 * Opts in to the internal serialization API so that throwMissingFieldException can be called. The
 * seen1 constructor swaps each absent optional for its default, and through required it fails
 * unless both name and url were seen. childSerializers lists each field's serializer in field
 * order, so a field's index matches its bit in seen1 (index 2 is name, bit 4).
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.fenvilin.android.networking.api.events.models

import app.events.models.EventAdminActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One link or action an event's manager may open: name and url are required; an absent icon,
 * link_type or url_open_type reads as UNKOWN, UNKNOWN and EXTERNAL.
 */
@Serializable(with = EventAdminActionSerializer::class)
data class EventAdminAction(
    val icon: Icon = Icon.UNKOWN,
    val type: Type = Type.UNKNOWN,
    val name: String,
    val url: String,
    val urlOpenType: UrlOpenType = UrlOpenType.EXTERNAL,
) {
    // Used by the serializer; seen1 has bit 1 icon, 2 type, 4 name, 8 url, 16 urlOpenType.
    constructor(seen1: Int, icon: Icon?, type: Type?, name: String?, url: String?, urlOpenType: UrlOpenType?) : this(
        icon = icon ?: Icon.UNKOWN,
        type = type ?: Type.UNKNOWN,
        name = required(seen1, name),
        url = required(seen1, url),
        urlOpenType = urlOpenType ?: UrlOpenType.EXTERNAL,
    )

    @Serializable
    enum class Icon {
        @SerialName("notification-message") NOTIFICATION_MESSAGE,
        @SerialName("copy") COPY,
        @SerialName("settings-cog") SETTINGS_COG,
        @SerialName("user-group") USER_GROUP,
        @SerialName("ranking-star") RANKING_STAR,
        @SerialName("exit-link-export") EXIT_LINK_EXPORT,
        @SerialName("league-home") LEAGUE_HOME,
        @SerialName("dashboard") DASHBOARD,
        @SerialName("edit") EDIT,
        UNKOWN,
    }

    /**
     * LEAGUE_HOME has the same wire name, league-home, as Icon.LEAGUE_HOME; the two are separate
     * enums, so the names never clash.
     */
    @Serializable
    enum class Type {
        @SerialName("send-urgent-alert") SEND_URGENT_ALERT,
        @SerialName("manage-leaderboard") MANAGE_LEADERBOARD,
        @SerialName("manage-participants") MANAGE_PARTICIPANTS,
        @SerialName("manage-cards") MANAGE_CARDS,
        @SerialName("event-home") EVENT_HOME,
        @SerialName("league-home") LEAGUE_HOME,
        @SerialName("cancel-or-delete-event") CANCEL_OR_DELETE_EVENT,
        @SerialName("complete-event") COMPLETE_EVENT,
        @SerialName("cards-and-leaderboard") CARDS_AND_LEADERBOARD,
        @SerialName("edit-league-event-detail") EDIT_LEAGUE_EVENT_DETAIL,
        UNKNOWN,
    }

    @Serializable
    enum class UrlOpenType {
        @SerialName("in-app") IN_APP,
        @SerialName("external") EXTERNAL,
    }

    companion object {
        // Slots 0, 1 and 4 are read by EventAdminActionSerializer.
        val childSerializers: Array<KSerializer<*>> = arrayOf(Icon.serializer(), Type.serializer(), String.serializer(), String.serializer(), UrlOpenType.serializer())

        /**
         * Both calls test the same mask, 12 = 4 + 8, which is the name and url bits: seen1 13
         * (icon, name, url) passes, while seen1 5 (icon, name) throws the missing-field exception
         * for url. Past the check the value is taken as non-null, and value!! throws if it is
         * still null.
         */
        private fun required(seen1: Int, value: String?): String {
            if (seen1 and 12 != 12) throwMissingFieldException(seen1, 12, EventAdminActionSerializer.descriptor)
            return value!!
        }
    }
}
