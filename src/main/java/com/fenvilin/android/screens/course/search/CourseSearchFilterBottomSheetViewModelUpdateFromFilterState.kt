package com.fenvilin.android.screens.course.search

import coursesearch.CourseSearchFilterUiState

internal suspend fun CourseSearchFilterBottomSheetViewModel.updateFromFilterState(
    filterUiState: CourseSearchFilterUiState,
    hideStores: Boolean
) {
    // Apply the stored filter state to the current filters
    currentFilters.updateCostFilter(filterUiState.costFilter)
    currentFilters.updateHolesFilters(filterUiState.holesFilters)
    currentFilters.updateRatingFilter(filterUiState.ratingFilter)
    currentFilters.updateCategories(filterUiState.detailedRatingList)
    
    // Update non-filter UI state
    courseImagesOnList = filterUiState.courseImagesOnList
    storesOnMap = filterUiState.storesOnMap
    // The settings flag is inverted into the shown state, which is kept apart from storesOnMap
    // taken from the saved filters.
    showStoresOnMap = !hideStores
    
    // Update sections
    updateSections()
}
