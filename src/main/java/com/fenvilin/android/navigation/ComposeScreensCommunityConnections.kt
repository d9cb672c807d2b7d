package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Changing the SerialName breaks decoding of routes encoded under the old name.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Connections")
@Keep
data class ComposeScreensCommunityConnections(
    val viewType: CommunityConnectionsScreenState.ViewType,
    val source: MixpanelEventSource,
) : SerialModelBase() {
    /**
     * Drops the ComposeScreensCommunity prefix that the generated toString would print.
     */
    override fun toString(): String = "Connections(viewType=$viewType, source=$source)"
}
