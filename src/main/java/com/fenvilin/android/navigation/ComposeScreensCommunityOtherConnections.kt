package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Each property type, including the nested ViewType, must itself be serializable for this class to
 * compile.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.OtherConnections")
@Keep
data class ComposeScreensCommunityOtherConnections(
    val profileId: String,
    val viewType: CommunityOtherConnectionsScreenState.ViewType,
    val source: MixpanelEventSource
) : SerialModelBase() {
    /**
     * Uses the same short-name format as the other routes.
     */
    override fun toString(): String =
        "OtherConnections(profileId=$profileId, viewType=$viewType, source=$source)"
}
