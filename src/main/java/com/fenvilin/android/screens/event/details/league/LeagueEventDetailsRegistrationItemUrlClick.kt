/*
 * Passes each url it is called with straight to onUrlClick, giving this item's stored click slot a
 * distinct object.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal class LeagueEventDetailsRegistrationItemUrlClick(
	private val onUrlClick: (String) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
	override fun invoke(url: String) {
		onUrlClick.invoke(url)
	}
}
