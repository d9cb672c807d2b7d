package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Every field is nullable, so any combination may be absent and readers must null-check each one.
 */
@Keep
@Serializable
data class SelectPlayers(
    val courseId: Int?,
    val courseName: String?,
    val layoutId: Int?,
    val layoutName: String?,
    val customCourseName: String?,
    val customCourseHoleCount: Int?,
) : SerialModelBase()
