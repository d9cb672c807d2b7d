/*
 * Inserts an 8dp vertical gap as a lazy-list item; as a LazyItemScope extension it can only be
 * called inside an item block.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda10() {
    Spacer(modifier = Modifier.height(8.dp))
}
