/*
 * Photo model that can be parcelled and serialized with kotlinx.serialization. Only starCount and
 * isStarred can change after construction.
 */
package com.fenvilin.android.data.photo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Photo(
    val parseId: String,
    val thumbnailUrl: String,
    val mobileUrl: String,
    val caption: String?,
    var starCount: Int,
    var isStarred: Boolean,
    val addedByUsername: String?,
    val takenAt: String?,
    val type: Type
) : Parcelable {
    enum class Type {
        COURSE,
        STORE
    }
}
