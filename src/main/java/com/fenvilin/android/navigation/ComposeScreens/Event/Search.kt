package com.fenvilin.android.navigation.ComposeScreens.Event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object Search
