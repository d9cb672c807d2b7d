/*
 * Maps an integer kind to a zero-argument navigation action, so one class serves many click
 * callbacks. Most kinds pop the back stack. Others navigate to a fixed destination, show the intro
 * without a flag, sync the controller's flag state with its back-stack depth, or build a
 * GraphInflater. Every kind returns Unit except 16, which returns the new inflater.
 */
package app.ui.screens

import android.content.Context
import app.intro.LogInDestination
import app.intro.LoginHelpDestination
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import discs.showIntroWithoutFlag
import navcore.GraphInflater
import navcore.NavigationController

// kind selects which navigation action this instance performs.
class NavigationActionHandler(val navigator: NavigationController, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                navigator.goBack()
            }
            1 -> {
                navigator.goBack()
            }
            2 -> {
                navigator.navigate(ComposeScreens.ScorecardSetup.CreateCustom)
            }
            3 -> {
                navigator.navigate(ComposeScreens.Player.Create)
            }
            4 -> {
                navigator.navigate(ComposeScreens.Player.Create)
            }
            5 -> {
                navigator.goBack()
            }
            6 -> {
                // Kinds 6 and 7 both open the intro tagged with the upgrade-account page as the
                // source.
                navigator.showIntroWithoutFlag(MixpanelEventSource.UPGRADE_ACCOUNT_PAGE)
            }
            7 -> {
                navigator.showIntroWithoutFlag(MixpanelEventSource.UPGRADE_ACCOUNT_PAGE)
            }
            8 -> {
                navigator.goBack()
            }
            9 -> {
                navigator.navigate(LoginHelpDestination)
            }
            10 -> {
                navigator.goBack()
            }
            11 -> {
                navigator.goBack()
            }
            12 -> {
                navigator.goBack()
            }
            13 -> {
                navigator.goBack()
            }
            14 -> {
                navigator.goBack()
            }
            15 -> {
                val flagState = navigator.flagState
                // The flag is enabled only when the controller can go back and the stack holds at
                // least two entries. With a single entry (size 1) it is turned off even if
                // canGoBack is true. The callback, if one is set, is notified afterwards.
                flagState.enabled = navigator.canGoBack && navigator.backStackSize() > 1
                flagState.callback?.invoke()
            }
            16 -> {
                val context: Context = navigator.context
                val navigatorProvider = navigator.backStack.navigatorProvider
                // This early return is the one path whose result is not Unit.
                return GraphInflater()
            }
            17 -> {
                navigator.goBack()
            }
            18 -> {
                navigator.goBack()
            }
            else -> {
                // Any kind not matched above, including negative numbers and values above 18,
                // navigates to the login destination.
                navigator.navigate(LogInDestination)
            }
        }
        return Unit
    }
}
