package com.fenvilin.android.navigation.ComposeScreens

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object TellaRixSettings
