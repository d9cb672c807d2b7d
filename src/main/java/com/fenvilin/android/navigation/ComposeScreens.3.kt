package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.tour.RenleTraFeatures
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

object ComposeScreens {

    object Player {

        @Keep
        @Serializable
        data class List(val deeplinkPlayerId: String? = null, val analyticsSource: MixpanelEventSource = MixpanelEventSource.PLAYERS_DEEPLINK): SerialModelBase()

        @Keep
        @Serializable
        data class View(val playerId: Int, val analyticsSource: MixpanelEventSource): SerialModelBase()
    }

    object ProFeatures {

        @Keep
        @Serializable
        data class Ratings(val analyticsSource: MixpanelEventSource): SerialModelBase()
    }

    object RenleTra {

        @Keep
        @Serializable
        data class Feature(val feature: RenleTraFeatures): SerialModelBase()

        @Keep
        @Serializable
        data class List(val analyticsSource: MixpanelEventSource): SerialModelBase()

        @Keep
        @Serializable
        data class Welcome(val analyticsSource: MixpanelEventSource): SerialModelBase()
    }

    object Profile {

        @Keep
        @Serializable
        object Edit : SerialModelBase()
    }
}
