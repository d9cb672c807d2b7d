/*
 * Asks the screen to open scorecard setup, carrying its navigation arguments.
 */
package app.course.map2

import com.fenvilin.android.navigation.ComposeActivities.ScorecardSetup

class OpenScorecardSetup(val args: ScorecardSetup) : ScorecardScreenState()
