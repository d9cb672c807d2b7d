/*
 * Supplies one shared two-argument lambda that shows an app bar title whose text comes from the
 * players_select_players string resource.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.players

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle
import g9.a_2
import kotlin.jvm.internal.Lambda
import n0.g_2

internal class SelectPlayersEventFragmentLambda : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    companion object {
        val instance = SelectPlayersEventFragmentLambda()
    }

    override fun invoke(composer: g_2, changed: Int) {
        // The title is drawn unless changed masked with 0b1011 equals 0b0010 and H() returns true;
        // for example, changed 0b0011 masks to 0b0011 and always draws, while 0b0010 depends on
        // H().
        if ((changed and 0b1011) != 0b0010 || !(composer as d_2).H()) {
            AppBarTitle(0, composer, a_2.h1(R.string.players_select_players, composer))
        } else {
            composer.a0()
        }
    }
}
