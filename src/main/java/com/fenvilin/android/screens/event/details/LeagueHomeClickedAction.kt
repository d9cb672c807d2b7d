/*
 * Works like LeagueClickedAction: builds the league URL from leagueId and sends it as an OpenUrl
 * effect.
 */
package com.fenvilin.android.screens.event.details

import eventeffect.OpenUrl

class LeagueHomeClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val leagueId: String
) {
    suspend fun run() {
        val url = viewModel.fenviLinUrlBuilder.buildLeagueUrl(leagueId)

        viewModel.scorecardEffects.send(OpenUrl(url))
    }
}
