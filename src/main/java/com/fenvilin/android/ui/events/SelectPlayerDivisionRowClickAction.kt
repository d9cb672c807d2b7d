/*
 * Binds one DivisionItem to a select callback, so a call with no arguments passes that division's
 * id.
 */
package com.fenvilin.android.ui.events

import eventmodel.DivisionItem

internal class SelectPlayerDivisionRowClickAction(private val onSelect: (id: Int?) -> Unit, private val division: DivisionItem) : () -> Unit {
    override operator fun invoke() = run { onSelect.invoke(division.id) }
}
