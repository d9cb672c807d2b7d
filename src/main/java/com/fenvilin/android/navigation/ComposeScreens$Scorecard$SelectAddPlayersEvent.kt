package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * All arguments arrive as one JSON string, and this class never parses or checks it.
 */
@Serializable
@Keep
data class `ComposeScreens$Scorecard$SelectAddPlayersEvent`(
    val argsJsonString: String
): SerialModelBase() {
    // Prints only the screen's short name
    override fun toString(): String = "SelectAddPlayersEvent(argsJsonString=$argsJsonString)"
}
