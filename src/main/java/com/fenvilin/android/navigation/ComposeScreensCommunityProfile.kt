package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Neither property has a default, so decoding fails if either is missing.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Profile")
@Keep
data class ComposeScreensCommunityProfile(
    val playerParseId: String,
    val source: MixpanelEventSource,
) : SerialModelBase() {
    /**
     * Uses the same short-name format as the sibling routes.
     */
    override fun toString(): String = "Profile(playerParseId=$playerParseId, source=$source)"
}
