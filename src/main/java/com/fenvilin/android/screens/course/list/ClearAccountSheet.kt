/*
 * Callback that dismisses the account sheet by nulling accountSheet, then calling
 * updateScreenState.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class ClearAccountSheet(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.accountSheet = null
        receiver.updateScreenState()
    }
}
