/*
 * Composable lambda that draws the rules screen's app bar title. The companion holds one instance,
 * so callers can reuse that single object.
 */
package com.fenvilin.android.screens.rules

import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarKt
import resources.ComposeStringsKt

class RulesScreenLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // nothing to redraw when the composer may skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The title string is resolved through the composer and passed to AppBarTitle with 0
            // as its flags.
            AppBarKt.AppBarTitle(
                0,
                composer,
                ComposeStringsKt.stringResource(R.string.pdga_official_rules_of_disc_golf, composer)
            )
        }
    }

    companion object {
        @JvmField
        val instance = RulesScreenLambda1()
    }
}
