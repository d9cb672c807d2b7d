/*
 * Adds the options icon to the event search app bar, but only while searchState holds LIST; any
 * other state leaves the bar without actions. The viewModel::onOptionsTapped reference is stored
 * through the composer and is made anew only when i(viewModel) is true or L() returns b0.g_2.a, so
 * the same click object is passed to ClickableIcon otherwise.
 */
package com.fenvilin.android.screens.event.search

import D.S_2
import androidx.compose.runtime.d_2
import b0.N_2
import b0.h_2
import com.fenvilin.android.R
import kotlin.reflect.KFunction
import widgets.ClickableIcon

class EventSearchAppBarSlot(private val viewModel: EventSearchViewModel, private val searchState: N_2) :
    (S_2, h_2, Int) -> Unit {
    override fun invoke(
        appBarScope: S_2,
        composer: h_2,
        changed: Int
    ) {
        // For changed = 16, 16 and 0x11 is 16, so B() decides whether R() runs in place of
        // drawing; changed = 17 gives 17 and goes on to the state check.
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else if ((searchState.value as EventSearchScreenState.SearchState) == EventSearchScreenState.SearchState.LIST) {
            val composerImpl = composer as d_2
            composerImpl.Y(-1352148437)
            val viewModelChanged = composerImpl.i(viewModel)
            var onOptionsTapped = composerImpl.L()
            if (viewModelChanged || onOptionsTapped === b0.g_2.a) {
                onOptionsTapped = viewModel::onOptionsTapped
                composerImpl.j0(onOptionsTapped)
            }
            val onOptions = onOptionsTapped as KFunction<*>
            composerImpl.p(false)
            ClickableIcon(onOptions as () -> Unit, R.drawable.ic_more, null, 0.0f, 0L, composerImpl, 0, 28)
        }
    }
}
