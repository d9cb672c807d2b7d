/*
 * Wraps a no-argument callback, so invoking this object runs onClick once.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal class LeagueEventDetailsClickAction(
	private val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		onClick.invoke()
	}
}
