/*
 * Maps a DivisionItem to its id as Any?; the class is stateless, so one shared INSTANCE serves
 * every caller.
 */
package com.fenvilin.android.ui.events.details.subcategories

import eventmodels.DivisionItem

internal class DivisionIdLambda : (DivisionItem) -> Any? {
    override fun invoke(division: DivisionItem): Any? {
        return division.id
    }

    companion object {
        val INSTANCE = DivisionIdLambda()
    }
}
