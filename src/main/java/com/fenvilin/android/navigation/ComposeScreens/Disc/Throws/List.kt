package com.fenvilin.android.navigation.ComposeScreens.Disc.Throws

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Separate object from Disc.List despite the same simple name; packages keep them apart.
 */
@Serializable
@Keep
object List
