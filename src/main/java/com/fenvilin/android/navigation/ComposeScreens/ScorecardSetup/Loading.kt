package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * A plain object, not a data object: one instance with identity equality.
 */
@Keep
@Serializable
object Loading : SerialModelBase()
