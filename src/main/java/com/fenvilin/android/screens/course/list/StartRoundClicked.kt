/*
 * Callback that forwards a start-round click directly to the view model's onStartRoundClicked.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class StartRoundClicked(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onStartRoundClicked()
    }
}
