package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * None of the three identifiers is nullable or has a default, so every route must supply all of
 * them.
 */
@Serializable
@Keep
data class `ComposeScreens$Scorecard$RemovePlayers`(
    val eventListingId: String,
    val scorecardId: Int,
    val scorecardParseId: String,
): SerialModelBase() {
    // Prints only the screen's short name
    override fun toString(): String =
        "RemovePlayers(eventListingId=$eventListingId, scorecardId=$scorecardId, " +
            "scorecardParseId=$scorecardParseId)"
}
