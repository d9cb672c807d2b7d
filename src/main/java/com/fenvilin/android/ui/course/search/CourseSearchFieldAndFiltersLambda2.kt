/*
 * Holds the search state, nine callbacks and the changed flags of a CourseSearchFieldAndFilters
 * call. When invoked with a Composer, it runs that call again with exactly those values.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.libraries.places.api.model.AutocompletePrediction
import coursesearch.AccessibilityFilter
import coursesearch.CostFilter
import coursesearch.CourseSearchState
import coursesearch.DetailedRatingsFilter
import coursesearch.DifficultyFilter
import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda2(
    val state: CourseSearchState,
    val onQueryChange: (String) -> Unit,
    val onClear: () -> Unit,
    val onCostChange: (CostFilter) -> Unit,
    val onDifficultyChange: (DifficultyFilter) -> Unit,
    val onRatingsChange: (DetailedRatingsFilter) -> Unit,
    val onAccessibilityChange: (AccessibilityFilter) -> Unit,
    val onPredictionSelect: (AutocompletePrediction) -> Unit,
    val onFilterClick: () -> Unit,
    val onBack: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Arguments go in the order the constructor received them, with the composer placed just
        // before the flags. changed has its lowest bit set and goes through updateChangedFlags,
        // and force is ignored. onClear, onFilterClick and onBack share the type () -> Unit, so
        // reordering the fields without matching this call would still compile but would pass
        // those callbacks to the wrong parameters.
        CourseSearchFieldAndFilters(
            state,
            onQueryChange,
            onClear,
            onCostChange,
            onDifficultyChange,
            onRatingsChange,
            onAccessibilityChange,
            onPredictionSelect,
            onFilterClick,
            onBack,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
