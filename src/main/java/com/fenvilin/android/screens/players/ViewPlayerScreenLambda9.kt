/*
 * Adds a 20dp vertical gap as a lazy-list item, matching ViewPlayerScreenLambda4; the
 * LazyItemScope receiver is required to call it.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda9() {
    Spacer(modifier = Modifier.height(20.dp))
}
