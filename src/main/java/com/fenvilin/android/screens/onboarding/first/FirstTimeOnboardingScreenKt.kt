/*
 * Builds the first-time onboarding screen from a view model obtained with hiltViewModel.
 * Navigation events are handled against the activity and nav controller, permission requests
 * switch on the matching permission request composables, and the observed UI state is drawn
 * through BaseScreen. The scaffold that gets drawn stacks a progress bar, a cross-fading area for
 * the current step and an animated button section, and sends every click back to the view model.
 * The progress bar measures where its icons and dots land during layout and turns those positions
 * into anchors. It then moves a rotating disc between anchors each time the progress value
 * changes, so the bar only settles after its first layout pass has written those positions back
 * into remembered state.
 */
package com.fenvilin.android.screens.onboarding.first

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.RequestLocationPermissions
import com.fenvilin.android.utils.ext.RequestNotificationPermissions
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import compose.state.FirstTimeOnboardingProgressBarState
import compose.state.FirstTimeOnboardingScreenState
import app.theme2.LocalThemeColors

/**
 * Expands and fades the button section in or out as state.showButtonSection changes; it extends
 * ColumnScope because it uses the ColumnScope form of AnimatedVisibility. The scaffold passes the
 * view model's onBackClicked in the onBackGesture slot, so the buttons never receive the caller's
 * gesture handler.
 */
@Composable
fun ColumnScope.FirstTimeOnboardingContent(
    state: FirstTimeOnboardingScreenState,
    onBackGesture: () -> Unit,
    onNextClicked: () -> Unit,
) {
    AnimatedVisibility(visible = state.showButtonSection) {
        FirstTimeOnboardingButtons(state, onBackGesture, onNextClicked)
    }
}

/**
 * Connects the view model's two event channels and its state to the UI. Each channel is read with
 * receiveAsFlow, so each event goes to one collector only and is not replayed.
 */
@Composable
fun AnimatedContentScope.FirstTimeOnboardingScreen(
    activity: Activity,
    navController: NavController,
    onBackGesture: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FirstTimeOnboardingViewModel = hiltViewModel(),
) {
    // Each navigation event acts on the hosting activity and nav controller itself.
    ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
        event.handle(activity, navController)
    }

    // Remembered flag that brings the location request composable into composition; the
    // permissionRequests collector below sets it, and the grant and deny outcomes go back to the
    // view model through method references.
    val showLocationPermissionRequest = remember { mutableStateOf(false) }
    if (showLocationPermissionRequest.value) {
        RequestLocationPermissions(
            viewModel::onLocationPermissionsGranted,
            viewModel::onLocationPermissionsDenied,
        )
    }

    // Same pattern for the notification request, with its own flag and view model callbacks.
    val showNotificationPermissionRequest = remember { mutableStateOf(false) }
    if (showNotificationPermissionRequest.value) {
        RequestNotificationPermissions(
            viewModel::onNotificationPermissionsGranted,
            viewModel::onNotificationPermissionsDenied,
        )
    }

    // Each request only flips a flag; the state write recomposes this function, and that composes
    // the matching request block above.
    ObserveAsEvents(viewModel.permissionRequests.channel.receiveAsFlow(), null) { request ->
        when (request) {
            FirstTimeOnboardingPermissionRequest.LOCATION -> showLocationPermissionRequest.value = true
            FirstTimeOnboardingPermissionRequest.NOTIFICATIONS -> showNotificationPermissionRequest.value = true
        }
    }

    // The loading state is shown until the view model publishes its first state.
    val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
    // BaseScreen receives the untyped ScreenState and calls this lambda with the typed screen
    // state. Every user action goes to a view model method, except onBackGesture, which comes from
    // the caller.
    BaseScreen<FirstTimeOnboardingScreenState>(uiState) { state ->
        FirstTimeOnboardingScaffold(
            state = state,
            onBackGesture = onBackGesture,
            onNextClicked = viewModel::onNextClicked,
            onBackClicked = viewModel::onBackClicked,
            onExperienceClicked = viewModel::onExperienceClicked,
            onMotivationClicked = viewModel::onMotivationClicked,
            onStartRoundClicked = viewModel::onStartRoundClicked,
            modifier = modifier,
        )
    }
}

@Composable
fun FirstTimeOnboardingScaffold(
    state : FirstTimeOnboardingScreenState,
    onBackGesture : () -> Unit,
    onNextClicked : () -> Unit,
    onBackClicked : () -> Unit,
    onExperienceClicked : (Any) -> Unit,
    onMotivationClicked : (Any) -> Unit,
    onStartRoundClicked : () -> Unit,
    modifier : Modifier = Modifier,
) {
    // From the second step on the system back gesture goes a step back, as the Back button does;
    // on the first step it calls onBackGesture.
    BackHandler { if (state.interceptBackNav) onBackClicked() else onBackGesture() }
    Scaffold(modifier = modifier, containerColor = Color.Transparent) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            OnboardingProgressBar(state = state.progressBarState)
            // weight(1f) gives the step area all the height the bar and the button section leave,
            // so the buttons sit at the bottom of the Column.
            AnimatedOnboardingStep(
                state,
                onExperienceClicked,
                onMotivationClicked,
                onNextClicked,
                onStartRoundClicked,
                Modifier.weight(1f),
            )
            FirstTimeOnboardingContent(state, onBackClicked, onNextClicked)
        }
    }
}

/**
 * Progress 0 rests the disc on the start icon, 1 to 4 on the dots, and any higher value on the end
 * icon. With hideNotificationStep only four dots are drawn and progress 5 already reaches the end
 * icon; otherwise 5 rests on the fifth dot.
 */
@Composable
fun OnboardingProgressBar(state : FirstTimeOnboardingProgressBarState, modifier: Modifier = Modifier) {
    val hasFewerSteps = state.hideNotificationStep
    val progress = state.progress

    // Every composition appends the current progress; the entry before it is the previous progress.
    val progressHistory = remember { ArrayList<Int>() }
    progressHistory.add(progress)
    // On the first composition the list holds one entry, so previousIndex is -1 and is clamped to
    // 0, progressBeforeUpdate equals progress and animType is NONE. Example: history [2, 3] gives
    // lastIndex 1, previousIndex 0, a before-value of 2 and FORWARD. A recomposition with no
    // change appends a duplicate, so that composition sees NONE.
    val previousIndex = progressHistory.lastIndex - 1
    val progressBeforeUpdate = progressHistory[if (previousIndex < 0) 0 else previousIndex]
    val animType = if (progress > progressBeforeUpdate) FirstTimeOnboardingProgressBarState.AnimType.FORWARD else if (progress < progressBeforeUpdate) FirstTimeOnboardingProgressBarState.AnimType.BACKWARD else {
        FirstTimeOnboardingProgressBarState.AnimType.NONE
    }

    // Measured pixel size of the disc, written by its onGloballyPositioned; it is zero until the
    // first layout.
    val discSize = remember { mutableStateOf(IntSize(0, 0)) }
    // Top-left positions of the bar items inside the Row, in pixels, written during layout by the
    // items below. Until then they are zero, so every anchor in the first composition is computed
    // from the origin.
    val startIconOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val firstDotOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val secondDotOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val thirdDotOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val fourthDotOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val fifthDotOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val endIconOffset = remember { mutableStateOf(Offset(0f, 0f)) }

    // Positions at which the disc rests on each item of the bar.
    val startAnchor = remember(startIconOffset.value, discSize.value) {
        // The remember keys recompute an anchor only when its item moves or the disc size changes.
        // The start icon and the dots use 0.5, which lifts the disc by half its height.
        computeDotOffset(0.5f, startIconOffset.value, discSize.value)
    }
    val firstDotAnchor = remember(firstDotOffset.value, discSize.value) {
        computeDotOffset(0.5f, firstDotOffset.value, discSize.value)
    }
    val secondDotAnchor = remember(secondDotOffset.value, discSize.value) {
        computeDotOffset(0.5f, secondDotOffset.value, discSize.value)
    }
    val thirdDotAnchor = remember(thirdDotOffset.value, discSize.value) {
        computeDotOffset(0.5f, thirdDotOffset.value, discSize.value)
    }
    val fourthDotAnchor = remember(fourthDotOffset.value, discSize.value) {
        computeDotOffset(0.5f, fourthDotOffset.value, discSize.value)
    }
    val fifthDotAnchor = remember(fifthDotOffset.value, discSize.value) {
        computeDotOffset(0.5f, fifthDotOffset.value, discSize.value)
    }
    val endAnchor = remember(endIconOffset.value, discSize.value) {
        // The end icon uses 0.25, so the disc is lifted by only a quarter of its height there.
        computeDotOffset(0.25f, endIconOffset.value, discSize.value)
    }

    // The Row and the disc both sit at the Box's top-left, so positions measured in the Row serve
    // directly as the disc's offset.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231293),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .onGloballyPositioned { startIconOffset.value = it.positionInParent() },
                tint = LocalThemeColors.current.foreground,
            )
            // With fewer steps the loop draws dots 0 to 3, so nothing writes fifthDotOffset.
            val lastDotIndex = if (hasFewerSteps) 3 else 4
            for (index in 0..lastDotIndex) {
                Box(
                    Modifier
                        .size(10.dp)
                        .background(LocalThemeColors.current.foreground.copy(alpha = 0.5f), CircleShape)
                        .onGloballyPositioned { coordinates ->
                            val position = coordinates.positionInParent()
                            // The loop index picks which offset state a dot reports to. Progress p
                            // rests on the dot with index p - 1.
                            when (index) {
                                0 -> firstDotOffset.value = position
                                1 -> secondDotOffset.value = position
                                2 -> thirdDotOffset.value = position
                                3 -> fourthDotOffset.value = position
                                4 -> fifthDotOffset.value = position
                            }
                        }
                )
            }
            Icon(
                painter = painterResource(2131231000),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .onGloballyPositioned { endIconOffset.value = it.positionInParent() },
                tint = LocalThemeColors.current.foreground,
            )
        }

        // Rebuilt at startAnchor whenever startAnchor changes, as happens when the first layout
        // places the start icon and measures the disc. The new instance is also a key of the
        // LaunchedEffect below, so that effect restarts.
        val discPosition = remember(startAnchor) { Animatable(startAnchor, Offset.VectorConverter) }
        // Rotation in degrees. Each animated move adds or removes a full turn, so the value keeps
        // growing instead of wrapping: 45, then 405, then 765 after two forward moves.
        val discRotation = remember { Animatable(45.0f) }

        val targetPosition = when (progress) {
            0 -> startAnchor
            1 -> firstDotAnchor
            2 -> secondDotAnchor
            3 -> thirdDotAnchor
            4 -> fourthDotAnchor
            5 -> if (hasFewerSteps) endAnchor else fifthDotAnchor
            else -> endAnchor
        }

        // The disc starts slightly left of the item it was resting on.
        val startPosition = when (progressBeforeUpdate) {
            // The 25 here and the 50 below are pixels, like the measured positions. Example: a
            // previous anchor at x 120 gives a start at x 95.
            0 -> startAnchor.copy(x = startAnchor.x - 25)
            1 -> firstDotAnchor.copy(x = firstDotAnchor.x - 25)
            2 -> secondDotAnchor.copy(x = secondDotAnchor.x - 25)
            3 -> thirdDotAnchor.copy(x = thirdDotAnchor.x - 25)
            4 -> fourthDotAnchor.copy(x = fourthDotAnchor.x - 25)
            // When progress was 5 with fewer steps, the disc was on the end icon and starts there
            // with no shift.
            5 -> if (hasFewerSteps) endAnchor else fifthDotAnchor.copy(x = fifthDotAnchor.x - 25)
            else -> endAnchor.copy(x = endAnchor.x - 25)
        }

        // Peak of the disc's arc between the previous and the current item.
        val controlPoint = when (progress) {
            0 -> startAnchor
            // x lies 60% of the way from the previous item to the current one, and y is 50 px
            // above the current anchor; anchors at x 100 and 200 give x 160. The peak always lies
            // between the current item and the one before it, whichever way the move goes.
            1 -> Offset(lerpFloat(startAnchor.x, firstDotAnchor.x), firstDotAnchor.y - 50)
            2 -> Offset(lerpFloat(firstDotAnchor.x, secondDotAnchor.x), secondDotAnchor.y - 50)
            3 -> Offset(lerpFloat(secondDotAnchor.x, thirdDotAnchor.x), thirdDotAnchor.y - 50)
            4 -> Offset(lerpFloat(thirdDotAnchor.x, fourthDotAnchor.x), fourthDotAnchor.y - 50)
            5 -> if (hasFewerSteps) {
                Offset(lerpFloat(fourthDotAnchor.x, endAnchor.x), endAnchor.y - 50)
            } else {
                Offset(lerpFloat(fourthDotAnchor.x, fifthDotAnchor.x), fifthDotAnchor.y - 50)
            }
            else -> Offset(lerpFloat(fifthDotAnchor.x, endAnchor.x), endAnchor.y - 50)
        }

        val restingRotation = remember { mutableFloatStateOf(45.0f) }

        // Keyed on progress and discPosition, so it runs once per progress change, and again when
        // the Animatable is rebuilt, with the animType, anchors and startPosition of that
        // composition. A new change cancels an animation still in flight and starts the next from
        // startPosition.
        LaunchedEffect(progress, discPosition) {
            when (animType) {
                // NONE occurs on the first composition and, when progress has not changed, after
                // discPosition is rebuilt; the disc then jumps straight to its target.
                FirstTimeOnboardingProgressBarState.AnimType.NONE -> discPosition.snapTo(targetPosition)
                else -> {
                    val rotationDelta = if (animType == FirstTimeOnboardingProgressBarState.AnimType.FORWARD) 360f else -360f
                    // Snapping first makes every animated move start just left of the previous
                    // item, even when an earlier move was cut off mid-flight.
                    discPosition.snapTo(startPosition)
                    // The turn runs in a child coroutine alongside the two 500 ms position tweens,
                    // so both take 1000 ms in total, and cancelling the effect also cancels the
                    // turn.
                    launch {
                        discRotation.animateTo(discRotation.value + rotationDelta, tween(1000))
                        restingRotation.floatValue = discRotation.value
                    }
                    // Two straight tweens, up to the peak and then down to the target, make a hop
                    // rather than a smooth curve.
                    discPosition.animateTo(controlPoint, tween(500))
                    discPosition.animateTo(targetPosition, tween(500))
                }
            }
        }

        // The disc is invisible while progress is 0, that is while it would sit on the start icon.
        // It fades in with a spring when progress leaves 0, and changes over 1000 ms otherwise.
        val discAlpha by animateFloatAsState(
            targetValue = if (progress == 0) 0.0f else 1.0f,
            animationSpec = if (progressBeforeUpdate == 0) spring() else tween(1000),
            label = "disc-alpha-anim",
        )

        // onGloballyPositioned comes before offset and rotate in the chain, so it reports the
        // plain 12 dp size in pixels. The offset lambda reads discPosition only at layout time, so
        // position frames alone re-run layout, not composition.
        Icon(
            painter = painterResource(2131231086),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .onGloballyPositioned { discSize.value = it.size }
                .offset { discPosition.value.round() }
                .rotate(discRotation.value)
                .alpha(discAlpha),
            tint = LocalThemeColors.current.foreground,
        )
    }
}

/**
 * Cross-fades the step area each time state.currentStep changes. During a fade the outgoing
 * content still receives its own step value, but it gets the current state and callbacks.
 */
@Composable
fun AnimatedOnboardingStep(
    state: FirstTimeOnboardingScreenState,
    onExperienceClicked: (Any) -> Unit,
    onMotivationClicked: (Any) -> Unit,
    onNextClicked: () -> Unit,
    onStartRoundClicked: () -> Unit,
    modifier: Modifier,
) {
    AnimatedContent(
        targetState = state.currentStep,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "step-anim",
    ) { step ->
        FirstTimeOnboardingStep(step, state, onExperienceClicked, onMotivationClicked, onStartRoundClicked, onNextClicked)
    }
}

// Top-left position that centres an item of the given size horizontally on the point
// and lifts it by the given fraction of its height.
fun computeDotOffset(fraction: Float, position: Offset, size: IntSize): Offset {
    // size.width / 2 is integer division, so a 31 px disc shifts by 15. Example: position (100,
    // 40), size 24 by 24 and fraction 0.5 give (88, 28); fraction 0.25 gives (88, 34).
    return Offset(position.x - size.width / 2, position.y - size.height * fraction)
}

fun lerpFloat(start: Float, end: Float): Float {
    // Point 60% of the way from start to end, so the argument order matters. Start 100 and end 200
    // give 160, while start 200 and end 100 give 140.
    return (end - start) * 0.6f + start
}
