/*
 * Draws a full-width standard button whose click opens a dialog by setting the shared showDialog
 * state to true. The state holder is passed in, so anything reading showDialog reacts to the
 * change.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import buttonspec.ButtonSpec
import buttonspec.StandardStyle
import com.fenvilin.android.ui.buttons.ButtonKt

internal class LoggedIn6Item10(
    private val showDialog: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        itemChanged: Int
    ) {
        // Same skip rule as the other items: masked flags of 0x10 with a skipping composer keep
        // the previous output.
        if (itemChanged and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = u_2.c(Modifier, 1.0f)
            val spec = ButtonSpec(StandardStyle, bf.a_2.f0(2131822047, composer))
            // Remembered click action, recreated when the dialog state changes
            composer.startReplaceableGroup(1157296644)
            val showDialog = this.showDialog
            val changedState = composer.changed(showDialog)
            var onClick = composer.rememberedValue()
            // A new LoggedIn6Item10Action is stored only on the first composition or when a
            // different MutableState is passed.
            if (changedState || onClick == Composer.Empty) {
                onClick = LoggedIn6Item10Action(showDialog)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The flag word 384 is 0x180, the same base the other buttons OR their shifted bits
            // into.
            ButtonKt.AppButton(spec, onClick as () -> Unit, modifier, null, null, null, composer, 384, 56)
        }
    }
}
