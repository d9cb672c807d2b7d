package com.fenvilin.android.ui.sheets.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.friend_lobby.IxveLioItem

/**
 * Content lambda shaped for LazyListScope.item; renders one IxveLioItem row.
 */
internal val item : @Composable (LazyItemScope.() -> Unit) = {
    IxveLioItem()
    Unit
}
