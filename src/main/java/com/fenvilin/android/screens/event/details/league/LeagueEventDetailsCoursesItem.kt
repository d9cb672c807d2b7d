/*
 * Builds one item that shows the state's course infos as a row, as marked in the code: an outer
 * container holds one rounded, colored banner per entry. Each banner's label comes from its string
 * resource when textRes is set, and from its plain text otherwise, and is drawn in the theme's
 * primary text color. A spacer built with 8 separates neighbouring banners, with none after the
 * last. The b0 calls open the outer container and each banner in nesting order, and the later
 * y0_2.y and t(false) calls follow the same nesting, so steps must be added or removed in matching
 * places.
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
import ur.d0_2
import y.j0_2
import y.k_2

internal class LeagueEventDetailsCoursesItem(
	private val details: LeagueEventDetailsState
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		// When the masked flags equal 16 and G() returns true, only U() is called and nothing is
		// built; any other flag value takes the full path.
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			// This same companion value is the base for the outer modifier, every banner modifier
			// and every spacer below.
			val companion = l_2.c
			val modifier = androidx.compose.foundation.layout.a_2.r(t_2.c(companion, 1.0f), 12)
			val composerImpl = composer as androidx.compose.runtime.c_2

			// row layout node: measure policy, node creation and content
			composerImpl.b0(693286680)
			val measurePolicy = j0_2.a(androidx.compose.foundation.layout.c_2.a, d1.b_2.k, composerImpl)
			composerImpl.b0(-1323940314)
			val compositeKeyHash = composerImpl.P
			val localMap = composerImpl.p()
			val constructor = androidx.compose.ui.node.d_2.b
			val content = androidx.compose.ui.layout.d_2.n(modifier)
			// The check runs once and is reused for every banner, so a mismatching applier fails
			// before any node is created: d0_2.O() runs and then a NullPointerException is thrown.
			val hasValidApplier = composerImpl.a is r0.c_2
			if (!hasValidApplier) {
				d0_2.O()
				throw NullPointerException()
			}
			composerImpl.e0()
			// When O is true the node comes from o(constructor), otherwise q0() is called; the
			// measure policy and local map setters below run in both cases.
			if (composerImpl.O) {
				composerImpl.o(constructor)
			} else {
				composerImpl.q0()
			}
			androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
			androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
			val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
			// The key hash is written on the O path, or when P() no longer equals the value read
			// earlier, so an unchanged node skips the write.
			if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
				y0_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
			}
			y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)

			composerImpl.b0(1237485832)
			// An empty list still builds the outer container but no banners or spacers.
			val courseInfos = details.courseInfos
			courseInfos.forEachIndexed { index, info ->
				val shape = f0.f_2.a(16)
				val bannerModifier = androidx.compose.foundation.layout.a_2.s(
					androidx.compose.foundation.e_2.f(companion, wo.c_2.t(info.colorRes, composerImpl), shape),
					6,
					3
				)

				// column layout node for a single banner
				composerImpl.b0(-483455358)
				val columnPolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
				composerImpl.b0(-1323940314)
				val columnKeyHash = composerImpl.P
				val columnLocalMap = composerImpl.p()
				val columnConstructor = androidx.compose.ui.node.d_2.b
				val columnContent = androidx.compose.ui.layout.d_2.n(bannerModifier)
				// Reuses the outer applier result, because composerImpl is the same object for the
				// whole loop.
				if (!hasValidApplier) {
					d0_2.O()
					throw NullPointerException()
				}
				composerImpl.e0()
				if (composerImpl.O) {
					composerImpl.o(columnConstructor)
				} else {
					composerImpl.q0()
				}
				androidx.compose.runtime.d_2.h(composerImpl, columnPolicy, androidx.compose.ui.node.d_2.g)
				androidx.compose.runtime.d_2.h(composerImpl, columnLocalMap, androidx.compose.ui.node.d_2.f)
				val columnSetKeyHash = androidx.compose.ui.node.d_2.j
				if (composerImpl.O || composerImpl.P() != columnKeyHash) {
					y0_2.v(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
				}
				y0_2.w(0, columnContent, m1_2(composerImpl), composerImpl, 2058660585)

				// a string resource wins over the plain text
				composerImpl.b0(978395574)
				// -1 marks a missing resource; with no resource and null text the banner shows an
				// empty string, e.g. textRes = -1 and text = null gives "".
				val text = if (info.textRes != -1) {
					c6.f_2.o0(info.textRes, composerImpl)
				} else {
					info.text ?: ""
				}
				composerImpl.t(false)

				composerImpl.b0(1576339633)
				val colors = composerImpl.m(LocalAppColors) as AppColors
				composerImpl.t(false)
				val textColor = colors.textPrimary()
				val style = (composerImpl.m(w1_2.a) as t2_2).k
				o1_2.b(
					text, null, textColor, 0L, null, null, null, 0L, null, p2.h_2(3), 0L, 0, false, 0, 0, null,
					style, composerImpl, 0, 0, 65018
				)
				y0_2.y(composerImpl, false, true, false, false)

				// Spacers go only between banners: three entries give two spacers, and a single
				// entry gives none.
				if (index != courseInfos.lastIndex) {
					androidx.compose.foundation.layout.a_2.d(t_2.q(companion, 8), composerImpl)
				}
			}
			y0_2.y(composerImpl, false, false, true, false)
			composerImpl.t(false)
		}
	}
}
