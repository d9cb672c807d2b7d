/*
 * Wraps a no-argument click callback as an object whose invoke calls it once per invocation.
 */
package com.fenvilin.android.ui.events.details.header

class LeagueHeaderClick(
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        onClick()
    }
}
