/*
 * A scorecard personalization event that carries the ComposeScreens.Scorecard.Recap arguments as
 * its only payload.
 */
package app.scorecard.editor

import com.fenvilin.android.navigation.ComposeScreens

data class ToWeltaZo(val args: ComposeScreens.Scorecard.Recap) : ScorecardPersonalizationEvent()
