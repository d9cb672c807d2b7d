/*
 * Toggles between views: map mode switches to the list, and any other mode switches to the map.
 */
package com.fenvilin.android.screens.course.search

internal class ViewTypeToggleRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        if (receiver.viewMode == ViewMode.Map) {
            receiver.showList()
        } else {
            receiver.showMap()
        }
    }
}
