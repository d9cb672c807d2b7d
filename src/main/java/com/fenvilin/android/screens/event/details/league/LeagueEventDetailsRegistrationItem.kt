/*
 * Renders a link button labelled with the events_registration string for the given url. Clicks go
 * to onUrlClick through a wrapper that the composer keeps and replaces only when the callback
 * changes.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.lazy.b_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.events.EventLinkButton
import kotlin.jvm.internal.Lambda
import link.LinkButtonModel
import r0.g_2
import r0.h_2

internal class LeagueEventDetailsRegistrationItem(
	private val url: String,
	private val onUrlClick: (String) -> Unit,
	changed: Int
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			val buttonModel = LinkButtonModel(
				c6.f_2.o0(R.string.events_registration, composer),
				url,
				true
			)
			val composerImpl = composer as androidx.compose.runtime.c_2
			// remembered click wrapper, recreated when the callback changes
			composerImpl.b0(1157296644)
			val callbackChanged = composerImpl.g(onUrlClick)
			var onClick = composerImpl.P()
			// Only a changed callback or an empty slot (g_2.b) creates a new wrapper, and the url
			// plays no part in this decision.
			if (callbackChanged || onClick === g_2.b) {
				onClick = LeagueEventDetailsRegistrationItemUrlClick(onUrlClick)
				composerImpl.n0(onClick)
			}
			composerImpl.t(false)
			@Suppress("UNCHECKED_CAST")
			EventLinkButton(buttonModel, onClick as (String) -> Unit, composerImpl, 0)
		}
	}
}
