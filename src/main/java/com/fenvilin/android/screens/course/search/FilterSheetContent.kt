/*
 * Renders the course search bottom sheet after requesting the location permission, and connects
 * the sheet's user actions to the activity-scoped view model through small callback objects that
 * each wrap one view model change.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.Composable
import com.fenvilin.android.utils.ext.LocationPermissionEffect
import window.rememberWindowInfo

@Composable
internal fun FilterSheetContent(state: CourseSearchState, fragment: CourseSearchFragment) {
    // Both outcomes are no-ops, so granting or denying permission triggers nothing from this call.
    LocationPermissionEffect(EmptyGrantedAction, EmptyDeniedAction)
    val windowInfo = rememberWindowInfo(fragment.requireActivity())
    val viewModel = CourseSearchFragment.getViewModel(fragment)
    // Arguments are positional, so their order must match CourseSearchBottomSheet's parameters.
    // Most filter callbacks edit only the draft sheetFilters, while SortRef and ClearFiltersRef
    // change the applied filters directly.
    CourseSearchBottomSheet(
        state,
        windowInfo,
        FilterButtonRef(viewModel),
        ClearFiltersRef(viewModel),
        ResetFilterSheetRef(viewModel),
        DistanceRef(viewModel),
        SortRef(viewModel),
        QueryTextChangeRef(viewModel),
        SearchTypeSelectedRef(viewModel),
        LocationSelectedRef(viewModel),
        TextFieldClickedRef(viewModel),
        FilterTooltipDismissedRef(viewModel),
        ShowCourseDetailsRef(viewModel),
        ShowStoreDetailsRef(viewModel),
        CourseMarkerClickedRef(viewModel),
        StoreMarkerClickedRef(viewModel),
        CenterMyLocationRef(viewModel),
        FilterSheetDismissedRef(viewModel),
        SaveFiltersRef(viewModel),
        PlayedFilterTypeRef(viewModel),
        HoleCountRangeRef(viewModel),
        StarRatingRef(viewModel),
        PaidFilterTypeRef(viewModel),
        UnavailableCoursesRef(viewModel),
        SpecialEventCoursesRef(viewModel),
        ObjectCoursesRef(viewModel),
        CourseListImagesRef(viewModel),
        StoresOnMapRef(viewModel),
        LimitedAccessCoursesRef(viewModel),
        ServiceRef(viewModel),
        DifficultyRef(viewModel),
        RatingCategoryRef(viewModel),
        AccessibilityRef(viewModel),
        AwardRef(viewModel),
        MapLoadedRef(viewModel),
        null
    )
}
