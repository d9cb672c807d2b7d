package com.fenvilin.android.navigation

import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import androidx.annotation.Keep

/**
 * postAuthorId has no default, so a decoded payload must carry its key, even as null.
 */
@Serializable
@Keep
data class `ComposeScreens$Community$WeltaZo`(val communityScorecardId: String, val postAuthorId: String?, val source: MixpanelEventSource) :
    SerialModelBase() {
    // Prints the nested class's simple name, as the generated form does
    override fun toString(): String =
        "WeltaZo(communityScorecardId=$communityScorecardId, postAuthorId=$postAuthorId, source=$source)"
}
