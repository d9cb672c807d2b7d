/*
 * Repeats one StoreSearchSortSelector call with the stored state and sort callback whenever
 * invoked with a Composer.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import storesmodel.StoreSearchSortSelectorUiState

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `StoreSearchSortSelectorContent`(
    private val `$state`: StoreSearchSortSelectorUiState,
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // The callback goes through unwrapped, and the stored flags have their lowest bit set
        // first, so 10 is passed to updateChangedFlags as 11.
        StoreSearchSortSelector(
            state = `$state`,
            onSortTypeChanged = `$onSortTypeChanged`,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
