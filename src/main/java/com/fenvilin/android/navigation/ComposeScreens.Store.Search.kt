package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route with no arguments. The fixed serial name keeps its encoding stable across renames.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Search")
@Keep
object Search
