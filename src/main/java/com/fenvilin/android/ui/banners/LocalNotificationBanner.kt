package com.fenvilin.android.ui.banners

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.delay

/**
 * Shows [banner] in a popup that animates in, stays for [LocalNotificationBannerState.duration] and animates out again.
 *
 * Once the banner has finished hiding, [onCloseClicked] is called a single time so the owner can clear it.
 */
@Composable
fun LocalNotificationBanner(
    banner: LocalNotificationBannerState?,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts hidden so the first banner animates in rather than appearing already shown.
    val visibleState = remember { MutableTransitionState(false) }
    // Starts true so no close callback fires before any banner has been shown.
    val hasBeenDismissed = remember { mutableStateOf(true) }

    // Whenever the banner goes from null to non-null, animate in and start the auto-dismiss timer.
    LaunchedEffect(banner != null) {
        if (banner != null) {
            visibleState.targetState = true
            hasBeenDismissed.value = false
            // The effect is keyed on null-ness, so replacing one non-null banner with another
            // neither restarts this timer nor replays the enter animation.
            delay(banner.duration)
            visibleState.targetState = false
        }
    }

    // Sits after the effect so it stays registered. A null banner removes the popup at once, with
    // no exit animation.
    if (banner == null) return

    // Once the banner is fully hidden and the owner hasn't been told yet, tell the owner to drop it.
    if (!visibleState.currentState && !visibleState.targetState && !hasBeenDismissed.value) {
        onCloseClicked()

        // Avoids multiple dismiss callbacks.
        hasBeenDismissed.value = true
    }

    Popup(
        alignment = Alignment.TopCenter,
        onDismissRequest = null,
        offset = IntOffset.Zero,
        content = {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = slideInVertically { height -> -height } + expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
                exit = slideOutVertically { height -> -height } + shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut(),
            ) {
                // Non-null here because of the early return above.
                LocalNotificationBannerContainer(banner)
            }
        }
    )
}
