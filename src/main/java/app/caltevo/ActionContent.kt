/*
 * Draws one of two selectors for a lazy-list item, picked by index. Index 0 shows DiscTypeSelector
 * from actions.discTypeSelectorState, and any other index shows DiscInBagSelector from
 * actions.discInBagSelectorState. Both branches use the same modifier built from 16f. Only index 0
 * wraps onClick in a SelectorCallback kept across redraws; the other branch passes onClick
 * straight through.
 */
package app.caltevo

import Si.k_2
import Si.o_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import app.ui.screens3.DiscInBagSelector
import b0.g_2
import b0.h_2
import disctype.DiscTypeSelector
import n0.l_2
import selectors.SelectorCallback

/**
 * index is fixed at construction and never changes, so one instance always takes the same branch;
 * any value other than 0 leads to DiscInBagSelector.
 */
class ActionContent(
    @JvmField val actions: CalteVoScreenState,
    @JvmField val onClick: k_2<Any?, Unit>,
    @JvmField val index: Int
) : o_2<b_2, h_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: h_2, changed: Int) {
        // Nothing to draw again when the composer can skip this group.
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
            return
        }
        when (index) {
            0 -> {
                val modifierToApply = a_2.s(l_2.b, 16f, 0.0f, 2)
                val discTypeSelectorState = actions.discTypeSelectorState
                val composerImpl = composer as d_2
                // The callback is remembered until onClick changes.
                composerImpl.Y(-598992450)
                val callbackChanged = composerImpl.g(onClick)
                var remembered = composerImpl.L()
                // A new SelectorCallback is built only when onClick differs from the stored one or
                // L() returns g_2.a. Otherwise the instance from the last pass is reused, so
                // DiscTypeSelector gets the same object.
                if (callbackChanged || remembered === g_2.a) {
                    remembered = SelectorCallback(onClick, 8)
                    composerImpl.j0(remembered)
                }
                val onSelect = remembered as k_2<Any?, Unit>
                composerImpl.p(false)
                DiscTypeSelector(discTypeSelectorState, onSelect, modifierToApply, composerImpl, 384)
            }
            else -> {
                val modifierToApply = a_2.s(l_2.b, 16f, 0.0f, 2)
                DiscInBagSelector(actions.discInBagSelectorState, onClick, modifierToApply, composer, 384)
            }
        }
    }
}
