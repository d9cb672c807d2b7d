/*
 * Renders the full-width primary button, padded 16 dp on each side, that appears in the layouts
 * list to add a classic layout. Clicking it runs onAddClassicLayout, which
 * LayoutsLazyColumnContent passes in.
 */
package com.fenvilin.android.screens.course.layouts.update

import Yf.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.AppButton

class AddClassicLayoutButtonItem(
    val onAddClassicLayout: () -> Unit,
    val changed: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips the group when the masked flags equal 16 and the composer is skipping. Flags 0x10
        // give 0x10 and 0x51 = 16, so the group is skipped; flags 0x11 give 17, so the button is
        // drawn.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonStyle = ButtonStyle.PRIMARY,
                    text = c_2.I(R.string.course_add_new_classic_layout, composer),
                ),
                onButtonClick = onAddClassicLayout,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                composer = composer,
                flags = (changed shr 12 and 0x70) or 0x180
            )
        }
    }
}
