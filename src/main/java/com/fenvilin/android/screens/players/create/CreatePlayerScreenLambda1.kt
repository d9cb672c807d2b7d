/*
 * Supplies the create-player screen's top-bar title: it shows the localized create-player text
 * through b_2.TopBarTitle, unless the change check lets it skip.
 */
package com.fenvilin.android.screens.players.create

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.b_2
import resources.StringResources

internal object CreatePlayerScreenLambda1 : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            // Reached when changed is 3, because 3 and 0xb gives 3, not 2.
            b_2.TopBarTitle(0, composer, StringResources.stringResource(R.string.player_create_player, composer))
        }
    }
}
