/*
 * A route carrying scorecard Personalization arguments, printed with the same Scorecard prefix as
 * ScorecardDestination.
 */
package notifications

import com.fenvilin.android.navigation.ComposeScreens

data class ScorecardRoute(
    val args: ComposeScreens.Scorecard.Personalization,
): ScreenRoute() {
    override fun toString(): String = "Scorecard(args=$args)"
}
