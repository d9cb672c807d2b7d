package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Store route keyed by storeParseId. The fixed serial name survives class renames or moves.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Details")
@Keep
data class Details(
    val storeParseId: String,
) : SerialModelBase()
