package com.fenvilin.android.screens.course.layouts.map

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * The course layout map's location callback:
 * each last location marks the location loaded and refreshes the map.
 */
class CourseLayoutMapLocationCallback(private val viewModel: CourseLayoutMapViewModel) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        result.lastLocation?.let {
            // The flag is set together with the location, before the refresh reads them.
            viewModel.isLocationLoaded = true
            viewModel.userLocation = it
            viewModel.refreshState()
        }
    }
}
