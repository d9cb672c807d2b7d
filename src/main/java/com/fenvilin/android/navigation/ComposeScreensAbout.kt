package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * The SerialName, not the Kotlin class name, identifies this route when encoded.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.About")
@Keep
object ComposeScreensAbout : SerialModelBase()
