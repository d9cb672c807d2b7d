package com.fenvilin.android.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A destination's content: the dispatcher that draws its screen, as the navigation library calls it. */
typealias DestinationContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
