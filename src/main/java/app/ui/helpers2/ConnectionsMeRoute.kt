/*
 * Shows the user's connections screen through AppScaffold, with a top bar and a body that both
 * read CommunityConnectionsViewModel. The top bar also receives the shared-transition and
 * animated-visibility scopes. One enter-always scroll behavior ties the body's scrolling to the
 * bar.
 */
package app.ui.helpers2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel
import com.fenvilin.android.screens.community.connections.me.ConnectionsMeBody
import com.fenvilin.android.screens.community.connections.me.ConnectionsMeTopBar
import scaffold.AppScaffold

/** The user's own connections (ComposeScreens.Community.Connections): followers, following, suggested. */
@Composable
fun SharedTransitionScope.ConnectionsMeRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CommunityConnectionsViewModel = hiltViewModel(),
) {
    // The scroll behavior is passed both to the scaffold's nested scroll and to the top bar, so
    // the bar reacts to body scrolling.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The arguments are positional: the modifier carrying the nested-scroll connection, the top
    // bar lambda, then the trailing content lambda, which receives the scaffold's padding.
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        {
            // Inside the lambda, the SharedTransitionScope receiver has to be named with the
            // function's label to be passed along.
            ConnectionsMeTopBar(
                viewModel,
                this@ConnectionsMeRoute,
                activity,
                navController,
                animatedVisibilityScope,
                scrollBehavior,
            )
        },
    ) { padding -> ConnectionsMeBody(viewModel, Modifier.padding(padding)) }
}
