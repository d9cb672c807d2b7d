/*
 * Turns a row click into a call of onClick with that ace's event id.
 */
package com.fenvilin.android.ui.profile

import profilestate.AceRowItem

private class ProfileAcesRow1(
    private val onClick: (Int) -> Unit,
    private val ace: AceRowItem
) : Function0<Unit> {
    override fun invoke() {
        onClick(ace.ace.eventId)
    }
}
