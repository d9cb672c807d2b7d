/*
 * Adds a 40dp vertical gap as a lazy-list item, the tallest spacer here; the LazyItemScope
 * receiver is required to call it.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda8() {
    Spacer(modifier = Modifier.height(40.dp))
}
