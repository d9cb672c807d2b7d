package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

@Keep
@Serializable
data object LayoutInformation : SerialModelBase() {
    /**
     * Returns the fixed object name instead of relying on the generated default.
     */
    override fun toString(): String {
        return "LayoutInformation"
    }
}
