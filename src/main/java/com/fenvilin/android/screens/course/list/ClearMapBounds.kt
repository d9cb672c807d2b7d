/*
 * Callback that nulls the view model's mapBounds, then calls updateScreenState on the same view
 * model.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class ClearMapBounds(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.mapBounds = null
        receiver.updateScreenState()
    }
}
