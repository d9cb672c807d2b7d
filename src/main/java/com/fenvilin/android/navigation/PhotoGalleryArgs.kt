package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.data.photo.Photo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Keep and the fixed serial name stop shrinking or renaming from changing how this encodes.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoGalleryArgs")
data class PhotoGalleryArgs(
    val startIndex: Int,
    val photos: List<Photo>,
    val locationName: String,
) : SerialModelBase()
