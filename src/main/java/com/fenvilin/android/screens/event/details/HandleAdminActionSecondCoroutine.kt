/*
 * Builds a URL from the admin action's path and posts it as a share effect instead of opening it.
 */
package com.fenvilin.android.screens.event.details

import eventmodels.AdminAction
import navigation.ShareUrlEvent

internal class HandleAdminActionSecondCoroutine(
    private val viewModel: EventDetailsViewModel,
    private val action: AdminAction
) {
    suspend operator fun invoke() {
        viewModel.scorecardEffects.post(
            ShareUrlEvent(
                viewModel.fenviLinUrlBuilder.buildUrl(action.path)
            )
        )
    }
}
