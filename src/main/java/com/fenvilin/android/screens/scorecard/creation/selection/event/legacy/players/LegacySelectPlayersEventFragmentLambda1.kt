/*
 * Draws a title app bar with the round setup title.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.players

import androidx.compose.runtime.c_2

import c6.f_2

import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.TitleAppBar

import kotlin.jvm.internal.Lambda

import r0.h_2

internal object LegacySelectPlayersEventFragmentLambda1 : Lambda<Unit>(2), (h_2, Int) -> Unit {
	override fun invoke(composer: h_2, changed: Int) {
		// Draws unless the masked flags equal 2 and G() returns true. For example, changed=3 gives
		// 3, so it draws, while changed=2 leaves the choice to G().
		if ((changed and 11) != 2 || !(composer as c_2).G()) {
			TitleAppBar(0, composer, f_2.o0(R.string.round_setup_title, composer))
		} else {
			(composer as c_2).U()
		}
	}
}
