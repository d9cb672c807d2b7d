package app.ui.screens

import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.ComposeUiHelpers
import painters.PainterResources

// kind 0 draws the full-width image item, any other kind draws a 40 spacer item.
class LazyItemContent(val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The changed bits masked with 0x11 must equal 16 and the composer must allow skipping before
     * the body is skipped. Otherwise the item is emitted again.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fraction 1.0f makes the image span the full width of the item.
                    val modifier = t_2.d(Modifier, 1.0f)
                    d_2.b(
                        PainterResources.load(2131231489, composer, 0),
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacer draws nothing, so only its 40 size affects the layout.
                    ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 40f))
                }
            }
        }
    }

    companion object {
        @JvmField
        val ICON_ITEM = LazyItemContent(0)

        @JvmField
        val SPACER_ITEM = LazyItemContent(1)
    }
}
