package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Only courseLocation may be null; course id and name are always required.
 */
@Keep
@Serializable
data class SelectLayout(
    val courseId: Int,
    val courseName: String,
    val courseLocation: String?,
) : SerialModelBase()
