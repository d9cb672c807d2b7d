/*
 * Navigation event that carries player-selection arguments for scorecard setup.
 */
package app.eventdetails2

import com.fenvilin.android.navigation.ComposeScreens

data class ToScorecardSetup(
    val args: ComposeScreens.ScorecardSetup.SelectPlayersEvent,
) : NavigationEvent()
