package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Only layoutName may be null; the other two fields are non-null.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.ScorecardMap")
@Keep
data class ComposeScreensCommunityScorecardMap(
    val summaryPolyline: String,
    val courseName: String,
    val layoutName: String?
) : SerialModelBase() {
    /**
     * Output length grows with summaryPolyline.
     */
    override fun toString(): String =
        "ScorecardMap(summaryPolyline=$summaryPolyline, courseName=$courseName, layoutName=$layoutName)"
}
