package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Arguments arrive as one string the destination must parse, and nothing here checks its format.
 */
@Keep
@Serializable
data class SelectPlayersEvent(
    val argsJsonString: String
) : SerialModelBase()
