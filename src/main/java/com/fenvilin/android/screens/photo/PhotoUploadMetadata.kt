/*
 * Describes what an uploaded photo belongs to, a store or a course; each subclass can travel in a
 * Bundle through Parcelize and be serialized with kotlinx.serialization.
 */
package com.fenvilin.android.screens.photo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class PhotoUploadMetadata : Parcelable {

    @Serializable
    @Parcelize
    class StorePhotoUploadMetadata(val storeId: String, val storeName: String) : PhotoUploadMetadata()

    @Serializable
    @Parcelize
    class CoursePhotoUploadMetadata(val courseId: Int, val courseName: String) : PhotoUploadMetadata()
}
