package com.fenvilin.android.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A destination's content: the dispatcher that draws its screen, as the navigation library calls it. */
typealias DestinationContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * A graph builder's composable lambda (composableLambdaInstance) as destination content: an erased cast,
 * since a composable lambda's arity as a kotlin Function is its Composer call's, not the content's.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erasedCast(): T = this as T

fun Any.asDestinationContent(): DestinationContent = erasedCast()
