/*
 * Builds a store's reviews screen. Account-sheet events from StoreReviewsViewModel open the intro,
 * and AppScaffold hosts a fixed top bar above the reviews content, which is built once per view
 * model.
 */
package app.widgets

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.store.reviews.StoreReviewsContentLambda
import com.fenvilin.android.screens.store.reviews.StoreReviewsLambda1
import com.fenvilin.android.screens.store.reviews.StoreReviewsViewModel
import scaffold.AppScaffold
import app.screenevent.ToCreateAccount
import app.screenevent.ToLogIn
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** A store's reviews (ComposeScreens.Store.Reviews): the ratings bar over the reviews of [StoreReviewsViewModel]. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.StoreReviewsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: StoreReviewsViewModel = hiltViewModel(),
) {
    // The account sheet's buttons: the intro at its create-account form or at the log-in.
    ObserveAsEvents(remember(viewModel) { viewModel.analyticsEvents.channel.receiveAsFlow() }) { event ->
        if (event is ToCreateAccount) showIntroWithSource(navController, event.analyticsSource)
        // These are two separate ifs, so an event matching neither type is ignored, whereas
        // handleStoreDetailsEvent throws in that case. Both calls pass the event's analyticsSource
        // on to the intro.
        if (event is ToLogIn) showIntroWithoutFlag(navController, event.analyticsSource)
    }
    // Remembered per view model, so recomposing the scaffold reuses one content lambda.
    val content = remember(viewModel) { StoreReviewsContentLambda(viewModel) }
    // The scaffold's content parameter is passed straight to content, and the top bar takes no
    // arguments.
    AppScaffold(modifier, topBar = { StoreReviewsLambda1() }) { content(it) }
}
