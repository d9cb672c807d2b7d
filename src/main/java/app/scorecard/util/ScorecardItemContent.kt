/*
 * Renders an AccountPromptSwitch for a scorecard limit item in one of two layouts chosen by kind.
 * Kind 0 first calls a material3 composable with the theme's dividerColor and passes no modifier.
 * Any other kind passes padding of 12 dp on each side and 8 dp at the bottom. Both paths wrap
 * onSelect in a remembered action object, ReportReasonAction or ItemSelectAction, and hand it to
 * the switch as its select callback.
 */
package app.scorecard.util

import actions.ItemSelectAction
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.ReportReasonAction
import app.theme2.LocalThemeColors
import app.upgrade.state.ScorecardLimitItemState
import prompts.AccountPromptSwitch

/**
 * All callbacks and the state are fixed at construction; kind is only read in invoke, and any
 * value other than 0 takes the padded path.
 */
internal class ScorecardItemContent(
    private val state: ScorecardLimitItemState?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition, so the group can be skipped
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every startReplaceableGroup must be matched by endReplaceableGroup before
                    // the next sibling call, or the composer's slot positions fall out of step on
                    // recomposition.
                    composer.startReplaceableGroup(1576339633)
                    val colors = composer.consume(LocalThemeColors)
                    composer.endReplaceableGroup()
                    androidx.compose.material3.c_2.i(null, 0.0f, colors.dividerColor(), composer, 0, 3)
                    // The select callback is remembered as long as onSelect stays the same
                    composer.startReplaceableGroup(564575710)
                    val onSelect = this.onSelect
                    val selectChanged = composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    // Composer.Empty marks the first composition. After that, the same action
                    // instance is reused until onSelect changes, so the switch gets a stable
                    // callback.
                    if (selectChanged || selectAction === Composer.Empty) {
                        selectAction = ReportReasonAction(onSelect, 14)
                        composer.updateRememberedValue(selectAction)
                    }
                    // This cast throws at runtime if the remembered object is not a Function0.
                    val onItemSelect = selectAction as () -> Unit
                    composer.endReplaceableGroup()
                    AccountPromptSwitch(state, onConfirm, onDismiss, onItemSelect, null, composer, 0, 16)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
                    composer.startReplaceableGroup(-1307143446)
                    val onSelect = this.onSelect
                    val selectChanged = composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === Composer.Empty) {
                        selectAction = ItemSelectAction(onSelect, 15)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onItemSelect = selectAction as () -> Unit
                    composer.endReplaceableGroup()
                    // Unlike kind 0, this path supplies a modifier, and the flag arguments passed
                    // differ accordingly.
                    AccountPromptSwitch(state, onConfirm, onDismiss, onItemSelect, modifier, composer, 24576, 0)
                }
            }
        }
    }
}
