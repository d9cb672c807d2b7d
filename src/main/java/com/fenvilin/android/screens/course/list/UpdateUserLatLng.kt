/*
 * Copies the view model's lastLocation into userLatLng as a LatLng, or null when lastLocation is
 * null, then calls updateScreenState.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import geo.toLatLng

class UpdateUserLatLng(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.userLatLng = receiver.lastLocation?.toLatLng()
        receiver.updateScreenState()
    }
}
