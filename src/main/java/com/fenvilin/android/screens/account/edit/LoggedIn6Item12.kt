/*
 * Draws a full-width standard button with a text resource and an icon resource, forwarding clicks
 * to onClick without wrapping it.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttonspec.ButtonSpec
import buttonspec.StandardStyle
import com.fenvilin.android.ui.buttons.ButtonKt

internal class LoggedIn6Item12(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        itemChanged: Int
    ) {
        if (itemChanged and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = u_2.c(Modifier, 1.0f)
            val spec = ButtonSpec(
                StandardStyle,
                bf.a_2.f0(2131821769, composer),
                iconId = 2131165564,
            )
            // Unlike LoggedIn6Item11, this shifts right by 3. changed 0x180 gives 0x30 after the
            // shift and mask, so the flags become 0x1B0; bits outside 0x70 after the shift are
            // dropped.
            val flags = changed shr 3 and 0x70 or 0x180
            ButtonKt.AppButton(spec, onClick, modifier, null, null, null, composer, flags, 56)
        }
    }
}
