/*
 * Selects the store whose id matches the tapped marker and clears any course selection; a null or
 * unmatched id leaves no store selected.
 */
package com.fenvilin.android.screens.course.search

internal class StoreMarkerClickedRef(
    private val receiver: CourseSearchViewModel
) : (String?) -> Unit {

    override fun invoke(storeId: String?) {
        receiver.selectedCourse = null
        receiver.selectedStore = if (storeId != null) {
            receiver.stores.firstOrNull { it.storeId == storeId }
        } else {
            null
        }
        receiver.updateState()
    }
}
