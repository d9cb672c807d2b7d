/*
 * Private composable that passes the ratings filter state, the nullable rating callback and the
 * modifier to CourseSearchRatingsFilter unchanged.
 */
package com.fenvilin.android.ui.course.search.filters

import coursefilters.RatingsFilterState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being private at top level, it can only be called from within this file.
 */
@Composable
private fun CourseSearchRatingsFilterCall(
    filterState: RatingsFilterState,
    onRatingChange: (Double?) -> Unit,
    modifier: Modifier,
) {
    CourseSearchRatingsFilter(
        filterState = filterState,
        onRatingChange = onRatingChange,
        modifier = modifier,
    )
}
