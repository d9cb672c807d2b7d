package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import buttonstyle.ButtonConfig
import buttonstyle.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.FenviLinButton
import strings.composeString
import uimodifier.BaseModifier

/**
 * LazyList item that displays the "Cancel" button.
 *
 * This button triggers the action to cancel the removal of a connection or follower.
 *
 * @param action Callback that is invoked when the cancel button is clicked.
 * @param flags Change flags of the enclosing sheet, used to derive the button's flags.
 */
internal class RemoveConnectionCancelButtonItem(private val action: () -> Unit, private val flags: Int) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the "Cancel" button.
     *
     * This function renders a [FenviLinButton] composable with the configuration for the "Cancel" action and triggers
     * the provided [action] when clicked.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // The parameter flags drives this skip check. The class field this.flags only feeds the
        // button flags.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.c(BaseModifier, 1.0f)
            val config = ButtonConfig(ButtonSecondaryStyle, composeString(R.string.all_cancel, composer))
            // There is no shift here: bits 4-6 of the sheet flags stay in place and all other bits
            // are dropped. For example, this.flags 0b0110000 gives 48, so 48 or 384 is 432.
            FenviLinButton(config, action, modifier, null, null, null, composer, 0b110000000 or (this.flags and 0b1110000), 56)
        }
    }
}
