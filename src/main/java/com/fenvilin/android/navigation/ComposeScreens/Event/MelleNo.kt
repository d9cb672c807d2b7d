package com.fenvilin.android.navigation.ComposeScreens.Event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Round and pool ids are nullable without defaults, so callers must pass null explicitly.
 */
@Serializable
@Keep
data class MelleNo(
    val eventListingId : String,
    val eventRoundId : String?,
    val eventPoolId : String?,
    val isLeague : Boolean,
    val isAddPlayerAllowed : Boolean,
) : SerialModelBase()
