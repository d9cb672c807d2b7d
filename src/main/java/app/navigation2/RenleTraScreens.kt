/*
 * Draws a full-screen highlight of one pro feature from the state that RenleTraViewModel builds
 * and publishes through its LiveData. RenleTraScreen observes that state, rebuilds it on every
 * resume and passes it to ProFeatureCard. ProFeatureCard splits the height between an image and a
 * scrolling text list, placed above a fixed call-to-action area. A tap on the call-to-action is
 * sent into the view model's event channel. This same screen collects that channel and pops the
 * back stack, so the click leaves the screen. The image and the title carry shared-element keys so
 * they can animate from another screen in the same SharedTransitionScope.
 */
package app.navigation2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.utils.SingleEventEffect
import composables.OnLifecycleEvent
import kotlinx.coroutines.flow.receiveAsFlow
import app.theme2.LocalThemeColors
import app.theme2.buttonLabel

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.RenleTraScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RenleTraViewModel = hiltViewModel(),
) {
    // Rebuild the state on resume, the account may have changed in the meantime
    OnLifecycleEvent(null) { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Setting the LiveData value makes the observeAsState below recompose the card with
            // the new state.
            viewModel.stateHolder.value = viewModel.buildScreenState()
        }
    }

    // The handler ignores which event arrived, so any event pops the back stack; OnCtaClicked, the
    // only event this file sends, therefore closes the screen.
    SingleEventEffect(viewModel.eventFlow.channel.receiveAsFlow()) {
        navController.popBackStack()
    }

    // A null value renders an empty scaffold that shows only the top bar.
    val state = viewModel.stateHolder.observeAsState()
    // With exitUntilCollapsed, the top bar collapses as the content scrolls up; the nestedScroll
    // on the Scaffold feeds the content's scroll into this behavior.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        if (!navController.popBackStack()) {
                            // popBackStack returns false when there is nothing to pop, so here
                            // this screen is the first destination and finishing the activity is
                            // the way out; with a null activity the tap does nothing.
                            activity?.finish()
                        }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        state.value?.let { screenState ->
            ProFeatureCard(
                state = screenState,
                onButtonClicked = {
                    viewModel.eventFlow.channel.trySend(RenleTraChannelEvents.OnCtaClicked)
                },
                animatedVisibilityScope = animatedVisibilityScope,
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

/**
 * Stacks three parts: the image box and the text list each take weight 1f. The CTA column is
 * measured first, and the two weighted parts then share the leftover height equally. For example,
 * 800dp of height with a 90dp CTA area gives each of them 355dp.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProFeatureCard(
    state: ProFeatureScreenState,
    onButtonClicked: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The background fills the whole weighted box, so any area the image leaves uncovered
        // shows the theme background.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(LocalThemeColors.current.background),
        ) {
            // The drawable id is the shared-element key, so the image only animates across screens
            // if the other side uses the same Int key. Crop fills the bounds without distortion
            // and may cut off edges. With ignoreBottomImagePadding the bottom padding is 0dp, so a
            // BottomCenter image sits flush on the box edge.
            Image(
                painter = painterResource(state.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .sharedElement(rememberSharedContentState(key = state.imageRes), animatedVisibilityScope)
                    .align(state.imageAlignment)
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = if (state.ignoreBottomImagePadding) 0.dp else 12.dp,
                    ),
                contentScale = ContentScale.Crop,
            )
        }

        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                // The key is the title text itself, so a shared-element match depends on the exact
                // same string on both screens.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .sharedElement(rememberSharedContentState(key = state.title), animatedVisibilityScope)
                        .padding(12.dp),
                )
            }
            item {
                // There is only horizontal padding here, so the title's 12dp bottom padding is the
                // whole gap above the description.
                Text(text = state.description, modifier = Modifier.padding(horizontal = 12.dp))
            }
            // A null secondaryDescription adds no item at all, rather than an empty row.
            state.secondaryDescription?.let { secondaryDescription ->
                item {
                    Text(text = secondaryDescription, modifier = Modifier.padding(12.dp))
                }
            }
        }

        // This column has no weight, so it keeps its natural height, and the two weighted parts
        // above get only what remains.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            HorizontalDivider()
            Spacer(Modifier.height(8.dp))
            // When this is false, the CTA text shows as a plain label in button typography with no
            // click handler, so nothing can send OnCtaClicked.
            if (state.isCtaClickable) {
                AppButton(
                    ButtonState(ButtonStyle.Primary, state.ctaText),
                    onButtonClicked,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                )
            } else {
                Text(
                    text = state.ctaText,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.buttonLabel,
                    color = LocalThemeColors.current.text,
                )
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}
