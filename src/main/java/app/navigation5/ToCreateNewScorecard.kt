/*
 * NavigationAction variant wrapping a ScorecardSetup value from ComposeActivities.
 */
package app.navigation5

import com.fenvilin.android.navigation.ComposeActivities.ScorecardSetup

data class ToCreateNewScorecard(
    val args: ScorecardSetup
) : NavigationAction()
