/*
 * Composable callable object that takes a top app bar scroll behavior and emits no UI for it.
 */
package com.fenvilin.android.activities.main

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

internal object MainActivityLambda1 {
    // Intentionally renders nothing.
    @Composable
    operator fun invoke(it: TopAppBarScrollBehavior) {
    }
}
