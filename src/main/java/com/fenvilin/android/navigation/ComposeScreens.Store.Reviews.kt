package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Store reviews route. When launchReview is absent from the encoded data, it decodes as false.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Reviews")
@Keep
data class Reviews(
    val storeParseId: String,
    val launchReview: Boolean = false
) : SerialModelBase()
