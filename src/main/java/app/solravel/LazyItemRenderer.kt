/*
 * Draws one fixed entry of a lazy list, chosen by the kind number given at construction. Kind 0
 * draws an 8dp empty box, 1 the mapping item, 2 a 16dp empty box and 3 the header; any other value
 * falls to a 16dp empty box. The companion holds one shared instance per kind, so callers pass
 * these objects instead of building new ones.
 */
package app.solravel

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox
import app.ui3.ComposableFunction3
import com.fenvilin.android.ui.sheets.mapping.SolraVelHeader
import com.fenvilin.android.ui.sheets.mapping.SolraVelMappingItem

class LazyItemRenderer(
    val kind: Int,
) : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer can skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> spacer8(composer)
            1 -> SolraVelMappingItem(composer, 0)
            2 -> spacer16(composer)
            3 -> SolraVelHeader(composer, 0)
            else -> defaultSpacer16(composer)
        }
    }

    private fun spacer8(composer: Composer) {
        EmptyBox(composer, Modifier.height(8.dp))
    }

    private fun spacer16(composer: Composer) {
        EmptyBox(composer, Modifier.height(16.dp))
    }

    private fun defaultSpacer16(composer: Composer) {
        EmptyBox(composer, Modifier.height(16.dp))
    }

    companion object {
        val spacer8 = LazyItemRenderer(0)

        val mappingItem = LazyItemRenderer(1)

        val spacer16 = LazyItemRenderer(2)

        val mappingHeader = LazyItemRenderer(3)

        val defaultSpacer16 = LazyItemRenderer(4)
    }
}
