package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import buttonstyle.ButtonConfig
import buttonstyle.ButtonPrimaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.FenviLinButton
import strings.composeString
import uimodifier.BaseModifier

/**
 * LazyList item that displays the "Remove" button.
 *
 * This button triggers the removal of a connection or follower.
 *
 * @param action Callback that is invoked when the remove button is clicked.
 * @param flags Change flags of the enclosing sheet, used to derive the button's flags.
 */
internal class RemoveConnectionRemoveButtonItem(private val action: () -> Unit, private val flags: Int) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the "Remove" button.
     *
     * This function renders a [FenviLinButton] composable with the configuration for the "Remove" action and triggers
     * the provided [action] when clicked.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // This check reads the invoke parameter flags. The button flags below come from the class
        // field this.flags.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.c(BaseModifier, 1.0f)
            val config = ButtonConfig(ButtonPrimaryStyle, composeString(R.string.all_remove, composer))
            // Bits 7-9 of the sheet flags move to bits 4-6 and are combined with 384
            // (0b110000000). For example, this.flags 0b1010000000 gives 0b1010000 (80), so 464.
            FenviLinButton(config, action, modifier, null, null, null, composer, 0b110000000 or ((this.flags shr 0x3) and 0b1110000), 56)
        }
    }
}
