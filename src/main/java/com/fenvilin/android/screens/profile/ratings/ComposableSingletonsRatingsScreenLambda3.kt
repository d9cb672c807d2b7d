/*
 * Inserts a fixed 24 dp vertical gap as a lazy list item; as a LazyItemScope extension it can only
 * be called inside a lazy list item block.
 */
package com.fenvilin.android.screens.profile.ratings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsRatingsScreenLambda3 {

    @Composable
    fun LazyItemScope.Content() {
        // Density-independent units keep the gap the same physical size across screen densities.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
