/*
 * Renders a link button labelled with the all_website string and pointing at the state's
 * websiteUrl. Clicks go to onUrlClick through a wrapper that the composer keeps across calls and
 * rebuilds only when the callback changes.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.lazy.b_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.events.EventLinkButton
import eventdetails.LeagueEventDetailsState
import kotlin.jvm.internal.Lambda
import link.LinkButtonModel
import r0.g_2
import r0.h_2

internal class LeagueEventDetailsWebsiteItem(
	private val details: LeagueEventDetailsState,
	private val onUrlClick: (String) -> Unit,
	changed: Int
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			// The url is read from details on every call, while the wrapper below depends only on
			// onUrlClick, so a new websiteUrl does not rebuild the wrapper.
			val buttonModel = LinkButtonModel(
				c6.f_2.o0(R.string.all_website, composer),
				details.websiteUrl,
				true
			)
			val composerImpl = composer as androidx.compose.runtime.c_2
			// remembered click wrapper, recreated when the callback changes
			composerImpl.b0(1157296644)
			val callbackChanged = composerImpl.g(onUrlClick)
			var onClick = composerImpl.P()
			if (callbackChanged || onClick === g_2.b) {
				onClick = LeagueEventDetailsWebsiteItemOnClick(onUrlClick)
				composerImpl.n0(onClick)
			}
			composerImpl.t(false)
			@Suppress("UNCHECKED_CAST")
			EventLinkButton(buttonModel, onClick as (String) -> Unit, composerImpl, 0)
		}
	}
}
