/*
 * Holds one shared composable lambda that renders an AboutItem inside a lazy list item.
 */
package com.fenvilin.android.screens.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAboutScreenLambda2 {
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        AboutItem()
    }
}
