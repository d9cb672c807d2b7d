/*
 * Collects location permission updates from a flow and writes each one into the select course view
 * model, then refreshes nearby courses and the screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import kotlinx.coroutines.flow.FlowCollector

internal class LocationPermissionCollector(private val viewModel: SelectCourseViewModel) :
    FlowCollector<LocationPermissionType> {

    suspend fun updateLocationPermission(locationPermissionType: LocationPermissionType) {
        // Saved before it is overwritten, so that only a change from false to granted triggers a
        // fetch.
        val prevPermissionState = viewModel.locationPermissionGranted
        // Any type other than NONE counts as granted.
        viewModel.locationPermissionGranted =
            locationPermissionType != LocationPermissionType.NONE
        // Permission was just granted: fetch a location right away
        if (prevPermissionState == false && viewModel.locationPermissionGranted) {
            viewModel.fetchLocation()
        }
        viewModel.loadNearbyCourses()
        viewModel.updateState()
    }

    override suspend fun emit(value: LocationPermissionType) {
        updateLocationPermission(value)
    }
}
