/*
 * Adds a 24dp vertical gap in a lazy list, the same height as ViewPlayerScreenLambda11; it needs a
 * LazyItemScope receiver to be called.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda12() {
    Spacer(modifier = Modifier.height(24.dp))
}
