/*
 * Connects UpgradeViewModel to the screen through one LaunchedEffect that reads two channels: view
 * model events in a child coroutine and effects in the effect's own coroutine. A LaunchPurchase
 * event builds billing params from the view model's product details and offer token and starts the
 * purchase on the activity. Any other event is passed to navigate as a route. The UI is a column
 * holding a top bar and a BaseScreen over the observed state.
 */
package app.actions

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import billing.BillingManager2
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.fenvilin.android.R
import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.upgrade.UpgradeScreenComposable
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import effects.LogOutEffect
import effects.OpenUrlEffect
import kotlinx.coroutines.launch
import upgradeevents.LaunchPurchase
import upgradestate.UpgradeContent

/**
 * The upgrade screen (ComposeScreens.Upgrade): UpgradeViewModel's plans drawn by UpgradeScreenComposable.
 * The view model's events start Google Play's purchase or open a route; its effects open a web page or,
 * after a log-out, leave the screen.
 */
@Composable
fun SharedTransitionScope.UpgradeDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: UpgradeViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.observeAsState(ScreenState.Loading)
    // Keyed on viewModel, so both loops start once per view model and are cancelled when the
    // composable leaves the composition.
    LaunchedEffect(viewModel) {
        // Launched as a child so the effect loop below does not wait for this loop to end.
        launch {
            for (event in viewModel.eventChannel) {
                // With no product details loaded yet, a purchase event is dropped and nothing is
                // shown.
                if (event == LaunchPurchase) viewModel.productDetails?.let { launchPurchase(activity, viewModel, it) } else navController.navigate(event)
            }
        }
        for (effect in viewModel.effectChannel) {
            when (effect) {
                is OpenUrlEffect -> navController.navigate(effect.args)
                LogOutEffect -> navController.popBackStack()
            }
        }
    }
    Column(modifier.fillMaxSize()) {
        FenviLinTopAppBar(activity, navController, title = { Text(stringResource(R.string.upgrade_title)) })
        // Each loaded UpgradeContent is drawn by a fresh UpgradeScreenComposable built around the
        // same view model.
        BaseScreen<UpgradeContent>(state as ScreenState) { content -> UpgradeScreenComposable(viewModel)(content) }
    }
}

/** Starts Google Play's purchase of the subscription with the offer the view model picked. */
private fun launchPurchase(activity: Activity, viewModel: UpgradeViewModel, details: ProductDetails) {
    // The view model's introOfferText is used as the offer token, and this single product is the
    // only entry in the billing params list.
    val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(viewModel.introOfferText).build()
    (viewModel.billingManager as BillingManager2).billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
}
