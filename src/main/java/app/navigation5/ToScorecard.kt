/*
 * Navigation action that carries a Scorecard and is compared by value.
 */
package app.navigation5

import com.fenvilin.android.data.scorecard.Scorecard

data class ToScorecard(
  val scorecard: Scorecard,
) : NavigationAction()
