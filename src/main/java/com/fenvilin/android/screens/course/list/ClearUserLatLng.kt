/*
 * Callback that forgets the user's position by nulling userLatLng, then calling updateScreenState.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class ClearUserLatLng(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.userLatLng = null
        receiver.updateScreenState()
    }
}
