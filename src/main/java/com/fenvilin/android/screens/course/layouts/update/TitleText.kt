/*
 * Draws the app bar title from the state observed in TopBarContent, showing an empty string while
 * that value is null.
 */
package com.fenvilin.android.screens.course.layouts.update

import Z.N_2
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.app_bar.AppBarTitle

class TitleText(
    val titleState: N_2<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Here the mask is 0xb. Flags 2 skip when the composer is skipping; flags 3 give 3, so the
        // title is redrawn.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = titleState.value as String?
            AppBarTitle(
                titleText = value ?: "",
                composer = composer,
                flags = 0
            )
        }
    }
}
