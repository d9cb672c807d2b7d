/*
 * Key selector that returns the name of the hole's layoutHole, typed as Any.
 */
package com.fenvilin.android.ui.maps

import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper

private object ScorecardMapStateHoleName : (ScorecardLayoutHoleDataWrapper) -> Any {
    override fun invoke(hole: ScorecardLayoutHoleDataWrapper): Any = hole.layoutHole.name
}
