/*
 * Callback that forwards the clicked course id to the view model's onWishlistClicked, with no
 * checks of its own.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class WishlistClickedHandler(private val receiver: PlayerCourseListViewModel) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val courseId = intValue
        receiver.onWishlistClicked(courseId)
    }
}
