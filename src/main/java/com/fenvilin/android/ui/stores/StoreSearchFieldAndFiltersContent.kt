/*
 * Repeats one StoreSearchFieldAndFilters call with the stored state and all six callbacks whenever
 * invoked with a Composer. The callbacks cover text edits, search type, picked location, distance
 * filter, sort type and the search click, and are handed over without wrapping, so each event
 * reaches the same function that was given when this object was built.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import storesmodel.StoreSearchFieldAndFiltersState
import search.SearchType
import com.google.android.libraries.places.api.model.AutocompletePrediction

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `StoreSearchFieldAndFiltersContent`(
    private val `$state`: StoreSearchFieldAndFiltersState,
    private val `$onTextChanged`: Function1<String, Unit>,
    private val `$onSearchTypeChanged`: Function1<SearchType, Unit>,
    private val `$onLocationSelected`: Function1<AutocompletePrediction, Unit>,
    private val `$onDistanceFilterChanged`: Function1<SearchDistanceFilterState.Filter, Unit>,
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>,
    private val `$onSearchClick`: Function0<Unit>,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // Only the flags are altered: bit 0 is set, so 8 becomes 9 before updateChangedFlags.
        StoreSearchFieldAndFilters(
            state = `$state`,
            onTextChanged = `$onTextChanged`,
            onSearchTypeChanged = `$onSearchTypeChanged`,
            onLocationSelected = `$onLocationSelected`,
            onDistanceFilterChanged = `$onDistanceFilterChanged`,
            onSortTypeChanged = `$onSortTypeChanged`,
            onSearchClick = `$onSearchClick`,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
