/*
 * Builds a URL from FenviLinUrl.E with the registration's id as its only argument and sends it as
 * an OpenUrl effect through the view model's scorecardEffects.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.config.FenviLinUrl
import eventmodel.RegistrationItem
import eventeffect.OpenUrl

class EditRegistrationClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val registration: RegistrationItem
) {
    suspend fun run() {
        val url = viewModel.fenviLinUrlBuilder.buildUrl(
            FenviLinUrl.E,
            args = arrayOf(registration.id)
        )

        viewModel.scorecardEffects.send(OpenUrl(url))
    }
}
