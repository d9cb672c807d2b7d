package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

/**
 * Each coordinate defaults to 0f, so an omitted one becomes zero.
 */
@Serializable
@Keep
data class RenteFen(
    val startLatitude: Float = 0f,
    val startLongitude: Float = 0f,
    val endLatitude: Float = 0f,
    val endLongitude: Float = 0f,
) : SerialModelBase()
