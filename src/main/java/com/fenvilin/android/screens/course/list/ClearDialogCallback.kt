/*
 * Callback that nulls the view model's dialogCallback, then calls updateScreenState; the String
 * argument is ignored.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class ClearDialogCallback(private val receiver: PlayerCourseListViewModel) : (String) -> Unit {
    override fun invoke(string: String) {
        receiver.dialogCallback = null
        receiver.updateScreenState()
    }
}
