/*
 * Shows the event name as one text that spans the full width, on the theme's highlight background,
 * in the primary text color, with 12 applied on top of the background. The colors local is read
 * twice, once for the background and once for the text color, and each read sits inside its own b0
 * and t(false) pair.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import com.fenvilin.android.theme.LocalAppColors
import d1.l_2
import eventdetails.LeagueEventDetailsState
import j1.i0_2
import kotlin.jvm.internal.Lambda
import n0.t2_2
import r0.h_2
import style.AppColors

internal class LeagueEventDetailsNameItem(
	private val details: LeagueEventDetailsState
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		// Matching flags with G() true call only U(), and no text is built.
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			val fillWidth = t_2.c(l_2.c, 1.0f)
			val composerImpl = composer as androidx.compose.runtime.c_2
			composerImpl.b0(1576339633)
			val colorsLocal = LocalAppColors
			val backgroundColors = composerImpl.m(colorsLocal) as AppColors
			composerImpl.t(false)
			val modifier = androidx.compose.foundation.layout.a_2.r(
				e_2.f(fillWidth, backgroundColors.highlightBackground(), i0_2.a),
				12
			)
			val name = details.name
			val style = (composerImpl.m(w1_2.a) as t2_2).k
			composerImpl.b0(1576339633)
			val textColors = composerImpl.m(colorsLocal) as AppColors
			composerImpl.t(false)
			// The modifier carrying the background goes straight to the text call, so no separate
			// container node is built; composer and composerImpl are the same object.
			o1_2.b(
				name, modifier, textColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null, style, composer, 0, 0, 65528
			)
		}
	}
}
