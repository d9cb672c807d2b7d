/*
 * Navigation destination that wraps a ScorecardSetup argument object, exposed as args.
 */
package app.navigation

import com.fenvilin.android.navigation.ComposeActivities.ScorecardSetup

class ScorecardSetupDestination(val args: ScorecardSetup) : NavigationDestination()
