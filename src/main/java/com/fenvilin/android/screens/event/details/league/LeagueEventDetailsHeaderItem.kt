/*
 * Builds a padded vertical block that shows the state's title, subtitle and an optional
 * description. The title uses the header title style with the primary text color, and the subtitle
 * and description use the header body style with the secondary color. A spacer built with 4 comes
 * before the subtitle and, when a description exists, before the description, so a null
 * description leaves no trailing gap. The typography and color locals are read again for each text
 * instead of once.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import com.fenvilin.android.theme.LocalAppColors
import d1.l_2
import eventdetails.LeagueEventDetailsState
import kotlin.jvm.internal.Lambda
import n0.t2_2
import r0.h_2
import r0.m1_2
import r0.y0_2
import style.AppColors
import style.headerBodyStyle
import style.headerTitleStyle
import ur.d0_2
import y.k_2

internal class LeagueEventDetailsHeaderItem(
	private val details: LeagueEventDetailsState
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		// With the same masked-flag test as the other items, matching flags plus G() returning
		// true call only U().
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			val companion = l_2.c
			val modifier = androidx.compose.foundation.layout.a_2.r(companion, 12)
			val composerImpl = composer as androidx.compose.runtime.c_2

			// column layout node: measure policy, node creation and content
			composerImpl.b0(-483455358)
			val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
			composerImpl.b0(-1323940314)
			val compositeKeyHash = composerImpl.P
			val localMap = composerImpl.p()
			val constructor = androidx.compose.ui.node.d_2.b
			val content = androidx.compose.ui.layout.d_2.n(modifier)
			// The applier check is inline here, because this block creates only one container
			// node.
			if (composerImpl.a !is r0.c_2) {
				d0_2.O()
				throw NullPointerException()
			}
			composerImpl.e0()
			if (composerImpl.O) {
				composerImpl.o(constructor)
			} else {
				composerImpl.q0()
			}
			androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
			androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
			val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
			if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
				y0_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
			}
			y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)

			val title = details.title
			val typographyLocal = w1_2.a
			val titleStyle = headerTitleStyle(composerImpl.m(typographyLocal) as t2_2)
			// Each color read sits inside its own b0(1576339633) and t(false) pair, and that
			// pairing repeats for every text below.
			composerImpl.b0(1576339633)
			val colorsLocal = LocalAppColors
			val titleColors = composerImpl.m(colorsLocal) as AppColors
			composerImpl.t(false)
			o1_2.b(
				title, null, titleColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null, titleStyle, composerImpl, 0, 0, 65530
			)

			// One value sets both gaps, so the title-to-subtitle and subtitle-to-description
			// distances stay equal.
			val spacing = 4f
			androidx.compose.foundation.layout.a_2.d(t_2.e(companion, spacing), composerImpl)

			val subtitle = details.subtitle
			val subtitleStyle = headerBodyStyle(composerImpl.m(typographyLocal) as t2_2)
			composerImpl.b0(1576339633)
			val subtitleColors = composerImpl.m(colorsLocal) as AppColors
			composerImpl.t(false)
			o1_2.b(
				subtitle, null, subtitleColors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
				0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530
			)

			// The description and its leading spacer sit inside one group, so both appear or
			// neither does: description = null builds only the title, the spacer and the subtitle.
			composerImpl.b0(1237485031)
			val description = details.description
			if (description != null) {
				androidx.compose.foundation.layout.a_2.d(t_2.e(companion, spacing), composerImpl)
				val descriptionStyle = headerBodyStyle(composerImpl.m(typographyLocal) as t2_2)
				composerImpl.b0(1576339633)
				val descriptionColors = composerImpl.m(colorsLocal) as AppColors
				composerImpl.t(false)
				o1_2.b(
					description, null, descriptionColors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L,
					0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65530
				)
			}
			// These calls come after the optional description, so they run whether or not the
			// description was built.
			y0_2.y(composerImpl, false, false, true, false)
			composerImpl.t(false)
		}
	}
}
