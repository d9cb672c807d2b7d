/*
 * Supplies an app bar actions slot as a function object that draws a back-arrow navigation icon
 * bound to the captured click handler. The app bar scope it receives is not used. It redraws only
 * when the changed flags or the composer say it cannot skip.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import A.L_2
import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarNavigationIcon

internal class SelectAddPlayersEventTopAppBarActions(
    private val onBackClick: () -> Unit,
    private val parentChanged: Int,
) : Function3<L_2, Composer, Int, Unit> {
    override fun invoke(
        appBarScope: L_2,
        composer: Composer,
        changed: Int,
    ) {
        // Draws when the masked changed flags differ from 16 or the composer is not skipping.
        if ((changed and 81) != 16 || !composer.skipping) {
            AppBarNavigationIcon(
                onClick = onBackClick,
                iconResId = R.drawable.arrow_back,
                composer = composer,
                // Moves the changed bits of onBackClick to the first parameter slot
                changed = (parentChanged shr 6) and 0xe,
            )
            return
        }
        // Reached only when inputs are reported unchanged and skipping is allowed, so the previous
        // output is kept.
        composer.skipToGroupEnd()
    }
}
