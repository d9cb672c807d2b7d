package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

@Serializable
@Keep
data class ImageViewer(
    val imageUrl: String
) : SerialModelBase()
