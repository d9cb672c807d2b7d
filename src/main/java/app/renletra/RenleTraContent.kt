/*
 * Hosts the tour navigation graph inside the padding the caller supplies. invoke picks the start
 * screen and reuses a remembered graph builder. It then passes both to NavGraphHelper.navHost
 * along with the activity's nav controller.
 */
package app.renletra

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.activities.tour.RenleTraNavGraph
import com.fenvilin.android.navigation.ComposeScreens
import navigation.serializers.NavGraphHelper

class RenleTraContent(
    val activity: RenleTraActivity,
    val showWelcome: Boolean,
    val analyticsSource: MixpanelEventSource,
    val animationScope: SharedTransitionScope,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // When showWelcome is true, navigation starts on Welcome; when it is false, it starts on
        // List. Both screens receive the same analytics source.
        val initialState = if (showWelcome) {
            ComposeScreens.RenleTra.Welcome(analyticsSource)
        } else {
            ComposeScreens.RenleTra.List(analyticsSource)
        }
        // Keyed on both values, so the builder is recreated only when the animation scope or the
        // activity changes.
        val navGraphBuilder = remember(animationScope, activity) {
            RenleTraNavGraph(animationScope, activity)
        }
        NavGraphHelper.navHost(activity.navController, initialState, modifier, navGraphBuilder)
    }
}
