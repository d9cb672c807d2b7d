/*
 * Supplies the content of one lazy-list item on the settings screen: a chevron button row whose
 * click handler wraps callback in a DetailedRatingClickAction. The wrapper is kept in the
 * composer's remembered slot and rebuilt only when callback changes. Variant 0 builds the row
 * state from fixed arguments and owner.isGarminUpdateAvailable. Any other variant uses
 * owner.chevronButtonRowState.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.reviews2.DetailedRatingClickAction
import rows.ChevronButtonRow
import rowstate.ChevronButtonRowState

class ItemContentLambda2(
    val owner: SettingsScreenState,
    val callback: () -> Unit,
    val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit
{
    // dirty is Compose's change mask. For example, 16 (bit 0x10 set, 0x01 clear) allows skipping
    // while the composer is skipping, and 17 or 0 forces the body to run.
    override fun invoke(
        item: LazyItemScope,
        tag: Composer,
        dirty: Int,
    ) {
        // Nothing changed since the last composition.
        if ((dirty and 0x11) == 16 && tag.skipping) {
            tag.skipToGroupEnd()
            return
        }

        when (variant)
        {
            0 ->
            {
                val state = ChevronButtonRowState(2131886154, 22, null, owner.isGarminUpdateAvailable)
                tag.startReplaceGroup(-537944699)
                val changed = tag.changed(callback)
                var onClick = tag.rememberedValue()
                // Composer.Empty marks the first composition. Reusing the stored wrapper otherwise
                // hands ChevronButtonRow the same click instance each time.
                if (changed || onClick == Composer.Empty) {
                    onClick = DetailedRatingClickAction(28, callback)
                    tag.updateRememberedValue(onClick)
                }
                tag.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                ChevronButtonRow(state, onClick as () -> Unit, tag, 0)
            }

            else ->
            {
                // The state is read from owner on every composition, not remembered.
                val state = owner.chevronButtonRowState
                tag.startReplaceGroup(-538089517)
                val changed = tag.changed(callback)
                var onClick = tag.rememberedValue()
                if (changed || onClick == Composer.Empty) {
                    onClick = DetailedRatingClickAction(26, callback)
                    tag.updateRememberedValue(onClick)
                }
                tag.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                ChevronButtonRow(state, onClick as () -> Unit, tag, 0)
            }
        }
    }
}
