/*
 * Private composable that hands a ratings filter state, the state holder and a Double value
 * callback to RatingsSlider.
 */
package com.fenvilin.android.ui.course.search.filters

import A0.a_2
import coursefilters.RatingsFilterState
import androidx.compose.runtime.Composable

@Composable
private fun RatingsSliderCall(
    filterState: RatingsFilterState,
    stateHolder: a_2,
    onValueChange: (Double) -> Unit
) {
    RatingsSlider(
        filterState = filterState,
        stateHolder = stateHolder,
        onValueChange = onValueChange
    )
}
