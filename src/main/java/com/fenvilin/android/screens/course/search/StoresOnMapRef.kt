/*
 * Flips whether stores show on the map, a view model setting, and rebuilds the sheet state.
 */
package com.fenvilin.android.screens.course.search

internal class StoresOnMapRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showStoresOnMap = !receiver.showStoresOnMap
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
