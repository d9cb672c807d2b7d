package com.fenvilin.android.navigation

import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState.Tabs
import androidx.annotation.Keep

/**
 * Only courseId is required. Every other field falls back to its default when absent on decode,
 * and defaults are left out on encode unless the format enables encodeDefaults.
 */
@Serializable
@Keep
data class `ComposeScreens$Course$Details`(val courseId: Int, val defaultTab: Tabs = Tabs.Info, val deeplinkTab: String? = null, val deeplinkTarget: String? = null, val launchRatingOnInit: Boolean = false, val showBackToTour: Boolean = false, val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK) :
    SerialModelBase() {
    // Prints the nested class's simple name, as the generated form does
    override fun toString(): String =
        "Details(courseId=$courseId, defaultTab=$defaultTab, deeplinkTab=$deeplinkTab, deeplinkTarget=$deeplinkTarget, launchRatingOnInit=$launchRatingOnInit, showBackToTour=$showBackToTour, analyticsSource=$analyticsSource)"
}
