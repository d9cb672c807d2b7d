package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.compose.runtime.Composable
import com.fenvilin.android.utils.observeAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

/** Compose content of the fragment: app bar, screen content and navigation event handling. */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal inline fun FinalizeScorecardContent(
  fragment: FinalizeScorecardFragment,
): @Composable () -> Unit = {
  fragment.AppBar()
  fragment.ScreenContent()
  observeAsEvents(
    fragment.viewModel.events.channel.receiveAsFlow(),
    null,
    fragment::onNavigationEvent,
  )
}
