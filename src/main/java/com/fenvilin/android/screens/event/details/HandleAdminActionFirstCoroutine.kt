/*
 * Builds a URL from the admin action's path and posts it as an open-URL effect for the screen to
 * handle.
 */
package com.fenvilin.android.screens.event.details

import eventmodels.AdminAction
import navigation.OpenUrlEvent

internal class HandleAdminActionFirstCoroutine(
    private val viewModel: EventDetailsViewModel,
    private val action: AdminAction
) {
    suspend operator fun invoke() {
        viewModel.scorecardEffects.post(
            OpenUrlEvent(
                viewModel.fenviLinUrlBuilder.buildUrl(action.path)
            )
        )
    }
}
