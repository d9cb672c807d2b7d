package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Carries no arguments, so the single instance is the whole destination.
 */
@Keep
@Serializable
object SelectCourse : SerialModelBase()
