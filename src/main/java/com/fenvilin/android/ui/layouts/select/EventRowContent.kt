package com.fenvilin.android.ui.layouts.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import layoutmodel.LayoutEvent

// Restarts EventRow with the flags and defaults captured when it was first composed.
internal class EventRowContent(
    private val event: LayoutEvent,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer?, Int) -> Unit {
    /**
     * Bit 0 forces recomposition; default is passed back unchanged so parameters omitted at the
     * first call, such as modifier, keep defaults.
     */
    override operator fun invoke(Composer: Composer?, force: Int) =
        run { EventRow(event, onClick, modifier, Composer, updateChangedFlags(changed or 0b1), default) }
}
