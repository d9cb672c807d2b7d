/*
 * Profile visibility values; the generated kotlinx serializer uses the @SerialName strings, which
 * here equal each parseName.
 */
package com.fenvilin.android.data.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommunityProfileVisibility(val parseName: String) {
    @SerialName("public") PUBLIC("public"),
    @SerialName("private") PRIVATE("private");

    companion object
}
