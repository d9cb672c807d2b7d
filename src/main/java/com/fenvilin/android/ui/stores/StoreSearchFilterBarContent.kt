/*
 * Repeats one StoreSearchFilterBar call with the stored state, distance and sort callbacks and
 * modifier whenever invoked with a Composer.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import storesmodel.StoreSearchFilterBarState

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `StoreSearchFilterBarContent`(
    private val `$state`: StoreSearchFilterBarState,
    private val `$onDistanceFilterChanged`: Function1<SearchDistanceFilterState.Filter, Unit>,
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>,
    private val `$modifier`: Modifier,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // All four values are passed exactly as captured, so a new state or callback needs a new
        // instance of this class; only the changed flags differ, with bit 0 set, turning 6 into 7.
        StoreSearchFilterBar(
            state = `$state`,
            onDistanceFilterChanged = `$onDistanceFilterChanged`,
            onSortTypeChanged = `$onSortTypeChanged`,
            modifier = `$modifier`,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
