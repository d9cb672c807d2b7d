package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * The arguments travel as one string field rather than as typed properties.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoGallery")
data class PhotoGallery(val argsJsonString: String) : SerialModelBase()
