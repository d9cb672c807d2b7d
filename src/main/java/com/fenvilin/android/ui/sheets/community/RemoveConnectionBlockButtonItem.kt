package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import buttonstyle.ButtonConfig
import buttonstyle.DeleteMenuAction
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.FenviLinButton
import strings.composeString
import uimodifier.BaseModifier

/**
 * LazyList item that displays the "Block" button.
 *
 * This button triggers the action to block a player.
 *
 * @param action Callback that is invoked when the block button is clicked.
 * @param flags Change flags of the enclosing sheet, used to derive the button's flags.
 */
internal class RemoveConnectionBlockButtonItem(private val action: () -> Unit, private val flags: Int) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the "Block" button.
     *
     * This function renders a [FenviLinButton] composable with the configuration for the "Block" action and triggers
     * the provided [action] when clicked.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // The skip check uses the invoke parameter, while the button flags below use this.flags
        // from the sheet.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.c(BaseModifier, 1.0f)
            val config = ButtonConfig(DeleteMenuAction, composeString(R.string.community_block, composer))
            // Shifting by 6 moves bits 10-12 of the sheet flags into bits 4-6. For example,
            // this.flags 0b1110000000000 gives 0b1110000 (112), so 112 or 384 is 496.
            FenviLinButton(config, action, modifier, null, null, null, composer, 0b110000000 or ((this.flags shr 0x6) and 0b1110000), 56)
        }
    }
}
