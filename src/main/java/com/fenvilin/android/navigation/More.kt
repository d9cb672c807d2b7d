package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * The serial name, not the package path, identifies this route when encoded.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.More")
object More : SerialModelBase()
