/*
 * Draws fixed-size empty boxes as lazy-list items, sized by the index given at construction; the
 * companion holds four shared instances so callers reuse them instead of building new ones.
 * Invocation follows the other list items: it may skip when nothing changed, otherwise it passes
 * the chosen size through t_2.e to an EmptyBox.
 */
package app.ratings.preview

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import app.functions.ComposableFunction3
import app.modifiers.ModifierCompanion
import app.resources.ComposeUiHelpers
import app.ui3.ComposerApi

class ListSpacer(val index: Int) : ComposableFunction3 {
    companion object {
        @JvmField
        val spacer20 = ListSpacer(index = 0)

        @JvmField
        val spacer24 = ListSpacer(index = 1)

        @JvmField
        val spacer24Alt = ListSpacer(index = 2)

        @JvmField
        val spacer8 = ListSpacer(index = 3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as LazyItemScope
        val composer = p2 as ComposerApi
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this item
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Indexes 1 and 2 both give 24f, and any index above 2 or below 0 gives 8f.
        when (index) {
            0 -> ComposeUiHelpers.EmptyBox(composer, t_2.e(ModifierCompanion.instance, 20f))
            1 -> ComposeUiHelpers.EmptyBox(composer, t_2.e(ModifierCompanion.instance, 24f))
            2 -> ComposeUiHelpers.EmptyBox(composer, t_2.e(ModifierCompanion.instance, 24f))
            else -> ComposeUiHelpers.EmptyBox(composer, t_2.e(ModifierCompanion.instance, 8f))
        }
    }
}
