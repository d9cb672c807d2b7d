package com.fenvilin.android.screens.event.details

import com.fenvilin.android.config.FenviLinUrl
import eventmodel.RegistrationItem
import eventeffect.OpenUrl

class JoinWaitlistClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val registration: RegistrationItem
) {
    suspend fun run() {
        // Same flow as editing a registration, differing only in the FenviLinUrl entry.
        val url = viewModel.fenviLinUrlBuilder.buildUrl(
            FenviLinUrl.D,
            args = arrayOf(registration.id)
        )

        viewModel.scorecardEffects.send(OpenUrl(url))
    }
}
