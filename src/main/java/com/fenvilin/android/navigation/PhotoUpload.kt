package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * The URIs are held as strings, so the route needs no custom Uri serializer.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoUpload")
data class PhotoUpload(
    val photoUploadMetadata: PhotoUploadMetadata,
    val photoUriStrings: List<String>
) : SerialModelBase()
