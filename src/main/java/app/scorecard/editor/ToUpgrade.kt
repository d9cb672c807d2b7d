/*
 * A scorecard personalization event that carries the ComposeScreens.Upgrade arguments as its only
 * payload.
 */
package app.scorecard.editor

import com.fenvilin.android.navigation.ComposeScreens

data class ToUpgrade(val args: ComposeScreens.Upgrade) : ScorecardPersonalizationEvent()
