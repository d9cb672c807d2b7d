/*
 * Emits a 30dp-tall empty Spacer as a lazy-list item; the LazyItemScope receiver limits calls to
 * code running inside an item.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda2() {
    Spacer(modifier = Modifier.height(30.dp))
}
