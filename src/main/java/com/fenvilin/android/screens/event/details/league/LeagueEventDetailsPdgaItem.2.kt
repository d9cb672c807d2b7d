/*
 * Renders a link button labelled with the pdga_event_page string and pointing at the given url.
 * Clicks reach onUrlClick through a wrapper stored by the composer, so the same wrapper is reused
 * across calls until the callback changes.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.lazy.b_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.events.EventLinkButton
import kotlin.jvm.internal.Lambda
import link.LinkButtonModel
import r0.g_2
import r0.h_2

internal class LeagueEventDetailsPdgaItem(
	private val url: String,
	private val onUrlClick: (String) -> Unit,
	changed: Int
) : Lambda<Unit>(3), (b_2, h_2, Int) -> Unit {

	override fun invoke(item: b_2, composer: h_2, intValue: Int) {
		if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
			composer.U()
		} else {
			val buttonModel = LinkButtonModel(
				c6.f_2.o0(R.string.pdga_event_page, composer),
				url,
				true
			)
			val composerImpl = composer as androidx.compose.runtime.c_2
			// remembered click wrapper, recreated when the callback changes
			composerImpl.b0(1157296644)
			val callbackChanged = composerImpl.g(onUrlClick)
			var onClick = composerImpl.P()
			// A new wrapper is built and stored when g(onUrlClick) returns true or when the slot
			// holds g_2.b; otherwise the stored wrapper is passed on unchanged.
			if (callbackChanged || onClick === g_2.b) {
				onClick = LeagueEventDetailsPdgaItemUrlClick(onUrlClick)
				composerImpl.n0(onClick)
			}
			composerImpl.t(false)
			@Suppress("UNCHECKED_CAST")
			EventLinkButton(buttonModel, onClick as (String) -> Unit, composerImpl, 0)
		}
	}
}
