/*
 * Holds a lazy-list item body that draws nothing visible and only inserts a fixed 12dp vertical
 * gap between rows.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacerItem : @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(12.dp))
    Unit
}
