/*
 * Draws one fixed lazy-list item whose content depends on the kind it was built with. Kind 0 shows
 * the visibility description, kind 1 a full-width themed divider, and any other kind a spacer. The
 * companion object holds one shared instance per kind.
 */
package app.ixvelio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.resources.ComposeUiHelpers
import app.theme2.LocalThemeColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Body of a lazy-list item; kind selects which item is drawn.
public class IxveLioLazyItemLambda(private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            CONTENT_ITEM -> {
                VisibilityDescription(composer, 0)
            }

            TEXT_DIVIDER_ITEM -> {
                // The divider has 15dp of top padding only, is 1dp thick, and uses the theme's
                // divider color from the current composition.
                HorizontalDivider(Modifier.padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 0.dp).fillMaxWidth(), 1.dp, LocalThemeColors.current.divider)
            }

            else -> {
                // Kind 2, and any unknown kind, falls through to a 12dp-high empty box.
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(12.dp))
            }
        }
    }

    public companion object {
        public val CONTENT_ITEM: Int = 0

        public val TEXT_DIVIDER_ITEM: Int = 1

        public val SPACER_ITEM: Int = 2

        /**
         * These shared instances let each list reuse the same lambda object rather than building a
         * new one for every item.
         */
        @JvmField
        public val contentItem: IxveLioLazyItemLambda = IxveLioLazyItemLambda(CONTENT_ITEM)

        @JvmField
        public val dividerItem: IxveLioLazyItemLambda = IxveLioLazyItemLambda(TEXT_DIVIDER_ITEM)

        @JvmField
        public val spacerItem: IxveLioLazyItemLambda = IxveLioLazyItemLambda(SPACER_ITEM)
    }
}
