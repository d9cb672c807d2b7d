package com.fenvilin.android.navigation.ComposeScreens.Disc

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object List
