/*
 * BaseScreen chooses one of three branches from the state's type and cross-fades between them. The
 * CONTENT branch stacks the caller's content, the dialogs and the banner in one Box. ErrorScreen
 * draws an ErrorState as an icon, a message and an optional retry button, which fits the
 * errorContent lambda.
 */
package com.fenvilin.android.screens.base

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.YesNoDialogState
import com.fenvilin.android.ui.banners.LocalNotificationBanner
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import com.regasoftware.fenvilin.R

/**
 * Renders a [ScreenState]: a centered loading indicator, the error screen, or [content] with the
 * dialogs and banner its [ContentState] holds. A dialog handler is only needed while its dialog's
 * state is set: a set state without a handler throws during composition.
 */
@Composable
fun <T> BaseScreen(
    state: ScreenState,
    modifier: Modifier = Modifier,
    errorContent: (@Composable (ErrorState) -> Unit)? = null,
    onLocalNotificationBannerDismissed: () -> Unit = {},
    onOkayDialogDismissed: (() -> Unit)? = null,
    onYesNoDialogSelection: ((String, YesNoDialogState.Selection) -> Unit)? = null,
    onYesNoDialogDismissed: ((String) -> Unit)? = null,
    content: @Composable (T) -> Unit,
) {
    // Crossfade is keyed on the type, not the state, so new content of the same type swaps in
    // without a fade. The branches read the current state, so during a fade from CONTENT to
    // LOADING the outgoing slot already sees Loading and fails the ContentState check below.
    Crossfade(state.type, modifier, label = "BaseScreen") { type ->
        when {
            type == ScreenState.Type.CONTENT && state is ContentState<*> -> {
                // The cast is unchecked: T must match what the ContentState holds, or the content
                // lambda fails with ClassCastException when it uses the value.
                @Suppress("UNCHECKED_CAST")
                val contentState = state as ContentState<T>
                Box(Modifier.fillMaxSize()) {
                    content(contentState.content)
                    contentState.okayDialogState?.let {
                        // The handler is only looked up while a dialog state is set. Without one,
                        // error() throws IllegalStateException during composition.
                        OkayDialog(it, onOkayDialogDismissed ?: error("OkayDialogState missing click handler"))
                    }
                    contentState.yesNoDialogState?.let {
                        YesNoDialog(
                            it,
                            onYesNoDialogSelection ?: error("YesNoDialogState missing click handlers"),
                            onYesNoDialogDismissed ?: error("YesNoDialogState missing click handlers"),
                        )
                    }
                    LocalNotificationBanner(contentState.localNotificationBanner, onLocalNotificationBannerDismissed)
                }
            }
            // ERROR without errorContent drops to the spinner below. A null errorState, or an
            // ERROR state that is not EmptyState, gets the generic icon and message with no button
            // label. For example, EmptyState(null) shows no retry button in ErrorScreen.
            type == ScreenState.Type.ERROR && errorContent != null -> errorContent(
                (state as? EmptyState)?.errorState
                    ?: ErrorState(R.drawable.ic_exclamation_triangle, R.string.all_something_went_wrong, null)
            )
            else -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/** Icon and message of [errorState], with a retry button when it names a label. */
@Composable
fun ErrorScreen(errorState: ErrorState, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(errorState.icon), null)
        Text(stringResource(errorState.message), textAlign = TextAlign.Center)
        // The retry button appears only when buttonText is set, labelled with that string.
        errorState.buttonText?.let { Button(onRetry) { Text(stringResource(it)) } }
    }
}
