package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.NicedBy")
@Keep
data class ComposeScreensCommunityNicedBy(
    val postId: String
) : SerialModelBase() {
    /**
     * Prints only the short name, not the full ComposeScreensCommunityNicedBy class name.
     */
    override fun toString(): String = "NicedBy(postId=$postId)"
}
