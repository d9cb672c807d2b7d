/*
 * Private composable that forwards a services filter state and its change callback to
 * ServicesFilter.
 */
package com.fenvilin.android.ui.course.search.filters

import coursefilters.ServicesFilterState
import androidx.compose.runtime.Composable

@Composable
private fun ServicesFilterCall(
    filterState: ServicesFilterState,
    onChange: (ServicesFilterState) -> Unit,
) {
    ServicesFilter(filterState = filterState, onChange = onChange)
}
