/*
 * Builds a URL from FenviLinUrl.C with the registration's id as its only argument and sends it as
 * an OpenUrl effect through scorecardEffects, just as the edit and waitlist actions do.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.config.FenviLinUrl
import eventmodel.RegistrationItem
import eventeffect.OpenUrl

class PlayersClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val registration: RegistrationItem
) {
    suspend fun run() {
        // Same registration-id URL flow as the other registration actions, using FenviLinUrl.C.
        val url = viewModel.fenviLinUrlBuilder.buildUrl(
            FenviLinUrl.C,
            args = arrayOf(registration.id)
        )

        viewModel.scorecardEffects.send(OpenUrl(url))
    }
}
