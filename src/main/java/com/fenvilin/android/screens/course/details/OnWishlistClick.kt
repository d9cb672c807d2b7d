/*
 * Handles a wishlist tap: logged-in users run onWishlistClicked in viewModelScope on the io
 * dispatcher; others go through requireLogin with the wishlist source.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.launch

internal class OnWishlistClick(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        if (receiver.accountHandler.isLoggedIn()) {
            receiver.viewModelScope.launch(receiver.dispatchers.io) { receiver.onWishlistClicked() }
        } else {
            receiver.requireLogin(mixpanelEventSource = MixpanelEventSource.COURSE_ADD_WISHLIST)
        }
    }
}
