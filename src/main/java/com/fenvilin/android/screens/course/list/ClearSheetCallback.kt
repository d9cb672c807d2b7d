/*
 * Callback that dismisses the current sheet by nulling sheetCallback, then calling
 * updateScreenState.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class ClearSheetCallback(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.sheetCallback = null
        receiver.updateScreenState()
    }
}
