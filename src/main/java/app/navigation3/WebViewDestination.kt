/*
 * Draws the web view destination. Each branch casts the caller's arguments and decodes the back
 * stack entry into a ComposeScreens.WebView route. The activity then renders WebViewScreen with
 * the shared transition scope, that route and the animated scope. All four branches, else
 * included, do the same work, so caseIndex does not change what is drawn.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import support.draw

/**
 * Unlike ScreenDestinations, this holds a SharedTransitionScope and no NavController.
 */
class WebViewDestination(
    val activity: MainActivity,
    val visibilityScope: androidx.compose.animation.SharedTransitionScope,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p0 as AnimatedContentScope
                val backStackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // toRoute decodes this entry's own arguments, so each back stack entry yields its
                // own WebView route.
                val argWebView = backStackEntry.toRoute<ComposeScreens.WebView>()
                // The composer the NavHost hands the destination draws the activity's web view.
                composer.draw { activity.WebViewScreen(
                    visibilityScope,
                    argWebView,
                    scope
                ) }
                // Function4 must return a value, so the branch ends with Unit.
                Unit
            }

            1 -> {
                val scope = p0 as AnimatedContentScope
                val backStackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                val argWebView = backStackEntry.toRoute<ComposeScreens.WebView>()
                composer.draw { activity.WebViewScreen(
                    visibilityScope,
                    argWebView,
                    scope
                ) }
                Unit
            }

            2 -> {
                val scope = p0 as AnimatedContentScope
                val backStackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                val argWebView = backStackEntry.toRoute<ComposeScreens.WebView>()
                composer.draw { activity.WebViewScreen(
                    visibilityScope,
                    argWebView,
                    scope
                ) }
                Unit
            }

            else -> {
                // Any caseIndex other than 0, 1 or 2, negative ones included, lands here and draws
                // the same screen.
                val scope = p0 as AnimatedContentScope
                val backStackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                val argWebView = backStackEntry.toRoute<ComposeScreens.WebView>()
                composer.draw { activity.WebViewScreen(
                    visibilityScope,
                    argWebView,
                    scope
                ) }
                Unit
            }
        }
    }
}
