package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Encoded with no fields, so changing the serial name breaks decoding of existing routes.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Player.Create")
object Create : SerialModelBase()
