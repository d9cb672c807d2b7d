package com.fenvilin.android.navigation.ComposeScreens.Disc

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * discId defaults to null, so this route can be built without passing an id.
 */
@Serializable
@Keep
data class Edit(val discId: Int? = null) : SerialModelBase()
