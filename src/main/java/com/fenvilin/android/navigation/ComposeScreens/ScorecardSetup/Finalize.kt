package com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Parcelize and Serializable both apply, so FinalizeArgs must support both Parcelable and kotlinx
 * serialization.
 */
@Keep
@Serializable
@Parcelize
data class Finalize(
    val args: FinalizeArgs
) : SerialModelBase(), Parcelable
