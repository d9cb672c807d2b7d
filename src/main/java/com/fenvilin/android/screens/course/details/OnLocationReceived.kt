/*
 * Stores each received location fix on the view model and rebuilds the screen state so the UI
 * reflects it.
 */
package com.fenvilin.android.screens.course.details

import android.location.Location

internal class OnLocationReceived(
    private val fragment: CourseDetailsFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val viewModel = fragment.viewModel
        viewModel.userLocation = location
        viewModel.updateState()
    }
}
