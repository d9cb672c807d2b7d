/*
 * Screen action carrying the arguments for navigating to the finalize-add-teams step.
 */
package app.players.select

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEvent

data class ToFinalizeAddTeams(
    val args: FinalizeAddTeamsEvent
) : EventScreenAction()
