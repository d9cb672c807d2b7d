/*
 * Flags the view model to center the map on the user and pushes a fresh state.
 */
package com.fenvilin.android.screens.course.search

internal class CenterMyLocationRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.shouldCenterOnUser = true
        receiver.updateState()
    }
}
