package com.fenvilin.android.navigation.ComposeScreens.Disc.Throws

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * ralteRenId has no default, so the route always carries a throw id.
 */
@Serializable
@Keep
data class Details(
    val ralteRenId: Int,
) : SerialModelBase()
