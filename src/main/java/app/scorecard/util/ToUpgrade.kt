/*
 * A ScorecardsNavigation case carrying ComposeScreens.Upgrade arguments; instances with equal args
 * are equal.
 */
package app.scorecard.util

import com.fenvilin.android.navigation.ComposeScreens

internal data class ToUpgrade(val args: ComposeScreens.Upgrade) : ScorecardsNavigation()
