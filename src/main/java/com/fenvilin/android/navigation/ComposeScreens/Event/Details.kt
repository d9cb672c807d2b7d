package com.fenvilin.android.navigation.ComposeScreens.Event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Event routes use String listing ids, while disc routes use Int ids.
 */
@Serializable
@Keep
data class Details(
    val eventListingId : String
) : SerialModelBase()
