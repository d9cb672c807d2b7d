/*
 * Turns community opt-out events into navigation: Back calls r() on the controller, and an
 * announcement event navigates using its AnnouncementArgs.
 */
package com.fenvilin.android.screens.community.optOut

import androidx.navigation.NavController
import events.CommunityOptOutEvent

class CommunityOptOutEventHandler(
    private val navController: NavController,
) : (CommunityOptOutEvent) -> Unit {
    override fun invoke(event: CommunityOptOutEvent) {
        when (event) {
            CommunityOptOutEvent.Back -> navController.r()
            is CommunityOptOutEvent.NavigateToAnnouncement -> {
                navController.navigate(event.args)
            }
        }
    }
}
