/*
 * Repeats one SearchDistanceFilter call with the stored state and filter callback whenever invoked
 * with a Composer.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import storesmodel.SearchDistanceFilterUiState

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `SearchDistanceFilterContent`(
    private val `$state`: SearchDistanceFilterUiState,
    private val `$onFilterChanged`: Function1<SearchDistanceFilterState.Filter, Unit>,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // The callback is passed as stored, not wrapped; the stored flags get their lowest bit
        // set, so 2 arrives at updateChangedFlags as 3.
        SearchDistanceFilter(
            state = `$state`,
            onFilterChanged = `$onFilterChanged`,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
