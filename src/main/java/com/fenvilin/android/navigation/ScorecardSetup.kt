package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

/**
 * Every field is nullable but has no default, so each must be passed.
 */
@Serializable
@Keep
data class ScorecardSetup(
    val courseId: Int?,
    val courseName: String?,
    val layoutId: Int?,
    val layoutName: String?,
    val selectPlayersEventArgsJson: String?
) : SerialModelBase()
